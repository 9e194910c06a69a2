/*
 * Fills an app details screen from a SelverioDetailsViewModel. It observes the view model's
 * cubeapp info LiveData and spreads the contained Selverio's name, description, icon, preview and
 * screenshots over text, image, list and toolbar views. Dirty bits 0x1 (LiveData value changed),
 * 0x2 (view model set) and 0x4 (full invalidation) decide what executeBindings redoes. Only 0x4
 * attaches the click listeners. A click reaches onClick with a source id and is forwarded to the
 * view model held at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalridex.firmware.domain.model.CubeInfoCubeapp;
import callback.ClickHandler;
import selverio.Selverio;
import images.ImageBindingAdapter;
import adapters.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the selverio details screen to a SelverioDetailsViewModel. It observes the view model's
 * cubeapp info LiveData and forwards three clicks to the view model through ClickHandler source
 * ids.
 */
public class SelverioDetailsBinding extends SelverioBinding implements ClickHandler.ClickCallback {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 31 are views located only by id. None of them gets data here, and mapBindings
     * sizes its array at 32 to cover them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dalridex.R.id.layout_details, 12);
        sViewsWithIds.put(com.dalridex.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.dalridex.R.id.collapsing_toolbar_layout, 14);
        sViewsWithIds.put(com.dalridex.R.id.comingSoonButton, 15);
        sViewsWithIds.put(com.dalridex.R.id.installedButtons, 16);
        sViewsWithIds.put(com.dalridex.R.id.removeButton, 17);
        sViewsWithIds.put(com.dalridex.R.id.installProgress, 18);
        sViewsWithIds.put(com.dalridex.R.id.installProgressText, 19);
        sViewsWithIds.put(com.dalridex.R.id.installProgressBar, 20);
        sViewsWithIds.put(com.dalridex.R.id.imageView, 21);
        sViewsWithIds.put(com.dalridex.R.id.seeAllButton, 22);
        sViewsWithIds.put(com.dalridex.R.id.leaderboard_recycler_view, 23);
        sViewsWithIds.put(com.dalridex.R.id.leaderboardEmptyLayout, 24);
        sViewsWithIds.put(com.dalridex.R.id.leaderboardEmptyImage, 25);
        sViewsWithIds.put(com.dalridex.R.id.noDataText, 26);
        sViewsWithIds.put(com.dalridex.R.id.leaderboardLoadingText, 27);
        sViewsWithIds.put(com.dalridex.R.id.layout_download, 28);
        sViewsWithIds.put(com.dalridex.R.id.progressBar_cyclic, 29);
        sViewsWithIds.put(com.dalridex.R.id.error_view, 30);
        sViewsWithIds.put(com.dalridex.R.id.error_text, 31);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source id 2 calls viewModel.install(); no view has it, the fragment puts the video on fabButton.
     */
    private final android.view.View.OnClickListener mCallback1;

    private final android.widget.TextView titleText2;
    private final android.widget.ImageView iconImage2;
    private final android.widget.TextView descriptionText;

    private final com.google.android.material.imageview.ShapeableImageView shapeImage;

    private final android.view.View.OnClickListener mCallback2;

    private final android.view.View.OnClickListener mCallback3;

    private final android.widget.ImageView coverImage;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps the root into 32 slots, then hands the array to the private constructor, which sorts
     * the slots into fields.
     */
    public SelverioDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SelverioDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the cubeapp info LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.Button) bindings[6]
        );
        this.actionButton.setTag(null);
        this.headerImage.setTag(null);
        this.recyclerView.setTag(null);
        this.topPanel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[10];
        this.titleText2.setTag(null);
        this.iconImage2 = (android.widget.ImageView) bindings[3];
        this.iconImage2.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.shapeImage = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.shapeImage.setTag(null);
        this.toolbar.setTag(null);
        this.fabButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // Three listener instances, each carrying its source id, are created once per binding and
        // reused whenever executeBindings re-attaches them.
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Narrows the initial -1 flags to 0x4, the one bit that attaches listeners. The first pass
        // therefore wires the clicks and also fills every view under mask 0x7.
        invalidateAll();
    }

    /**
     * Reports only this binding's own flags, since no included binding is held here.
     */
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalridex.ralsavik.ui.SelverioDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 triggers only the data block and leaves the listeners alone, because onClick
            // reads the view model afresh on each click.
            mDirtyFlags |= 0x2L;
        }
        // 9 is the view model id that setVariable also routes here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCubeappInfo((androidx.lifecycle.MutableLiveData<CubeInfoCubeapp>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCubeappInfo(androidx.lifecycle.MutableLiveData<CubeInfoCubeapp> CubeappInfo, int fieldId) {
        // fieldId 0 signals a new LiveData value. Setting 0x1 makes the next pass re-read the
        // whole chain from the view model down.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model is read at click time, not at bind time. A click before setViewModel, or
     * after it was set to null, is dropped. Source 1 comes from actionButton and source 3 from
     * headerImage, as attached in executeBindings; an id with no case does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalridex.ralsavik.ui.SelverioDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalridex.ralsavik.ui.SelverioDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.install();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalridex.ralsavik.ui.SelverioDetailsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPurchaseDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a LiveData change during the
            // pass sets 0x1 again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<CubeInfoCubeapp> cubeappInfo = null;
        // cubeapp != null
        boolean cubeappJavaLangObjectNull = false;
        // viewModel == null ? null : viewModel.getCubeappInfo()
        androidx.lifecycle.LiveData<CubeInfoCubeapp> viewModelCubeappInfoJavaLangObjectNull = null;
        // cubeapp.getIconUrl()
        java.lang.String cubeappIconUrl = null;
        // cubeappInfo.getValue()
        CubeInfoCubeapp cubeappInfoValue = null;
        // cubeapp
        Selverio cubeapp = null;
        // cubeapp.getName()
        java.lang.String cubeappName = null;
        // cubeappInfoValue == null ? null : cubeappInfoValue.getCubeapp()
        Selverio cubeappInfoValueCubeapp = null;
        // cubeapp.getImageUrls()
        java.util.List<java.lang.String> cubeappImageUrls = null;
        // cubeapp.getCoverUrl()
        java.lang.String cubeappCoverUrl = null;
        // cubeapp.getDescription()
        java.lang.String cubeappDescription = null;
        // viewModel
        com.dalridex.ralsavik.ui.SelverioDetailsViewModel viewModel = this.viewModel;
        // cubeapp.getPreviewUrl()
        java.lang.String cubeappPreviewUrl = null;
        // cubeapp.getPreviewUrl() != null
        boolean cubeappPreviewUrlJavaLangObjectNull = false;

        // 0x7 covers all three bits, so any change re-reads the whole chain. Every step is
        // null-guarded: a null view model, LiveData, value or getCubeapp() result leaves every
        // derived value null and the preview flag false.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel == null ? null : viewModel.getCubeappInfo()
            viewModelCubeappInfoJavaLangObjectNull = (viewModel == null) ? null : viewModel.getCubeappInfo();
            // read cubeappInfo
            cubeappInfo = viewModelCubeappInfoJavaLangObjectNull;
            // Points slot 0 at the LiveData the current view model returns, so a replaced view
            // model's old LiveData stops driving this binding. Passing null clears the slot.
            updateLiveDataRegistration(0, cubeappInfo);

            // read cubeappInfo.getValue()
            cubeappInfoValue = (cubeappInfo != null) ? cubeappInfo.getValue() : null;
            // read cubeappInfoValue == null ? null : cubeappInfoValue.getCubeapp()
            cubeappInfoValueCubeapp = (cubeappInfoValue == null) ? null : cubeappInfoValue.getCubeapp();
            // read cubeapp != null
            cubeappJavaLangObjectNull = (cubeappInfoValueCubeapp) != (null);
            // read cubeapp != null ? cubeapp.getPreviewUrl() : null
            cubeappPreviewUrl = (cubeappJavaLangObjectNull) ? cubeappInfoValueCubeapp.getPreview() : null;
            // read cubeapp
            cubeapp = cubeappInfoValueCubeapp;

            // read cubeapp != null ? cubeapp.getName() : null
            cubeappName = cubeappJavaLangObjectNull ? cubeapp.getName() : null;
            // read cubeapp != null ? cubeapp.getImageUrls() : null
            cubeappImageUrls = cubeappJavaLangObjectNull ? cubeapp.getScreenshots() : null;
            // read cubeapp != null ? cubeapp.getDescription() : null
            cubeappDescription = cubeappJavaLangObjectNull ? cubeapp.getDescription() : null;
            // read cubeapp != null ? cubeapp.getCoverUrl() : null
            cubeappCoverUrl = cubeappJavaLangObjectNull ? cubeapp.getPreview() : null;
            // read cubeapp != null ? cubeapp.getIconUrl() : null
            cubeappIconUrl = cubeappJavaLangObjectNull ? cubeapp.getIconUrl() : null;
            // read cubeappPreviewUrl != null
            cubeappPreviewUrlJavaLangObjectNull = cubeappPreviewUrl != null;
        }
        // Only a full invalidation attaches listeners. With flags of 0x2, 0x2 & 0x4 = 0, so this
        // block is skipped while 0x2 & 0x7 still runs the data block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.headerImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The screenshot list feeds recyclerView and is null when there is no cubeapp.
            ImageBindingAdapter.setItems(this.recyclerView, cubeappImageUrls);
            // topPanel's visibility follows whether getPreview() returned non-null. The same
            // preview url feeds coverImage here and shapeImage below.
            ViewBindingAdapters.setVisible(this.topPanel, cubeappPreviewUrlJavaLangObjectNull);
            ImageBindingAdapter.setImageUrl(this.coverImage, cubeappCoverUrl);
            TextViewBindingAdapter.setText(this.titleText2, cubeappDescription);
            ImageBindingAdapter.setImageUrl(this.iconImage2, cubeappIconUrl);
            TextViewBindingAdapter.setText(this.descriptionText, cubeappName);
            ImageBindingAdapter.setImageUrl(this.shapeImage, cubeappPreviewUrl);
            // The toolbar title is set directly rather than through an adapter, and a null name is
            // passed through as well.
            this.toolbar.setTitle(cubeappName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 9 returns false. A value that is not a SelverioDetailsViewModel fails
        // the cast.
        if (9 == variableId) {
            setViewModel((com.dalridex.ralsavik.ui.SelverioDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
