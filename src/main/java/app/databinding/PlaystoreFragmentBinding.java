/*
 * Binds a single slider item: a FrameLayout root wraps an included preview layout bound as
 * PlaystoreItemBinding, which receives a Selverio's preview URL and title plus the playstore view
 * model. Setters record a dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits, pushes only the inputs whose bits are set, then runs the child binding. Nothing is
 * observed directly, so changes arrive only through the two setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

import selverio.Selverio;

public class PlaystoreFragmentBinding extends SliderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included preview's binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_playstore_selverio_preview"}
                , new int[] {1}
                , new int[] {R.layout.layout_playstore_selverio_preview});
        // There are no id-only views, so no extra slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final PlaystoreItemBinding mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;
    public PlaystoreFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlaystoreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which accepts none.
        super(bindingComponent, root, 0);
        this.mboundView1 = (PlaystoreItemBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x4, so the first pass pushes both variables even if
        // they are still null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 is the view model, 0x2 the slider and 0x4 a full refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can request a rebind.
        return false;
    }
    @Override
    public void setSlider(@Nullable Selverio Slider) {
        this.slider = Slider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the slider's variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlaystoreViewModel(@Nullable PlaystoreFragmentViewModel PlaystoreViewModel) {
        this.playstoreViewModel = PlaystoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 27 is the view model's variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaystoreFragmentViewModel playstoreViewModel = this.playstoreViewModel;
        Selverio slider = this.slider;
        java.lang.String sliderWowString1 = null;
        java.lang.String sliderWowString0 = null;

        // 0x6 combines the slider bit and the refresh bit. A null slider leaves both strings null,
        // so the child receives a null item, URL and title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (slider != null) {
                    sliderWowString1 = slider.getPreview();
                    sliderWowString0 = slider.getTitle();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The item and the two strings read from it are pushed together, so the child never
            // mixes one slider's title with another slider's preview.
            this.mboundView1.setAppItem(slider);
            this.mboundView1.setIconUrl(sliderWowString1);
            this.mboundView1.setTitle(sliderWowString0);
        }
        // 0x5 combines the view-model bit and the refresh bit, so a slider change alone does not
        // resend the model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setViewModel(playstoreViewModel);
        }
        // The child binds right away with the values just set.
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that this binding has no variable
        // with that id.
        if (8 == variableId) {
            setSlider((Selverio) variable);
        } else if (27 == variableId) {
            setPlaystoreViewModel((PlaystoreFragmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
