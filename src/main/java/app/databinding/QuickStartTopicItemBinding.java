/*
 * Binds a single-view topic row: the root LinearLayout gets a click listener that calls back into
 * onClick, which invokes whatever Function0 setItem last stored. setItem and setVariable store the
 * callback and schedule a rebind. executeBindings attaches the listener only on a full
 * invalidation, because the callback is read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import callback.ClickHandler;

/**
 * Topic row whose root LinearLayout forwards clicks to the bound Function0<kotlin.Unit>.
 */
public class QuickStartTopicItemBinding extends ClickableItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Created once in the constructor and reused, so rebinding never allocates a new listener.
     */
    private final android.view.View.OnClickListener rootClickListener;

    @Override
    public void setItem(@Nullable Function0<kotlin.Unit> item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. The listener reads item when clicked, so a
            // new item needs no change to the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public QuickStartTopicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private QuickStartTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass has a listener to attach.
        rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit 0x2 sets the listener, which happens on the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(rootClickListener);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        Function0<kotlin.Unit> item = this.item;



        // With a null item, a click does nothing instead of throwing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the same id setItem announces through notifyPropertyChanged.
        if (3 == variableId) {
            setItem((Function0<kotlin.Unit>) variable);
        } else {
            return false;
        }
        return true;
    }
}
