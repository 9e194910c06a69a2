package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalridex.R;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the energy saver screen. Two timer LiveData are shown as text, two action rows run
 * ActionHandlers, and a button shuts the cube down through the view model.
 */
public class MyCubeBinding2 extends EnergySaversBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no bound expression, so it lands in slot 6.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout primaryActionLayout;
    private final TextView primaryTitleText;
    private final LinearLayout secondaryActionLayout;
    private final TextView secondaryTitleText;
    // listeners
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public MyCubeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyCubeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the duration timer and 1 is the timeout timer.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (Toolbar) bindings[6]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryActionLayout = (LinearLayout) bindings[1];
        this.primaryActionLayout.setTag(null);
        this.primaryTitleText = (TextView) bindings[2];
        this.primaryTitleText.setTag(null);
        this.secondaryActionLayout = (LinearLayout) bindings[3];
        this.secondaryActionLayout.setTag(null);
        this.secondaryTitleText = (TextView) bindings[4];
        this.secondaryTitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ClickHandler(this, 3);
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 duration timer, 0x2 timeout timer, 0x4 secondary action, 0x8 primary action,
     * 0x10 view model and 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstState((androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer>) object, fieldId);
            case 1 :
                return onChangeSecondState((androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstState(androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer> ViewModelFirstState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondState(androidx.lifecycle.MutableLiveData<MyCubeViewModel.SettingTimer> ViewModelSecondState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPrimaryAction(Function0<kotlin.Unit> PrimaryAction) {
        this.primaryAction = PrimaryAction;
        synchronized(this) {
            // 0x8 and 0x4 are in no mask. The actions are read only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSecondaryAction(Function0<kotlin.Unit> SecondaryAction) {
        this.secondaryAction = SecondaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MyCubeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCubeViewModel viewModelVar = viewModel;
        String viewModelSecondStateGetValueToDisplayString = null;
        LiveData viewModelDurationTimer = null;
        String viewModelDurationTimerGetValueToDisplayString = null;
        MyCubeViewModel.SettingTimer viewModelDurationTimerGetValue = null;
        MyCubeViewModel.SettingTimer viewModelTimeoutTimerGetValue = null;
        LiveData viewModelTimeoutTimer = null;

        // 0x33 means either timer, the view model or a full rebind, so action changes skip the
        // reads.
        if ((dirtyFlags & 0x33L) != 0) {


                // 0x31 feeds the primary title and 0x32 the secondary title.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelVar != null) {
                            viewModelDurationTimer = viewModelVar.getDurationTimer();
                        }
                        updateLiveDataRegistration(0, viewModelDurationTimer);


                        if (viewModelDurationTimer != null) {
                            viewModelDurationTimerGetValue = (MyCubeViewModel.SettingTimer) viewModelDurationTimer.getValue();
                        }


                        if (viewModelDurationTimerGetValue != null) {
                            // A null view model, timer or value leaves the text null.
                            viewModelDurationTimerGetValueToDisplayString = viewModelDurationTimerGetValue.toDisplayString();
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModelVar != null) {
                            viewModelTimeoutTimer = viewModelVar.getTimeoutTimer();
                        }
                        updateLiveDataRegistration(1, viewModelTimeoutTimer);


                        if (viewModelTimeoutTimer != null) {
                            viewModelTimeoutTimerGetValue = (MyCubeViewModel.SettingTimer) viewModelTimeoutTimer.getValue();
                        }


                        if (viewModelTimeoutTimerGetValue != null) {
                            viewModelSecondStateGetValueToDisplayString = viewModelTimeoutTimerGetValue.toDisplayString();
                        }
                }
        }
        // The listeners are final fields, so setting them on a full rebind is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.primaryActionLayout.setOnClickListener(primaryClickListener);
            this.secondaryActionLayout.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.primaryTitleText, viewModelDurationTimerGetValueToDisplayString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTitleText, viewModelSecondStateGetValueToDisplayString);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the primary row, 2 the secondary row and 3 the action button. A null handler
        // or view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                Function0<kotlin.Unit> primaryAction = this.primaryAction;
                boolean primaryActionJavaLangObjectNull = false;
                primaryActionJavaLangObjectNull = (primaryAction) != (null);
                if (primaryActionJavaLangObjectNull) {


                    primaryAction.invoke();
                }
                break;
            }
            case 2: {
                Function0<kotlin.Unit> secondaryAction = this.secondaryAction;
                boolean secondaryActionJavaLangObjectNull = false;
                secondaryActionJavaLangObjectNull = (secondaryAction) != (null);
                if (secondaryActionJavaLangObjectNull) {


                    secondaryAction.invoke();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                MyCubeViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shutDownCube();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setPrimaryAction((Function0<kotlin.Unit>) variable);
        } else if (6 == variableId) {
            setSecondaryAction((Function0<kotlin.Unit>) variable);
        } else if (19 == variableId) {
            setViewModel((MyCubeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
