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

import callback.ClickHandler;
import com.dalridex.R;
import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.firmware.domain.model.FirmwareInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import update.FirmwareStatus;

/**
 * Firmware screen binding. Five view-model LiveData fields each have a dirty bit (0x1–0x10), plus
 * 0x20 for the view model and 0x40 for a full rebind. A view group is touched only when its own
 * bit, 0x20 or 0x40 is set.
 */
public class FragmentFirmwareBindingImpl extends FragmentFirmwareBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar and reset button take slots 8 and 9, after the tagged views in 0–7. The array
        // size 10 passed below must reach slot 9.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.resetButton, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView versionText;
    private final LinearLayout outdatedLayout;
    private final TextView currentVersionText;
    private final TextView descriptionText;
    private final Button updateButton;
    private final Button checkButton;
    // listeners
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    public FragmentFirmwareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFirmwareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, ids 0–4, matching the onFieldChange cases and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
                , (Button) bindings[9]
                , (LinearLayout) bindings[7]
                , (Toolbar) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.outdatedLayout = (LinearLayout) bindings[2];
        this.outdatedLayout.setTag(null);
        this.currentVersionText = (TextView) bindings[3];
        this.currentVersionText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.updateButton = (Button) bindings[5];
        this.updateButton.setTag(null);
        this.checkButton = (Button) bindings[6];
        this.checkButton.setTag(null);
        // contentLayout is also found by tag, so its tag is cleared too, even though the base
        // class holds the field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Listener ids: 1 for updateButton, 2 for checkButton. onClick switches on these.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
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
            // Sets only the full-rebind bit. 0x40 lies inside every mask below, so all views and
            // both listeners are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids map as 0 updateStatus, 1 firmwareInfo, 2 updateAvailability, 3
                // cubeConnected, 4 firmwareVersion. Each must equal the id given to
                // updateLiveDataRegistration in executeBindings.
                return onChangeUpdateStatus((LiveData<FirmwareStatus>) object, fieldId);
            case 1 :
                return onChangeFirmwareInfo((LiveData<FirmwareInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((LiveData<FirmwareStatus>) object, fieldId);
            case 3 :
                return onChangeCubeConnected((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVersionText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpdateStatus(LiveData<FirmwareStatus> ViewModelUpdateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirmwareInfo(LiveData<FirmwareInfo> ViewModelFirmwareInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the updateAvailability LiveData, and sets bit 0x4.
     */
    private boolean onChangeViewModelStatus(LiveData<FirmwareStatus> ViewModelUpdateAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCubeConnected(LiveData<Boolean> ViewModelCubeConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVersionText(LiveData<String> ViewModelFirmwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FirmwareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every group mask, so a new view model re-reads and re-registers all
            // five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirmwareViewModel viewModel = this.viewModel;
        LiveData<FirmwareStatus> viewModelUpdateStatus = null;
        FirmwareStatus viewModelUpdateStatusValue = null;
        boolean viewModelUpdateStatusEqualsOutdated = false;
        boolean viewModelUpdateStatusEqualsUpToDate = false;
        LiveData<FirmwareInfo> viewModelFirmwareInfo = null;
        FirmwareInfo viewModelFirmwareInfoValue = null;
        String viewModelFirmwareInfoValueDescription = null;
        String viewModelFirmwareInfoValueVersion = null;
        LiveData<FirmwareStatus> viewModelUpdateAvailability = null;
        FirmwareStatus viewModelUpdateAvailabilityValue = null;
        boolean viewModelUpdateAvailabilityEqualsOutdated = false;
        LiveData<Boolean> viewModelCubeConnected = null;
        Boolean viewModelCubeConnectedValue = null;
        boolean viewModelCubeConnectedValueBooleanValue = false;
        LiveData<String> viewModelFirmwareVersion = null;
        String viewModelFirmwareVersionValue = null;

        // 0x7f covers all seven bits. Each block below tests its own bit together with 0x60.
        // Example: a firmwareInfo change sets only 0x2, so only the 0x62 block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateStatus
                            viewModelUpdateStatus = viewModel.getUpdateStatus();
                        }
                        updateLiveDataRegistration(0, viewModelUpdateStatus);


                        if (viewModelUpdateStatus != null) {
                            // read viewModel.updateStatus.getValue()
                            viewModelUpdateStatusValue = viewModelUpdateStatus.getValue();
                        }


                        // Enum identity comparison with a null status gives false, so both buttons
                        // get visible=false.
                        viewModelUpdateStatusEqualsUpToDate = (viewModelUpdateStatusValue) == (FirmwareStatus.UP_TO_DATE);
                        viewModelUpdateStatusEqualsOutdated = (viewModelUpdateStatusValue) == (FirmwareStatus.OUTDATED);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firmwareInfo
                            viewModelFirmwareInfo = viewModel.getFirmwareInfo();
                        }
                        updateLiveDataRegistration(1, viewModelFirmwareInfo);


                        if (viewModelFirmwareInfo != null) {
                            // read viewModel.firmwareInfo.getValue()
                            viewModelFirmwareInfoValue = viewModelFirmwareInfo.getValue();
                        }


                        if (viewModelFirmwareInfoValue != null) {
                            // read viewModel.firmwareInfo.getValue().description
                            viewModelFirmwareInfoValueDescription = viewModelFirmwareInfoValue.getDescription();
                            // read viewModel.firmwareInfo.getValue().version
                            viewModelFirmwareInfoValueVersion = viewModelFirmwareInfoValue.getVersion();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateAvailability
                            viewModelUpdateAvailability = viewModel.getUpdateAvailability();
                        }
                        updateLiveDataRegistration(2, viewModelUpdateAvailability);


                        if (viewModelUpdateAvailability != null) {
                            // read viewModel.updateAvailability.getValue()
                            viewModelUpdateAvailabilityValue = viewModelUpdateAvailability.getValue();
                        }


                        // updateAvailability drives the outdated panel, while updateStatus drives
                        // the two buttons.
                        viewModelUpdateAvailabilityEqualsOutdated = (viewModelUpdateAvailabilityValue) == (FirmwareStatus.OUTDATED);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cubeConnected
                            viewModelCubeConnected = viewModel.getCubeConnected();
                        }
                        updateLiveDataRegistration(3, viewModelCubeConnected);


                        if (viewModelCubeConnected != null) {
                            // read viewModel.cubeConnected.getValue()
                            viewModelCubeConnectedValue = viewModelCubeConnected.getValue();
                        }

                        // a missing value counts as false
                        viewModelCubeConnectedValueBooleanValue = safeUnbox(viewModelCubeConnectedValue);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firmwareVersion
                            viewModelFirmwareVersion = viewModel.getFirmwareVersion();
                        }
                        updateLiveDataRegistration(4, viewModelFirmwareVersion);


                        if (viewModelFirmwareVersion != null) {
                            // read viewModel.firmwareVersion.getValue()
                            viewModelFirmwareVersionValue = viewModelFirmwareVersion.getValue();
                        }
                }
        }
        // Only groups whose bits are set are rewritten, so an unrelated LiveData change leaves
        // these views as they are.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, viewModelFirmwareVersionValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.setVisible(this.outdatedLayout, viewModelUpdateAvailabilityEqualsOutdated);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.currentVersionText, viewModelFirmwareInfoValueVersion);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelFirmwareInfoValueDescription);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind. The view model is looked up at click
            // time.
            this.updateButton.setOnClickListener(mCallback1);
            this.checkButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.setVisible(this.updateButton, viewModelUpdateStatusEqualsOutdated);
            ViewBindingAdapters.setVisible(this.checkButton, viewModelUpdateStatusEqualsUpToDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // contentLayout is visible only when cubeConnected holds true. A null value counts as
            // false.
            ViewBindingAdapters.setVisible(this.contentLayout, viewModelCubeConnectedValueBooleanValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceViewId, View view) {
        // both buttons trigger the same view model action
        switch (sourceViewId) {
            // Both buttons call the same method. A click with no view model set does nothing.
            case 2: {
                FirmwareViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirmwareAction();
                }
            }
            break;
            case 1: {
                FirmwareViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirmwareAction();
                }
            }
            break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateStatus
        flag 1 (0x2L): viewModel.firmwareInfo
        flag 2 (0x4L): viewModel.updateAvailability
        flag 3 (0x8L): viewModel.cubeConnected
        flag 4 (0x10L): viewModel.firmwareVersion
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setViewModel((FirmwareViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
