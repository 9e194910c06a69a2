/*
 * Binds the screensaver screen by reading five LiveData values from a MyCubeViewModel. It feeds
 * the list into the RecyclerView, switches between that list and a nested screensaver item layout,
 * and sets the text and click action of two buttons. Each change is recorded as a bit in
 * mDirtyFlags: onFieldChange sets one for a LiveData update, setViewModel for a new model and
 * invalidateAll for a full refresh. requestRebind later runs executeBindings, which reads those
 * bits to update only the affected views. The nested ScreensaverItemBinding shares the lifecycle
 * owner and view model, is executed at the end of each pass, and clicks go through ClickHandler
 * into onClick, which calls the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import callback.ClickHandler;
import app.mycube.RecyclerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.fragments.myCubeFragment.ScreensaverSettings;
import com.dalridex.room.entities.Screensaver;

import java.util.List;

/**
 * The recyclerView and viewModel fields used here are inherited from ScreensaverDialogBinding;
 * ClickCallback lets the ClickHandler instances route clicks back by source id.
 */
public class MyCubeFragmentBinding3 extends ScreensaverDialogBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has seven slots. The view in slot 2, the list container, includes
        // layout_screensaver_item, whose binding lands in slot 5, and the toolbar is found by its
        // id and placed in slot 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"layout_screensaver_item"}, new int[]{5}, new int[]{R.layout.layout_screensaver_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 64. Bits: 1
     * screensavers, 2 screensaver info, 4 screensaver label, 8 cancel label, 16 screensaver-active
     * flag, 32 view model, 64 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout listContainer;
    @Nullable
    private final ScreensaverItemBinding screensaverItemBinding;
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final Button secondaryButton;
    @NonNull
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final View.OnClickListener secondClickListener;

    public MyCubeFragmentBinding3(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the inflated view tree and fills the seven-slot array that sIncludes
        // and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyCubeFragmentBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 5 is the number of LiveData registrations, local ids 0 to 4, shared by executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[6]
        );
        // Clearing the tag removes the marker the layout used to locate this view, now that the
        // view is held in a field.
        this.recyclerView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.listContainer = (LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.screensaverItemBinding = (ScreensaverItemBinding) bindings[5];
        // Makes the included binding a child of this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.screensaverItemBinding);
        this.primaryButton = (Button) bindings[3];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[4];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that onClick switches on.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or the included item binding still has
        // unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (screensaverItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone forces a full refresh because every mask tested in executeBindings contains
            // 64; the included binding is invalidated too so it redraws in the same pass.
            mDirtyFlags = 64L;
        }
        screensaverItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 screensavers,
        // 1 screensaverInfo, 2 screensaverLabel, 3 cancelLabel, 4 screensaverActive. Returning
        // true asks the runtime to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelScreensavers((LiveData) object, fieldId);
            case 1:
                return onChangeModelSelection((LiveData) object, fieldId);
            case 2:
                return onChangeModelScreensaverLabel((LiveData) object, fieldId);
            case 3:
                return onChangeModelSubtitle((LiveData) object, fieldId);
            case 4:
                return onChangeModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelScreensaverLabel(final LiveData<String> modelScreensaverLabel,
            final int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(final LiveData<String> modelSubtitle,
            final int fieldId) {
        // This handler is registered on cancelLabel, so its bit 8 drives the secondary button
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(final LiveData<Boolean> modelLoading,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelection(final LiveData<ScreensaverSettings> modelSelection,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelScreensavers(final LiveData<List<Screensaver>> modelScreensavers,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner as well, since its own LiveData observations depend
        // on it.
        screensaverItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final MyCubeViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 32 is part of every data mask (97, 98, 100, 104, 112, 96), so a new model re-reads
        // and re-registers all five LiveData values.
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        // 19 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreensaverSettings selectionFrame = null;
        String modelScreensaverLabelY = null;
        String modelSubtitleM = null;
        boolean loadingState = false;
        boolean loadingSubtitleY = false;
        List<Screensaver> screensaversFrame = null;
        MyCubeViewModel viewModelE = viewModel;
        LiveData<List<Screensaver>> screensavers = null;
        Screensaver selectionScreensaver = null;
        LiveData<ScreensaverSettings> selection = null;
        LiveData<String> modelScreensaverLabel = null;
        LiveData<String> modelSubtitle = null;
        LiveData<Boolean> loading = null;
        Boolean loadingE = null;

        // 127 covers all seven bits, and inside it each section reads only its own LiveData.
        // Example: when only the list changes, dirtyFlags is 1, and 1 & 97 is non-zero while 98,
        // 100, 104 and 112 give zero, so only the list is re-read and passed to the adapter.
        if ((dirtyFlags & 127L) != 0) {
            // read viewModelE
            if ((dirtyFlags & 97L) != 0) {
                // read viewModelE.screensavers
                screensavers = ((viewModelE) != null) ? viewModelE.getScreensavers() : null;
                // read viewModelE.screensavers.getValue()
                updateLiveDataRegistration(0, screensavers);
                // Before the LiveData holds a value, or with no view model, getValue yields null
                // and setItems receives null.
                screensaversFrame = ((screensavers) != null) ? screensavers.getValue() : null;
            }
            if ((dirtyFlags & 98L) != 0) {
                // read viewModelE.screensaverInfo
                selection = ((viewModelE) != null) ? viewModelE.getScreensaverInfo() : null;
                // read viewModelE.screensaverInfo.getValue()
                updateLiveDataRegistration(1, selection);
                // A null view model, LiveData or value leaves selectionScreensaver null, and that
                // null is passed on to the included binding.
                selectionFrame = ((selection) != null) ? selection.getValue() : null;
                // read viewModelE.screensaverInfo.getValue().getScreensaver()
                selectionScreensaver = ((selectionFrame) != null) ? selectionFrame.getScreensaver() : null;
            }
            if ((dirtyFlags & 100L) != 0) {
                // read viewModelE.screensaverLabel
                modelScreensaverLabel = ((viewModelE) != null) ? viewModelE.getScreensaverLabel() : null;
                // read viewModelE.screensaverLabel.getValue()
                updateLiveDataRegistration(2, modelScreensaverLabel);
                modelScreensaverLabelY = ((modelScreensaverLabel) != null) ? modelScreensaverLabel.getValue() : null;
            }
            if ((dirtyFlags & 104L) != 0) {
                // read viewModelE.cancelLabel
                modelSubtitle = ((viewModelE) != null) ? viewModelE.getCancelLabel() : null;
                // read viewModelE.cancelLabel.getValue()
                updateLiveDataRegistration(3, modelSubtitle);
                modelSubtitleM = ((modelSubtitle) != null) ? modelSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 112L) != 0) {
                // read viewModelE.screensaverActive
                loading = ((viewModelE) != null) ? viewModelE.isScreensaverActive() : null;
                // read viewModelE.screensaverActive.getValue()
                updateLiveDataRegistration(4, loading);
                loadingE = ((loading) != null) ? loading.getValue() : null;

                // read loadingE
                loadingSubtitleY = ViewDataBinding.safeUnbox(loadingE);
                // read !loadingE
                loadingState = ViewDataBinding.safeUnbox(!loadingSubtitleY);
            }
        }
        if ((dirtyFlags & 97L) != 0) {
            RecyclerBindingAdapter.setItems(this.recyclerView, screensaversFrame);
        }
        if ((dirtyFlags & 112L) != 0) {
            ViewBindingAdapters.setVisible(this.recyclerView, loadingState);
            ViewBindingAdapters.setVisible(this.listContainer, loadingSubtitleY);
        }
        // 96 is view model plus full refresh, so the included binding gets the model only when the
        // model is replaced, not on LiveData changes.
        if ((dirtyFlags & 96L) != 0) {
            this.screensaverItemBinding.setViewModel(viewModelE);
        }
        if ((dirtyFlags & 98L) != 0) {
            this.screensaverItemBinding.setScreensaver(selectionScreensaver);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, modelScreensaverLabelY);
        }
        // Listeners are attached only on a full refresh; they read this.viewModel when clicked, so
        // a later setViewModel needs no reattach.
        if ((dirtyFlags & 64L) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, modelSubtitleM);
        }
        // Runs the included binding's pending updates now, so the values set on it above take
        // effect in this pass.
        ViewDataBinding.executeBindingsOn(screensaverItemBinding);
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Source 1 confirms and source 2 cancels; with no view model set, a click does nothing.
        switch (sourceId) {
            case 1: {
                final MyCubeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmScreensaver();
                }
                break;
            }
            case 2: {
                final MyCubeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelScreensaverSelection();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id is accepted; false tells the caller that this layout has no such
        // variable.
        if (19 == variableId) {
            setViewModel((MyCubeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
