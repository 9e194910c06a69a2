/*
 * Binds a storage list item to a StorageViewModel, a FirmwareViewModel, a name and two click
 * callbacks. Setters, the firmware update status LiveData in slot 0 and the free space StateFlow
 * in slot 1 OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, then sets the free-storage text, its visibility and the item's clickability, the
 * description text, and whether the description or the progress layout shows. Clicks on the two
 * button layouts go through ClickHandler into onClick, which reads the callback fields at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.dalridex.R;
import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.fragments.storageFragment.StorageViewModel;

import adapters.ViewBindingAdapters;
import callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import status.FirmwareStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StorageBinding2 extends ItemStorageBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all seven binding slots are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout2;
    private final TextView freeStorageText;
    private final LinearLayout primaryButtonLayout;
    private final TextView descriptionText;
    private final LinearLayout progressLayout;
    private final LinearLayout secondaryButtonLayout;
    // listeners
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public StorageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StorageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's storageItemLayout. Two observable slots are reserved,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.freeStorageText = (TextView) bindings[2];
        this.freeStorageText.setTag(null);
        this.primaryButtonLayout = (LinearLayout) bindings[3];
        this.primaryButtonLayout.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.progressLayout = (LinearLayout) bindings[5];
        this.progressLayout.setTag(null);
        this.secondaryButtonLayout = (LinearLayout) bindings[6];
        this.secondaryButtonLayout.setTag(null);
        storageItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a firmware status change, 0x2 a free space change, 0x4 storageViewModel, 0x8
     * secondaryItem, 0x10 firmwareViewModel, 0x20 primaryItem, 0x40 name and 0x100 a full refresh.
     * Every write happens under the lock on this binding.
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
            // Every view mask in executeBindings includes 0x100, so this bit alone refreshes all
            // bound views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((LiveData<FirmwareStatus>) object, fieldId);
            case 1 :
                // Slot 1 holds a StateFlow rather than a LiveData. It is registered through
                // updateStateFlowRegistration in executeBindings.
                return onChangeFreeSpace((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<FirmwareStatus> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeSpace(StateFlow<Integer> ViewModelFreeSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFirmwareViewModel(FirmwareViewModel FirmwareViewModel) {
        this.firmwareViewModel = FirmwareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPrimaryItem(Function0<kotlin.Unit> PrimaryItem) {
        this.primaryItem = PrimaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSecondaryItem(Function0<kotlin.Unit> SecondaryItem) {
        this.secondaryItem = SecondaryItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setStorageCount(int StorageCount) {
        this.storageCount = StorageCount;
    }
    @Override
    public void setStorageViewModel(StorageViewModel StorageViewModel) {
        this.storageViewModel = StorageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorageViewModel storageViewModelVar = storageViewModel;
        FirmwareViewModel firmwareViewModelVar = firmwareViewModel;
        String nameVar = name;
        // The mask 0x106 is full refresh 0x100, storageViewModel 0x4 and a free space change 0x2.
        long freeSpaceFlags = dirtyFlags & 0x106L;
        boolean statusOutdated = true;
        boolean statusNotOutdated = false;
        String freeStoragePercentageText;
        boolean storageClickable;
        int freeStorageVisibility;

        if (freeSpaceFlags != 0) {
                StateFlow<Integer> viewModelFreeSpace1 = null;
                if (storageViewModelVar != null) {
                    viewModelFreeSpace1 = storageViewModelVar.getFreeSpacePercent();
                }
                // Registering on each pass keeps slot 1 on the current view model's StateFlow, or
                // on none when storageViewModel is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFreeSpace1);
                Integer viewModelFreeSpaceGetValue1 = null;
                if (viewModelFreeSpace1 != null) {
                    viewModelFreeSpaceGetValue1 = viewModelFreeSpace1.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing value is treated as known
                // free space of 0 rather than as -1.
                int viewModelFreeSpaceGetValue = ViewDataBinding.safeUnbox(viewModelFreeSpaceGetValue1);
                freeStoragePercentageText = freeStorageText.getResources().getString(R.string.free_storage_percentage, viewModelFreeSpaceGetValue1);
                // -1 means the free space is not known
                boolean viewModelFreeSpaceGetValueEquals1 = viewModelFreeSpaceGetValue == -1;
            if (freeSpaceFlags != 0) {
                if (viewModelFreeSpaceGetValueEquals1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                storageClickable = !viewModelFreeSpaceGetValueEquals1;
                // Example: a value of 42 gives the formatted text, VISIBLE and a clickable item. A
                // value of -1 gives GONE and an item that is not clickable.
                freeStorageVisibility = viewModelFreeSpaceGetValueEquals1 ? View.GONE : View.VISIBLE;
        } else {
                freeStorageVisibility = 0;
                storageClickable = false;
                freeStoragePercentageText = null;
        }
        // The mask 0x111 is full refresh 0x100, firmwareViewModel 0x10 and a status change 0x1.
        long statusFlags = dirtyFlags & 0x111L;
        if (statusFlags != 0) {
                LiveData<FirmwareStatus> viewModelStatus = null;
                if (firmwareViewModelVar != null) {
                    viewModelStatus = firmwareViewModelVar.getUpdateStatus();
                }
                // Registering on each pass keeps slot 0 on the current firmware view model's
                // status LiveData.
                updateLiveDataRegistration(0, viewModelStatus);
                FirmwareStatus viewModelStatusGetValue = null;
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                // Any status other than OUTDATED, including null, shows the description. Only
                // OUTDATED keeps statusOutdated true, which shows the progress layout and hides
                // the description.
                statusNotOutdated = viewModelStatusGetValue != FirmwareStatus.OUTDATED;
                if (viewModelStatusGetValue != FirmwareStatus.OUTDATED) {
                    statusOutdated = false;
                }
        } else {
                statusOutdated = false;
        }
        // The mask 0x140 is full refresh 0x100 and name 0x40.
        long nameFlags = dirtyFlags & 0x140L;
        if ((dirtyFlags & 0x106L) != 0) {
            TextViewBindingAdapter.setText(this.freeStorageText, freeStoragePercentageText);
            this.freeStorageText.setVisibility(freeStorageVisibility);
            this.storageItemLayout.setClickable(storageClickable);
        }
        // Listeners are attached only at a full refresh because the listener fields are final.
        if ((dirtyFlags & 0x100L) != 0) {
            this.primaryButtonLayout.setOnClickListener(primaryClickListener);
            this.secondaryButtonLayout.setOnClickListener(secondaryClickListener);
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, nameVar);
        }
        if (statusFlags != 0) {
            ViewBindingAdapters.setVisible(this.descriptionText, statusNotOutdated);
            ViewBindingAdapters.setVisible(this.progressLayout, statusOutdated);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each callback is read into a local and invoked only when it is non-null, so a click
        // before the callback is set does nothing.
        switch(sourceId) {
            case 1: {
                Function0<kotlin.Unit> secondaryItem = this.secondaryItem;
                boolean secondaryItemJavaLangObjectNull = false;
                secondaryItemJavaLangObjectNull = (secondaryItem) != (null);
                if (secondaryItemJavaLangObjectNull) {
                    secondaryItem.invoke();
                }
                break;
            }
            case 2: {
                Function0<kotlin.Unit> primaryItem = this.primaryItem;
                boolean primaryItemJavaLangObjectNull = false;
                primaryItemJavaLangObjectNull = (primaryItem) != (null);
                if (primaryItemJavaLangObjectNull) {
                    primaryItem.invoke();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id and returns false for unknown ids. The storageCount branch
        // casts to int, which unboxes the value, so a null there throws NullPointerException.
        if (12 == variableId) {
            setName((String) variable);
        } else if (13 == variableId) {
            setFirmwareViewModel((FirmwareViewModel) variable);
        } else if (38 == variableId) {
            setPrimaryItem((Function0<kotlin.Unit>) variable);
        } else if (39 == variableId) {
            setSecondaryItem((Function0<kotlin.Unit>) variable);
        } else if (com.dalridex.BR.storageCount == variableId) {
            setStorageCount((int) variable);
        } else if (43 == variableId) {
            setStorageViewModel((StorageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
