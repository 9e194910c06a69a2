package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.room.entities.PlaystoreCarouselStore;
import com.dalridex.room.entities.PlaystoreMainBanner;
import com.dalridex.room.entities.PlaystorePromoPhoto;
import com.dalridex.room.entities.PlaystoreVideoCarousel;

import selverio.Selverio;
import images.ImageBindingAdapter;
import pager.PagerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;

import java.util.List;

/**
 * Binds the play store fragment layout to PlaystoreFragmentViewModel. Eleven observed slots, the
 * view model and a full-invalidate bit are kept as bits in mDirtyFlags, listed in the flag mapping
 * at the bottom of the class.
 */
public class PlaystoreFragmentBinding3 extends PlaystoreFragmentBinding2  {

    /**
     * 19 binding slots: 0 to 13 are tagged views of this layout, 14 to 17 are included layouts and
     * 18 is the id-only view from viewIds. mapBindings fills an array of this size, so every index
     * used in the constructor must stay below 19.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    private static final android.util.SparseIntArray viewIds;

    static {
        // Each include is keyed by the slot of the view that contains it. The preview inside slot
        // 6 lands in slot 14, slot 8 in 15 and slot 9 in 16. The get-your-system layout inside
        // slot 13 lands in 17.
        includes.setIncludes(6, new String[] {"layout_playstore_selverio_preview"}, new int[] {14},
                new int[] {com.dalridex.R.layout.layout_playstore_selverio_preview});
        includes.setIncludes(8, new String[] {"layout_playstore_selverio_preview"}, new int[] {15},
                new int[] {com.dalridex.R.layout.layout_playstore_selverio_preview});
        includes.setIncludes(9, new String[] {"layout_playstore_selverio_preview"}, new int[] {16},
                new int[] {com.dalridex.R.layout.layout_playstore_selverio_preview});
        includes.setIncludes(13, new String[] {"layout_get_your_system"}, new int[] {17},
                new int[] {com.dalridex.R.layout.layout_get_your_system});
        // A view with an id but no binding expression is found by id. how_to_play gets slot 18 and
        // reaches the superclass as a LinearLayout.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.dalridex.R.id.how_to_play_playstore_fragment, 18);
    }

    @NonNull
    private final android.widget.LinearLayout bannerContainer;
    @NonNull
    private final android.widget.TextView bannerTitle;
    @NonNull
    private final android.widget.TextView bannerDescription;
    @NonNull
    private final android.widget.LinearLayout promoContainer;
    @NonNull
    private final android.widget.FrameLayout promoFrame;
    @Nullable
    private final PlaystoreItemBinding toolbarItem;
    @NonNull
    private final android.widget.LinearLayout secondPromoContainer;
    @NonNull
    private final android.widget.FrameLayout secondPromoFrame;
    @Nullable
    private final PlaystoreItemBinding secondToolbarItem;
    @NonNull
    private final android.widget.FrameLayout thirdPromoFrame;
    @Nullable
    private final PlaystoreItemBinding thirdToolbarItem;
    @NonNull
    private final android.widget.LinearLayout carouselContainer;
    @NonNull
    private final android.widget.FrameLayout videoContainer;

    /**
     * Maps the tagged view tree into 19 slots before the private constructor casts them.
     */
    public PlaystoreFragmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    private PlaystoreFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, the slots 0 to 10 handled in onFieldChange.
        // The cast order must match the superclass parameters, and bindings[0] is the root scroll
        // view.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.smarteist.autoimageslider.SliderView) bindings[12]
            , (com.smarteist.autoimageslider.SliderView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (app.databinding.ButtonBaseBinding) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clearing the tag after mapBindings leaves each view's tag free for application use.
        this.button.setTag(null);
        this.topSlider.setTag(null);
        this.bottomSlider.setTag(null);
        // Registering included bindings lets this binding invalidate and rebind them and pass its
        // lifecycle owner down.
        setContainedBinding(this.preOrderInclude);
        this.bannerContainer = (android.widget.LinearLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.bannerTitle = (android.widget.TextView) bindings[2];
        this.bannerTitle.setTag(null);
        this.bannerDescription = (android.widget.TextView) bindings[3];
        this.bannerDescription.setTag(null);
        this.promoContainer = (android.widget.LinearLayout) bindings[5];
        this.promoContainer.setTag(null);
        this.promoFrame = (android.widget.FrameLayout) bindings[6];
        this.promoFrame.setTag(null);
        // Slots 14 to 16 hold the preview bindings of the first, second and third promo frames, in
        // that order.
        this.toolbarItem = (app.databinding.PlaystoreItemBinding) bindings[14];
        setContainedBinding(this.toolbarItem);
        this.secondPromoContainer = (android.widget.LinearLayout) bindings[7];
        this.secondPromoContainer.setTag(null);
        this.secondPromoFrame = (android.widget.FrameLayout) bindings[8];
        this.secondPromoFrame.setTag(null);
        this.secondToolbarItem = (app.databinding.PlaystoreItemBinding) bindings[15];
        setContainedBinding(this.secondToolbarItem);
        this.thirdPromoFrame = (android.widget.FrameLayout) bindings[9];
        this.thirdPromoFrame.setTag(null);
        this.thirdToolbarItem = (app.databinding.PlaystoreItemBinding) bindings[16];
        setContainedBinding(this.thirdToolbarItem);
        this.carouselContainer = (android.widget.LinearLayout) bindings[11];
        this.carouselContainer.setTag(null);
        this.videoContainer = (android.widget.FrameLayout) bindings[13];
        this.videoContainer.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Runs last, so every field assigned above is in place before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. 0x1000 is the invalidate-all bit and every mask in
        // executeBindings contains it, so this one bit recomputes everything. It also replaces the
        // all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // rebind is requested.
        toolbarItem.invalidateAll();
        secondToolbarItem.invalidateAll();
        thirdToolbarItem.invalidateAll();
        preOrderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. Pending work in any included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        if (secondToolbarItem.hasPendingBindings()) {
            return true;
        }
        if (thirdToolbarItem.hasPendingBindings()) {
            return true;
        }
        if (preOrderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel ViewModel) {
        // The field is set before the dirty bit, so the rebind that follows reads the new model.
        // Bit 0x800 is in every mask that reads the view model, so every LiveData is fetched and
        // registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding observes its own LiveData, so each is given the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarItem.setLifecycleOwner(lifecycleOwner);
        this.secondToolbarItem.setLifecycleOwner(lifecycleOwner);
        this.thirdToolbarItem.setLifecycleOwner(lifecycleOwner);
        this.preOrderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // case numbers must stay in step with those calls. Slots 1, 3 and 8 are the app LiveData
        // of the first, third and second promo photo, in that order, whatever the handler names
        // suggest. Slot 4 is the included pre-order binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCarousel((LiveData<List<PlaystoreVideoCarousel>>) object, fieldId);
            case 1 :
                return onChangeAppItem((androidx.lifecycle.MutableLiveData<Selverio>) object, fieldId);
            case 2 :
                return onChangeAppList((LiveData<List<Selverio>>) object, fieldId);
            case 3 :
                return onChangeThirdAppItem((androidx.lifecycle.MutableLiveData<Selverio>) object, fieldId);
            case 4 :
                return onChangePreOrderInclude((app.databinding.ButtonBaseBinding) object, fieldId);
            case 5 :
                return onChangeCarouselStores((LiveData<List<PlaystoreCarouselStore>>) object, fieldId);
            case 6 :
                return onChangePromoPhoto((LiveData<PlaystorePromoPhoto>) object, fieldId);
            case 7 :
                return onChangeSecondPromoPhoto((LiveData<PlaystorePromoPhoto>) object, fieldId);
            case 8 :
                return onChangeSecondAppItem((androidx.lifecycle.MutableLiveData<Selverio>) object, fieldId);
            case 9 :
                return onChangeThirdPromoPhoto((LiveData<PlaystorePromoPhoto>) object, fieldId);
            case 10 :
                return onChangeMainBanner((LiveData<PlaystoreMainBanner>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0 sets the slot's bit and returns true, which asks the base class to rebind.
     * Any other id returns false and leaves the flags untouched. The handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeVideoCarousel(LiveData<List<PlaystoreVideoCarousel>> ViewModelVideoCarousels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppItem(androidx.lifecycle.MutableLiveData<Selverio> ViewModelAppItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppList(LiveData<List<Selverio>> ViewModelAppList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdAppItem(androidx.lifecycle.MutableLiveData<Selverio> ViewModelThirdAppItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreOrderInclude(app.databinding.ButtonBaseBinding preOrderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselStores(LiveData<List<PlaystoreCarouselStore>> ViewModelCarouselStores, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoPhoto(LiveData<PlaystorePromoPhoto> ViewModelPromoPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPromoPhoto(LiveData<PlaystorePromoPhoto> ViewModelSecondPromoPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAppItem(androidx.lifecycle.MutableLiveData<Selverio> ViewModelSecondAppItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdPromoPhoto(LiveData<PlaystorePromoPhoto> ViewModelThirdPromoPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBanner(LiveData<PlaystoreMainBanner> ViewModelMainBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaystoreFragmentViewModel viewModel = this.viewModel;
        LiveData<List<PlaystoreVideoCarousel>> viewModelVideoCarousels = null;
        List<PlaystoreVideoCarousel> viewModelVideoCarouselsGetValue = null;
        LiveData<List<Selverio>> viewModelAppList = null;
        List<Selverio> viewModelAppListGetValue = null;
        boolean viewModelAppListNotEmpty = false;
        LiveData<List<PlaystoreCarouselStore>> viewModelCarouselStores = null;
        List<PlaystoreCarouselStore> viewModelCarouselStoresGetValue = null;
        LiveData<PlaystorePromoPhoto> viewModelPromoPhoto = null;
        PlaystorePromoPhoto viewModelPromoPhotoGetValue = null;
        String viewModelPromoPhotoImage = null;
        String viewModelPromoPhotoTitle = null;
        boolean viewModelPromoPhotoNotNull = false;
        LiveData<Selverio> viewModelPromoPhotoApp = null;
        Selverio viewModelPromoPhotoAppValue = null;
        LiveData<PlaystorePromoPhoto> viewModelSecondPromoPhoto = null;
        PlaystorePromoPhoto viewModelSecondPromoPhotoGetValue = null;
        String viewModelSecondPromoPhotoImage = null;
        String viewModelSecondPromoPhotoTitle = null;
        boolean viewModelSecondPromoPhotoNotNull = false;
        LiveData<Selverio> viewModelSecondPromoPhotoApp = null;
        Selverio viewModelSecondPromoPhotoAppValue = null;
        LiveData<PlaystorePromoPhoto> viewModelThirdPromoPhoto = null;
        PlaystorePromoPhoto viewModelThirdPromoPhotoGetValue = null;
        String viewModelThirdPromoPhotoImage = null;
        String viewModelThirdPromoPhotoTitle = null;
        boolean viewModelThirdPromoPhotoNotNull = false;
        LiveData<Selverio> viewModelThirdPromoPhotoApp = null;
        Selverio viewModelThirdPromoPhotoAppValue = null;
        LiveData<PlaystoreMainBanner> viewModelMainBanner = null;
        PlaystoreMainBanner viewModelMainBannerGetValue = null;
        String viewModelMainBannerTitle = null;
        String viewModelMainBannerDescription = null;
        boolean viewModelMainBannerNotNull = false;

        // 0x1fef is every bit except 0x10. A change in the pre-order include needs no value read
        // here, only its own executeBindingsOn at the end.
        if ((dirtyFlags & 0x1fefL) != 0) {
            // Each group mask is its data bit plus 0x800 (view model) and 0x1000 (invalidate all).
            // For example, 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoCarousels
                        viewModelVideoCarousels = viewModel.getVideoCarousels();
                    }
                    // Registering null here also drops the previous observer in slot 0, so a
                    // missing view model stops updates from an old LiveData.
                    updateLiveDataRegistration(0, viewModelVideoCarousels);


                    if (viewModelVideoCarousels != null) {
                        // read viewModel.videoCarousels.getValue()
                        viewModelVideoCarouselsGetValue = viewModelVideoCarousels.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreApps
                        viewModelAppList = viewModel.getMoreApps();
                    }
                    updateLiveDataRegistration(2, viewModelAppList);


                    if (viewModelAppList != null) {
                        // read viewModel.moreApps.getValue()
                        viewModelAppListGetValue = viewModelAppList.getValue();
                    }

                    // read !viewModel.moreApps.getValue().empty
                    viewModelAppListNotEmpty = !((viewModelAppListGetValue != null) ? viewModelAppListGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carouselStores
                        viewModelCarouselStores = viewModel.getCarouselStores();
                    }
                    updateLiveDataRegistration(5, viewModelCarouselStores);


                    if (viewModelCarouselStores != null) {
                        // read viewModel.carouselStores.getValue()
                        viewModelCarouselStoresGetValue = viewModelCarouselStores.getValue();
                    }
            }
            // 0x1842 also holds 0x2, the nested app slot. The app LiveData hangs off the photo
            // value, so the chain is read again whenever that inner LiveData fires.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPromoPhoto
                        viewModelPromoPhoto = viewModel.getFirstPromoPhoto();
                    }
                    updateLiveDataRegistration(6, viewModelPromoPhoto);


                    if (viewModelPromoPhoto != null) {
                        // read viewModel.firstPromoPhoto.getValue()
                        viewModelPromoPhotoGetValue = viewModelPromoPhoto.getValue();
                    }

                // 0x1840 leaves out 0x2. Image, title and visibility depend only on the photo, so
                // an app change alone does not touch them.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModelPromoPhotoGetValue != null) {
                        // read viewModel.firstPromoPhoto.getValue().image
                        viewModelPromoPhotoImage = viewModelPromoPhotoGetValue.getImage();
                        // read viewModel.firstPromoPhoto.getValue().title
                        viewModelPromoPhotoTitle = viewModelPromoPhotoGetValue.getTitle();
                    }
                    // read viewModel.firstPromoPhoto.getValue() != null
                    viewModelPromoPhotoNotNull = viewModelPromoPhotoGetValue != null;
                }

                    if (viewModelPromoPhotoGetValue != null) {
                        // read viewModel.firstPromoPhoto.getValue().app
                        viewModelPromoPhotoApp = viewModelPromoPhotoGetValue.getApp();
                    }
                    // The app LiveData comes from the current photo value. When the photo is null,
                    // null is registered and any earlier app observer in slot 1 is dropped.
                    updateLiveDataRegistration(1, viewModelPromoPhotoApp);


                    if (viewModelPromoPhotoApp != null) {
                        // read viewModel.firstPromoPhoto.getValue().app.getValue()
                        viewModelPromoPhotoAppValue = viewModelPromoPhotoApp.getValue();
                    }
            }
            // Same shape as the first photo, with 0x80 for the photo and 0x100 for its app. The
            // inner 0x1880 leaves out the app bit.
            if ((dirtyFlags & 0x1980L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPromoPhoto
                        viewModelSecondPromoPhoto = viewModel.getSecondPromoPhoto();
                    }
                    updateLiveDataRegistration(7, viewModelSecondPromoPhoto);


                    if (viewModelSecondPromoPhoto != null) {
                        // read viewModel.secondPromoPhoto.getValue()
                        viewModelSecondPromoPhotoGetValue = viewModelSecondPromoPhoto.getValue();
                    }

                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelSecondPromoPhotoGetValue != null) {
                        // read viewModel.secondPromoPhoto.getValue().image
                        viewModelSecondPromoPhotoImage = viewModelSecondPromoPhotoGetValue.getImage();
                        // read viewModel.secondPromoPhoto.getValue().title
                        viewModelSecondPromoPhotoTitle = viewModelSecondPromoPhotoGetValue.getTitle();
                    }
                    // read viewModel.secondPromoPhoto.getValue() != null
                    viewModelSecondPromoPhotoNotNull = viewModelSecondPromoPhotoGetValue != null;
                }

                    if (viewModelSecondPromoPhotoGetValue != null) {
                        // read viewModel.secondPromoPhoto.getValue().app
                        viewModelSecondPromoPhotoApp = viewModelSecondPromoPhotoGetValue.getApp();
                    }
                    updateLiveDataRegistration(8, viewModelSecondPromoPhotoApp);


                    if (viewModelSecondPromoPhotoApp != null) {
                        // read viewModel.secondPromoPhoto.getValue().app.getValue()
                        viewModelSecondPromoPhotoAppValue = viewModelSecondPromoPhotoApp.getValue();
                    }
            }
            // The third photo uses 0x200 for the photo and 0x8 for its app, registered in slots 9
            // and 3.
            if ((dirtyFlags & 0x1a08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPromoPhoto
                        viewModelThirdPromoPhoto = viewModel.getThirdPromoPhoto();
                    }
                    updateLiveDataRegistration(9, viewModelThirdPromoPhoto);


                    if (viewModelThirdPromoPhoto != null) {
                        // read viewModel.thirdPromoPhoto.getValue()
                        viewModelThirdPromoPhotoGetValue = viewModelThirdPromoPhoto.getValue();
                    }

                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelThirdPromoPhotoGetValue != null) {
                        // read viewModel.thirdPromoPhoto.getValue().image
                        viewModelThirdPromoPhotoImage = viewModelThirdPromoPhotoGetValue.getImage();
                        // read viewModel.thirdPromoPhoto.getValue().title
                        viewModelThirdPromoPhotoTitle = viewModelThirdPromoPhotoGetValue.getTitle();
                    }
                    // read viewModel.thirdPromoPhoto.getValue() != null
                    viewModelThirdPromoPhotoNotNull = viewModelThirdPromoPhotoGetValue != null;
                }

                    if (viewModelThirdPromoPhotoGetValue != null) {
                        // read viewModel.thirdPromoPhoto.getValue().app
                        viewModelThirdPromoPhotoApp = viewModelThirdPromoPhotoGetValue.getApp();
                    }
                    updateLiveDataRegistration(3, viewModelThirdPromoPhotoApp);


                    if (viewModelThirdPromoPhotoApp != null) {
                        // read viewModel.thirdPromoPhoto.getValue().app.getValue()
                        viewModelThirdPromoPhotoAppValue = viewModelThirdPromoPhotoApp.getValue();
                    }
            }
            // Title, description and visibility all come from the banner value. A null value hides
            // bannerContainer and passes null texts.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainBanner
                        viewModelMainBanner = viewModel.getMainBanner();
                    }
                    updateLiveDataRegistration(10, viewModelMainBanner);


                    if (viewModelMainBanner != null) {
                        // read viewModel.mainBanner.getValue()
                        viewModelMainBannerGetValue = viewModelMainBanner.getValue();
                    }


                    if (viewModelMainBannerGetValue != null) {
                        // read viewModel.mainBanner.getValue().title
                        viewModelMainBannerTitle = viewModelMainBannerGetValue.getTitle();
                        // read viewModel.mainBanner.getValue().description
                        viewModelMainBannerDescription = viewModelMainBannerGetValue.getDescription();
                    }

                    // read viewModel.mainBanner.getValue() != null
                    viewModelMainBannerNotNull = viewModelMainBannerGetValue != null;
            }
        }
        // Values are pushed only for groups whose bits were dirty. Locals of clean groups are
        // still null and must not reach the views.
        if ((dirtyFlags & 0x1820L) != 0) {
            ImageBindingAdapter.setCarouselStores(this.button, viewModelCarouselStoresGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            PagerBindingAdapter.setItems(this.topSlider, viewModelAppListGetValue);
            ViewBindingAdapters.setVisible(this.carouselContainer, viewModelAppListNotEmpty);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            PagerBindingAdapter.setVideoItems(this.bottomSlider, viewModelVideoCarouselsGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewBindingAdapters.setVisible(this.bannerContainer, viewModelMainBannerNotNull);
            TextViewBindingAdapter.setText(this.bannerTitle, viewModelMainBannerTitle);
            TextViewBindingAdapter.setText(this.bannerDescription, viewModelMainBannerDescription);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindingAdapters.setVisible(this.promoContainer, viewModelPromoPhotoNotNull);
            this.toolbarItem.setIconUrl(viewModelPromoPhotoImage);
            this.toolbarItem.setTitle(viewModelPromoPhotoTitle);
        }
        if ((dirtyFlags & 0x1842L) != 0) {
            toolbarItem.setAppItem(viewModelPromoPhotoAppValue);
        }
        // Only 0x800 or 0x1000 hands the model to the previews. Their other setters depend on
        // per-photo bits.
        if ((dirtyFlags & 0x1800L) != 0) {
            toolbarItem.setViewModel(viewModel);
            secondToolbarItem.setViewModel(viewModel);
            thirdToolbarItem.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapters.setVisible(this.secondPromoContainer, viewModelSecondPromoPhotoNotNull);
            this.secondToolbarItem.setIconUrl(viewModelSecondPromoPhotoImage);
            this.secondToolbarItem.setTitle(viewModelSecondPromoPhotoTitle);
        }
        if ((dirtyFlags & 0x1980L) != 0) {
            secondToolbarItem.setAppItem(viewModelSecondPromoPhotoAppValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewBindingAdapters.setVisible(this.thirdPromoFrame, viewModelThirdPromoPhotoNotNull);
            this.thirdToolbarItem.setIconUrl(viewModelThirdPromoPhotoImage);
            this.thirdToolbarItem.setTitle(viewModelThirdPromoPhotoTitle);
        }
        if ((dirtyFlags & 0x1a08L) != 0) {
            thirdToolbarItem.setAppItem(viewModelThirdPromoPhotoAppValue);
        }
        // Included bindings run after their setters above, so they bind this pass's values in the
        // same pass.
        executeBindingsOn(toolbarItem);
        executeBindingsOn(secondToolbarItem);
        executeBindingsOn(thirdToolbarItem);
        executeBindingsOn(preOrderInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoCarousels
        flag 1 (0x2L): viewModel.firstPromoPhoto.app
        flag 2 (0x4L): viewModel.moreApps
        flag 3 (0x8L): viewModel.thirdPromoPhoto.app
        flag 4 (0x10L): preOrderInclude
        flag 5 (0x20L): viewModel.carouselStores
        flag 6 (0x40L): viewModel.firstPromoPhoto
        flag 7 (0x80L): viewModel.secondPromoPhoto
        flag 8 (0x100L): viewModel.secondPromoPhoto.app
        flag 9 (0x200L): viewModel.thirdPromoPhoto
        flag 10 (0x400L): viewModel.mainBanner
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setViewModel((com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
