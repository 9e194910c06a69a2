package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

/**
 * Binds one timer row. Bits are 1 selected timer, 2 actions, 4 view model, 8 state and 16 full
 * rebind. Bit 2 appears in no mask because onClick reads actions at click time.
 */
public class ScreensaverRowBinding extends TimeSettingBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout itemContainer;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView rightIcon;
    @NonNull
    private final View.OnClickListener itemClickListener;

    public ScreensaverRowBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Four slots, all found by tag, so there are no id or include tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScreensaverRowBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, id 0, which is the view model's selected timer.
        super(bindingComponent, root, 1
        );
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        setRootTag(root);
        this.itemClickListener = new ClickHandler(this, 1);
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemState(final LiveData<MyCubeViewModel.SettingTimer> itemState,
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
    public void setViewModel(@Nullable final MyCubeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable final Function0<kotlin.Unit> actions) {
        this.actions = actions;
        synchronized (this) {
            // No view depends on actions, so this bit only triggers a pass with nothing to update.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable final MyCubeViewModel.SettingTimer state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateTitleString = null;
        short stateTotalSeconds = 0;
        short itemStateTotalSeconds = 0;
        MyCubeViewModel.SettingTimer itemState = null;
        LiveData<MyCubeViewModel.SettingTimer> itemStateData = null;
        MyCubeViewModel viewModel = this.viewModel;
        boolean stateTotalSecondsItemStateTotalSeconds = false;
        boolean stateTotalSecondsItemStateTotalSecondsI = false;
        MyCubeViewModel.SettingTimer state = this.state;

        // 29 is 16+8+4+1, every bit that affects either total. A null state or null selected timer
        // yields 0, so two missing values compare equal and the row reads as selected. For
        // example, state 300 with selected 300 shows the right icon and hides the left; 300
        // against 600 does the reverse.
        if ((dirtyFlags & 29L) != 0) {
            // read viewModel.selectedTimer
            itemStateData = ((viewModel) != null) ? viewModel.getSelectedTimer() : null;
            updateLiveDataRegistration(0, itemStateData);
            // read state.getTotalSeconds()
            stateTotalSeconds = ((state) != null) ? state.getTotalSeconds() : 0;
            // read viewModel.selectedTimer.getValue()
            itemState = ((itemStateData) != null) ? itemStateData.getValue() : null;

            // read viewModel.selectedTimer.getValue().getTotalSeconds()
            itemStateTotalSeconds = ((itemState) != null) ? itemState.getTotalSeconds() : 0;
            // read state.getTotalSeconds() == viewModel.selectedTimer.getValue().getTotalSeconds()
            stateTotalSecondsItemStateTotalSeconds = (stateTotalSeconds == itemStateTotalSeconds);
            // read !(state.getTotalSeconds() == viewModel.selectedTimer.getValue().getTotalSeconds())
            stateTotalSecondsItemStateTotalSecondsI = !(stateTotalSeconds == itemStateTotalSeconds);
        }
        // The title depends only on state or a full rebind (24 = 16+8).
        if ((dirtyFlags & 24L) != 0) {

            // read state != null ? state.toDisplayString() : null
            stateTitleString = ((state) != null) ? state.toDisplayString() : null;
        }
        if ((dirtyFlags & 16L) != 0) {
            // The listener is fixed, so it is set only on a full rebind.
            this.itemContainer.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateTitleString);
        }
        if ((dirtyFlags & 29L) != 0) {
            // Exactly one of the two icons is visible at any time.
            ViewBindingAdapters.setVisible(this.leftIcon, stateTotalSecondsItemStateTotalSecondsI);
            ViewBindingAdapters.setVisible(this.rightIcon, stateTotalSecondsItemStateTotalSeconds);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Row clicks ignore the source id. With no actions set, a click does nothing.
        final Function0<kotlin.Unit> actions = this.actions;
        final boolean actionsJavaLangObjectNull = (actions) != null;
        if (actionsJavaLangObjectNull) {

            actions.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setViewModel((MyCubeViewModel) variable);
        } else if (33 == variableId) {
            setActions((Function0<kotlin.Unit>) variable);
        } else if (35 == variableId) {
            setState((MyCubeViewModel.SettingTimer) variable);
        } else {
            return false;
        }
        return true;
    }
}
