/*
 * Shows one news content item as text, image or video depending on its type string. setNewsItem
 * and setAction set dirty bits 0x2 and 0x1 and request a rebind. executeBindings compares the type
 * with "youtube", "image" and "text" and makes the matching layout visible. It feeds the item's
 * value to the WebView (text items only), to the image loader and to the video-thumbnail loader. A
 * tap on the video layout runs the current action through ClickHandler and onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import app.news.NewsBindingsKt;
import callback.ClickHandler;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalridex.R;
import com.dalridex.room.entities.NewsContentItem;
import images.ImageBindingAdapter;
import adapters.ViewBindingAdapters;

public class NewsContentBindingImpl extends NewsContentBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * webView and imageView have ids but no expressions. They take slots 6 and 7 and go to the
     * base class, while slots 0 to 5 are found by binding tags, giving 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout textLayout;
    private final LinearLayout imageLayout;
    private final ImageView contentImage;
    private final LinearLayout videoLayout;
    private final ShapeableImageView videoThumbnail;
    // listeners
    private final View.OnClickListener mCallback;

    public NewsContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: NewsContentItem is read as a plain object, so a change inside it
        // shows only after setNewsItem is called again.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.webkit.WebView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLayout = (LinearLayout) bindings[1];
        this.textLayout.setTag(null);
        this.imageLayout = (LinearLayout) bindings[2];
        this.imageLayout.setTag(null);
        this.contentImage = (ImageView) bindings[3];
        this.contentImage.setTag(null);
        this.videoLayout = (LinearLayout) bindings[4];
        this.videoLayout.setTag(null);
        this.videoThumbnail = (ShapeableImageView) bindings[5];
        this.videoThumbnail.setTag(null);
        setRootTag(root);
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
            // Bit 0x4 is in both the content mask 0x6 and the listener mask 0x4, so the first pass
            // does all the work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAction(Function0<kotlin.Unit> Action) {
        this.action = Action;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 and 22 are the ids that setVariable routes to setAction and setNewsItem.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setNewsItem(NewsContentItem NewsItem) {
        this.newsItem = NewsItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsContentItem newsItem = this.newsItem;
        String newsItemValue = null;
        String newsItemType = null;
        boolean newsItemTypeEqualsYoutube = false;
        boolean newsItemTypeEqualsImage = false;
        boolean newsItemTypeEqualsText = false;

        // 0x6 is the item bit plus full rebind; the action bit 0x1 is in no mask, so calling
        // setAction alone leads to a pass that writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {


                if (newsItem != null) {
                    // read newsItem.type
                    newsItemType = newsItem.getType();
                    // read newsItem.value
                    newsItemValue = newsItem.getValue();
                }


                // A null type or null item leaves all three flags false and hides all three
                // layouts. Example: type "image" gives false, true and false for youtube, image
                // and text.
                if (newsItemType != null) {
                    // read newsItem.type.equals("youtube")
                    newsItemTypeEqualsYoutube = newsItemType.equals("youtube");
                    // read newsItem.type.equals("image")
                    newsItemTypeEqualsImage = newsItemType.equals("image");
                    // read newsItem.type.equals("text")
                    newsItemTypeEqualsText = newsItemType.equals("text");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setVisible(this.textLayout, newsItemTypeEqualsText);
            // HTML is loaded only for text items, as a string with null base and history URLs and
            // UTF-8 encoding; for other types the WebView keeps whatever it held before.
            if (newsItemTypeEqualsText) this.contentWebView.loadDataWithBaseURL(null, newsItemValue, "text/html", "utf-8", null);
            ViewBindingAdapters.setVisible(this.imageLayout, newsItemTypeEqualsImage);
            // Both loaders get the value whatever the type; only the visibility of their layouts
            // follows the type.
            ImageBindingAdapter.loadImage(this.contentImage, newsItemValue);
            ViewBindingAdapters.setVisible(this.videoLayout, newsItemTypeEqualsYoutube);
            NewsBindingsKt.loadVideoThumbnail(this.videoThumbnail, newsItemValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the video layout is clickable; onClick reads this.action at tap time, so a
            // later setAction needs no new listener.
            this.videoLayout.setOnClickListener(this.mCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceViewId, View view) {
        boolean actionNotNull = false;
        // action
        Function0<kotlin.Unit> action = this.action;


        actionNotNull = (action) != (null);
        // A null action makes the tap do nothing.
        if (actionNotNull) {


            action.invoke();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            setAction((Function0<kotlin.Unit>) variable);
        } else if (22 == variableId) {
            setNewsItem((NewsContentItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
