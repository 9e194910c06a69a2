/*
 * Binds one support history row. The title text shows the history's title, and two clickable text
 * views run the topic callbacks through ClickHandler, which calls back into onClick with a source
 * id. The flag bits are 0x1 for the app handler, 0x2 for the topic handler, 0x4 for the history
 * and 0x8 for a full rebind. executeBindings sets the text on 0x4 or 0x8 and attaches the
 * listeners only on 0x8. The handlers are read when a click happens, so setting one takes effect
 * without waiting for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.room.entities.SupportHistory;

import callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupportHistoryItemBinding extends SupportTopicItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Both listeners are created once in the constructor and reused. Each one carries a source id
     * that onClick uses to pick a handler.
     */
    private final View.OnClickListener topicClickListener;
    private final View.OnClickListener itemClickListener;
    // views
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView actionView;

    public SupportHistoryItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // The three slots are the root at 0, the title at 1 and the action view at 2, all found by
        // tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupportHistoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);

        setRootTag(root);
        // listeners
        topicClickListener = new ClickHandler(this, 2);
        // Source ids 1 and 2 match the cases in onClick: the listener with id 1 runs appTopicItem,
        // and the one with id 2 runs supportTopicItem.
        itemClickListener = new ClickHandler(this, 1);
        // Called after the listeners exist, so the full rebind it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setTopicClickHandler(Function0<kotlin.Unit> TopicClickHandler) {
        this.supportTopicItem = TopicClickHandler;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x2; the handler is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAppTopicClickHandler(Function0<kotlin.Unit> AppTopicClickHandler) {
        this.appTopicItem = AppTopicClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHistory(SupportHistory History) {
        this.history = History;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 47 is the same property id that setVariable maps to the history.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, final View callbackArg_0) {
        // A null handler makes the click do nothing, and a source id other than 1 or 2 is ignored.
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 2: {
                viewModelNotNull = supportTopicItem != null;
                if (viewModelNotNull) {
                    supportTopicItem.invoke();
                }
                break;
            }
            case 1: {
                viewModelNotNull = appTopicItem != null;
                if (viewModelNotNull) {
                    appTopicItem.invoke();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportHistory history = this.history;
        // 0xc is the history bit 0x4 combined with the full-rebind bit 0x8. A null history leaves
        // the title null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (history != null) {
                // read history.title
                stringTitle = history.getTitle();
            }
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Clicks on the title view run appTopicItem through source id 1, and clicks on the
            // action view run supportTopicItem through source id 2.
            this.titleView.setOnClickListener(itemClickListener);
            this.actionView.setOnClickListener(topicClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Guarded by the same 0xc mask as the read above, so the text is set exactly when the
            // title was read.
            TextViewBindingAdapter.setText(this.titleView, stringTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            // The cast checks only for Function0, not its type argument.
            setTopicClickHandler((Function0<kotlin.Unit>) variable);
        } else if (5 == variableId) {
            setAppTopicClickHandler((Function0<kotlin.Unit>) variable);
        } else if (47 == variableId) {
            setHistory((SupportHistory) variable);
        } else {
            return false;
        }
        return true;
    }
}
