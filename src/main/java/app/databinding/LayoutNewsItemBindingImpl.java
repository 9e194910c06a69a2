/*
 * Binds a News entity and a tap callback to one row: the cover URL goes to
 * ImageBindingAdapter.loadImage, the title and formatted date go to text views, and a tap on the
 * root layout runs the callback. Setters set dirty bits under a lock and request a rebind.
 * executeBindings reads news fields only when the news bit 0x1 or the full-rebind bit 0x4 is set.
 * The callback is never stored on a view; onClick reads the current listener field at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import callback.ClickHandler;
import com.dalridex.room.entities.News;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNewsItemBindingImpl extends LayoutNewsItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    private final TextView titleText;
    private final TextView dateText;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public LayoutNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views, all found through binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: News is read as a plain object, so a change inside it shows only
        // after setNews is called again.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id, and onClick does not look at it.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for the first pass, since both the news mask 0x5 and the
            // listener-attach mask 0x4 include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(Function0<kotlin.Unit> Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 takes part in no mask in executeBindings. Setting only the listener gives flags
        // 0x2, which matches neither 0x5 nor 0x4, so the pass writes nothing and the new callback
        // takes effect at the next tap.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setNews(News News) {
        this.news = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.news;
        String newsFormattedDate = null;
        String newsCover = null;
        String newsTitle = null;

        // 0x5 is the news bit plus the full-rebind bit; a null news leaves all three strings null,
        // clearing both texts and passing null to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {


                if (news != null) {
                    // read news.formattedDate
                    newsFormattedDate = news.getFormattedDate();
                    // read news.cover
                    newsCover = news.getCover();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full rebind; the same ClickHandler serves every later listener
            // value.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.loadImage(this.coverImage, newsCover);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
            TextViewBindingAdapter.setText(this.dateText, newsFormattedDate);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceViewId, View view) {
        boolean listenerNotNull = false;
        // listener
        Function0<kotlin.Unit> listener = this.listener;


        // A tap before setListener, or after the listener is set to null, does nothing.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.invoke();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): listener
        flag 2 (0x4L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (40 == variableId) {
            setListener((Function0<kotlin.Unit>) variable);
        } else if (21 == variableId) {
            setNews((News) variable);
        } else {
            return false;
        }
        return true;
    }
}
