/*
 * Binds a news detail screen to the view model's news LiveData: the cover image, title, formatted
 * date, content list in the recycler view and toolbar title. setViewModel stores the model, sets a
 * dirty bit and requests a rebind. executeBindings then re-reads viewModel.getNewsLiveData(),
 * registers it as observed field 0 and pushes the current value into the views. Later values come
 * back through onFieldChange, which sets bit 0x1 and causes another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalridex.R;
import com.dalridex.room.entities.News;

import viewmodel.NewsViewModel;

public class NewsDetailBinding extends FragmentFullNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the app bar and the collapsing toolbar are looked up by id, in slots 6 and 7. Slots
        // 0 to 5 are read by the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView dateText;

    public NewsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the app bar, collapsing toolbar, recycler view and toolbar, while
        // the root, cover, title and date stay private here. The 1 is the single observed field,
        // the news LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        // recyclerView and toolbar are superclass fields assigned by the call above, so their tags
        // can only be cleared after it.
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x7 check in executeBindings, so the first pass binds every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingComponentLayoutId) {
        switch (localFieldId) {
        case 0 :
            return onNewsChanged((LiveData<News>) variable, bindingComponentLayoutId);
        }
        return false;
    }
    private boolean onNewsChanged(LiveData<News> NewsLiveData, int fieldId) {
        // Only id 0 on the news LiveData sets bit 0x1 and returns true. Other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that lands mid-pass sets new
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelNewsGetTitle = null;
        java.lang.String NewsGetCover = null;
        java.lang.String NewsGetFormattedDate = null;
        java.util.List<com.dalridex.room.entities.NewsContentItem> NewsGetContent = null;
        NewsViewModel ViewModel = viewModel;
        com.dalridex.room.entities.News ViewModelNewsGetValue = null;
        androidx.lifecycle.LiveData<com.dalridex.room.entities.News> ViewModelNews = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.news
                    ViewModelNews = ViewModel.getNewsLiveData();
                }
            // Registration follows the current view model. LiveData updates reach onFieldChange
            // only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, ViewModelNews);


                if (ViewModelNews != null) {
                    // read viewModel.news.getValue()
                    ViewModelNewsGetValue = ViewModelNews.getValue();
                }


                // With a null news value, every string and the content list stay null, and all
                // five targets below still receive null.
                if (ViewModelNewsGetValue != null) {
                    // read viewModel.news.getValue().getTitle()
                    ViewModelNewsGetTitle = ViewModelNewsGetValue.getTitle();
                }
                if (ViewModelNewsGetValue != null) {
                    // read viewModel.news.getValue().getFormattedDate()
                    NewsGetFormattedDate = ViewModelNewsGetValue.getFormattedDate();
                    // read viewModel.news.getValue().getCover()
                    NewsGetCover = ViewModelNewsGetValue.getCover();
                    // read viewModel.news.getValue().getContent()
                    NewsGetContent = ViewModelNewsGetValue.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit in 0x7. For example, setViewModel sets 0x2, so all five targets are
            // rewritten even if the news value is unchanged.
            images.ImageBindingAdapter.loadImage(this.coverImage, NewsGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelNewsGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, NewsGetFormattedDate);
            app.news.NewsBindingsKt.setNewsContent(this.recyclerView, NewsGetContent);
            // The toolbar gets the same title string as titleText, null included.
            this.toolbar.setTitle(ViewModelNewsGetTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setViewModel((NewsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
