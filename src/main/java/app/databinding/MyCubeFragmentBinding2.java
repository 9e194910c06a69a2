package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.fragments.myCubeFragment.ViewBindings;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ViewBindingAdapters;
import app.cubes.ui.CubeConnectionState;
import androidx.appcompat.content.res.AppCompatResources;
import state.FirmwareStatus;

/**
 * Binds the cube screen to a MyCubeViewModel and a FirmwareViewModel. Each observed source owns
 * one bit of mDirtyFlags, and executeBindings updates only the views whose mask overlaps the set
 * bits. Bits 0x40000 to 0x200000 are worked out during a pass and live only in its local copy,
 * never in mDirtyFlags.
 */
public class MyCubeFragmentBinding2 extends MyCubeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 32 must equal the binding count given to mapBindings. Slots 0 to 26 hold
        // layout-tagged views and included layouts, and slots 28 to 31 hold views found only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Each entry names the parent index that holds an include and the slot its binding lands
        // in. Here the include inside view 0 goes to slot 27, which the constructor casts to
        // ButtonTextBinding.
        sIncludes.setIncludes(
                0
                , new String[] {"activity_launch"}
                , new int[] {27}
                , new int[] {com.dalridex.R.layout.activity_launch});
        sIncludes.setIncludes(
                17
                , new String[] {"layout_my_cube_ralsavik"}
                , new int[] {22}
                , new int[] {com.dalridex.R.layout.layout_my_cube_ralsavik});
        sIncludes.setIncludes(
                18
                , new String[] {"layout_screensaver_my_cube"}
                , new int[] {23}
                , new int[] {com.dalridex.R.layout.layout_screensaver_my_cube});
        sIncludes.setIncludes(
                19
                , new String[] {"layout_my_cube_setting"}
                , new int[] {24}
                , new int[] {com.dalridex.R.layout.layout_my_cube_setting});
        sIncludes.setIncludes(
                20
                , new String[] {"layout_my_cube_setting"}
                , new int[] {25}
                , new int[] {com.dalridex.R.layout.layout_my_cube_setting});
        sIncludes.setIncludes(
                21
                , new String[] {"layout_my_cube_setting_list"}
                , new int[] {26}
                , new int[] {com.dalridex.R.layout.layout_my_cube_setting_list});
        // These four views carry no expressions. They are looked up by id and stored at the fixed
        // slots 28 to 31 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalridex.R.id.app_bar_layout, 28);
        sViewsWithIds.put(com.dalridex.R.id.not_connected_icon, 29);
        sViewsWithIds.put(com.dalridex.R.id.more_button, 30);
        sViewsWithIds.put(com.dalridex.R.id.scrollView_my_cube_fragment, 31);
    }
    // views
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LottieAnimationView mboundView5;
    @NonNull
    private final LottieAnimationView mboundView6;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final FrameLayout mboundView17;
    @NonNull
    private final FrameLayout mboundView18;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final FrameLayout mboundView20;
    @NonNull
    private final FrameLayout mboundView21;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ProgressBar mboundView11;
    // dirty flags
    private long mDirtyFlags = -1L;
    public MyCubeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 32 so the array covers every slot named in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MyCubeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids, matching cases 0 to 14 in onFieldChange. Each slot
        // cast here must agree with the index given in sIncludes or sViewsWithIds.
        super(bindingComponent, root, 15
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[30]
                , (SeekBarBinding) bindings[25]
                , (MyCubeBinding) bindings[22]
                , (CubeSwitchBinding) bindings[23]
                , (ItemStorageBinding) bindings[26]
                , (SeekBarBinding) bindings[24]
                , (ButtonTextBinding) bindings[27]
                , (com.airbnb.lottie.LottieAnimationView) bindings[29]
                , (androidx.core.widget.NestedScrollView) bindings[31]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (android.widget.FrameLayout) bindings[9]
        );
        // Clears the layout tags that were used to locate these views, now that they are held in
        // fields.
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.backgroundImage.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        // Registered children route their rebind requests through this binding, so they execute
        // inside its pass at the end of executeBindings.
        setContainedBinding(this.brightnessSetting);
        setContainedBinding(this.cubeSwitch);
        setContainedBinding(this.selverioImage);
        setContainedBinding(this.settingList);
        setContainedBinding(this.volumeSetting);
        setContainedBinding(this.launchButton);
        this.toolbar.setTag(null);
        this.updateBanner.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view and included binding already assigned.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setters and observers write them too. The
        // included bindings are then checked in turn, and any one pending is enough.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cubeSwitch.hasPendingBindings()) {
            return true;
        }
        if (selverioImage.hasPendingBindings()) {
            return true;
        }
        if (volumeSetting.hasPendingBindings()) {
            return true;
        }
        if (brightnessSetting.hasPendingBindings()) {
            return true;
        }
        if (settingList.hasPendingBindings()) {
            return true;
        }
        if (launchButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x20000 appears in every mask in executeBindings, so
                // this single bit redraws everything, including the static icons and labels.
                mDirtyFlags = 0x20000L;
        }
        // Children keep their own dirty flags, so they must be invalidated separately.
        cubeSwitch.invalidateAll();
        selverioImage.invalidateAll();
        volumeSetting.invalidateAll();
        brightnessSetting.invalidateAll();
        settingList.invalidateAll();
        launchButton.invalidateAll();
        requestRebind();
    }
    /**
     * Each handler below marks one bit for one observed source, and only for field id 0, meaning
     * the whole object changed. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onLaunchChanged(ButtonTextBinding Launch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirmwareStateChanged(LiveData<FirmwareStatus> FirmwareState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVolumeChanged(LiveData<Integer> Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(LiveData<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVolumeSettingChanged(SeekBarBinding VolumeSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingListChanged(ItemStorageBinding SettingList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConnectionStateChanged(LiveData<CubeConnectionState> ConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrightnessChanged(LiveData<Integer> Brightness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSoundIconChanged(LiveData<Drawable> SoundIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onScreensaverChanged(CubeSwitchBinding Screensaver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPercentChanged(LiveData<Integer> Percent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRalsavikChanged(MyCubeBinding Ralsavik, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeviceIconChanged(LiveData<Drawable> DeviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrightnessSettingChanged(SeekBarBinding BrightnessSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBrightnessSettingChanged((SeekBarBinding) object, fieldId);
            case 1 :
                return onScreensaverChanged((CubeSwitchBinding) object, fieldId);
            case 2 :
                return onBrightnessChanged((LiveData<Integer>) object, fieldId);
            case 3 :
                return onSettingListChanged((ItemStorageBinding) object, fieldId);
            case 4 :
                return onPercentChanged((LiveData<Integer>) object, fieldId);
            case 5 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onRalsavikChanged((MyCubeBinding) object, fieldId);
            case 7 :
                return onFirmwareStateChanged((LiveData<FirmwareStatus>) object, fieldId);
            case 8 :
                return onVolumeChanged((LiveData<Integer>) object, fieldId);
            case 9 :
                return onSoundIconChanged((LiveData<Drawable>) object, fieldId);
            case 10 :
                return onConnectionStateChanged((LiveData<CubeConnectionState>) object, fieldId);
            case 11 :
                return onDeviceIconChanged((LiveData<Drawable>) object, fieldId);
            case 12 :
                return onVolumeSettingChanged((SeekBarBinding) object, fieldId);
            case 13 :
                return onLaunchChanged((ButtonTextBinding) object, fieldId);
            case 14 :
                return onStatusTextChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe their LiveData under the same lifecycle as
        // this one.
        this.cubeSwitch.setLifecycleOwner(lifecycleOwner);
        this.selverioImage.setLifecycleOwner(lifecycleOwner);
        this.volumeSetting.setLifecycleOwner(lifecycleOwner);
        this.brightnessSetting.setLifecycleOwner(lifecycleOwner);
        this.settingList.setLifecycleOwner(lifecycleOwner);
        this.launchButton.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setFirmwareViewModel(@Nullable FirmwareViewModel FirmwareViewModel) {
        this.firmwareViewModel = FirmwareViewModel;
        synchronized(this) {
            // 0x8000 belongs only to the firmware mask 0x28080. A new FirmwareViewModel therefore
            // re-reads the state and the update banner and nothing else.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCubeViewModel(@Nullable MyCubeViewModel CubeViewModel) {
        this.cubeViewModel = CubeViewModel;
        synchronized(this) {
            // 0x10000 is in every cube mask (0x3xxxx). Replacing the view model re-reads all its
            // LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets fresh
            // bits and is picked up by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirmwareViewModel firmwareViewModel = this.firmwareViewModel;
        MyCubeViewModel cubeViewModel = this.cubeViewModel;
        boolean firmwareViewModelStateEqualsOutdated;
        // 0x28080 means a full invalidate (0x20000), a new FirmwareViewModel (0x8000) or a changed
        // state (0x80).
        if ((dirtyFlags & 0x28080L) != 0) {
            LiveData<FirmwareStatus> firmwareViewModelState = null;
            if (firmwareViewModel != null) {
                // read firmwareViewModel.state
                firmwareViewModelState = firmwareViewModel.getState();
            }
            // Registering under id 7 ties later state changes back to onFirmwareStateChanged. A
            // null view model or null value never equals OUTDATED, so the banner stays hidden.
            updateLiveDataRegistration(7, firmwareViewModelState);
            // read firmwareViewModel.state.getValue() == FirmwareStatus.OUTDATED
            firmwareViewModelStateEqualsOutdated = (firmwareViewModelState != null ? firmwareViewModelState.getValue() : null) == FirmwareStatus.OUTDATED;
        } else {
            firmwareViewModelStateEqualsOutdated = false;
        }

        java.lang.Integer cubeViewModelPercentValue;
        java.lang.String cubeViewModelTitleValue;
        android.graphics.drawable.Drawable cubeViewModelSoundIconValue;
        CubeConnectionState cubeViewModelConnectionStateValue;
        android.graphics.drawable.Drawable cubeViewModelDeviceIconValue;
        boolean stateIsSyncing;
        boolean stateIsCharging;
        boolean stateIsNoCube;
        boolean stateIsUnableToConnect;
        boolean stateNotEqualsNull;
        boolean stateNotCharging;
        boolean stateNotUnableToConnect;
        java.lang.String cubeViewModelPercentText;
        int cubeViewModelBrightnessInt;
        boolean stateIsConnected;
        int cubeViewModelVolumeInt;
        boolean stateNotNoCube;
        java.lang.String cubeViewModelStatusTextValue;
        LiveData<java.lang.Integer> cubeViewModelPercent;
        // 0x34f34 is the union of every cube view-model mask below. The whole block is skipped
        // when only firmware or included-binding bits are set.
        if ((dirtyFlags & 0x34f34L) != 0) {
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<java.lang.Integer> cubeViewModelBrightness = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.brightness
                    cubeViewModelBrightness = cubeViewModel.getBrightness();
                }
                updateLiveDataRegistration(2, cubeViewModelBrightness);
                // safeUnbox maps a missing view model or an unset value to 0, so the level becomes
                // 0.
                cubeViewModelBrightnessInt = ViewDataBinding.safeUnbox(cubeViewModelBrightness != null ? cubeViewModelBrightness.getValue() : null);
            } else {
                cubeViewModelBrightnessInt = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                cubeViewModelPercent = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.percent
                    cubeViewModelPercent = cubeViewModel.getPercent();
                }
                updateLiveDataRegistration(4, cubeViewModelPercent);
                if (cubeViewModelPercent != null) {
                    cubeViewModelPercentValue = cubeViewModelPercent.getValue();
                } else {
                    cubeViewModelPercentValue = null;
                }
                // Example: 42 gives "42%". An unset value is formatted as "null%".
                cubeViewModelPercentText = String.format("%d%%", cubeViewModelPercentValue);
            } else {
                cubeViewModelPercentText = null;
                cubeViewModelPercent = null;
                cubeViewModelPercentValue = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<java.lang.String> cubeViewModelTitle = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.title
                    cubeViewModelTitle = cubeViewModel.getTitle();
                }
                updateLiveDataRegistration(5, cubeViewModelTitle);
                if (cubeViewModelTitle != null) {
                    cubeViewModelTitleValue = cubeViewModelTitle.getValue();
                } else {
                    cubeViewModelTitleValue = null;
                }
            } else {
                cubeViewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<java.lang.Integer> cubeViewModelVolume = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.volume
                    cubeViewModelVolume = cubeViewModel.getVolume();
                }
                updateLiveDataRegistration(8, cubeViewModelVolume);
                cubeViewModelVolumeInt = ViewDataBinding.safeUnbox(cubeViewModelVolume != null ? cubeViewModelVolume.getValue() : null);
            } else {
                cubeViewModelVolumeInt = 0;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<android.graphics.drawable.Drawable> cubeViewModelSoundIcon = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.soundIcon
                    cubeViewModelSoundIcon = cubeViewModel.getSoundIcon();
                }
                updateLiveDataRegistration(9, cubeViewModelSoundIcon);
                if (cubeViewModelSoundIcon != null) {
                    cubeViewModelSoundIconValue = cubeViewModelSoundIcon.getValue();
                } else {
                    cubeViewModelSoundIconValue = null;
                }
            } else {
                cubeViewModelSoundIconValue = null;
            }
            // This mask also carries the percent bit 0x10 because progress depends on both
            // charging state and percent. The narrower 0x30400 inside covers the flags that depend
            // on connection state alone.
            if ((dirtyFlags & 0x30410L) != 0) {
                LiveData<CubeConnectionState> cubeViewModelConnectionState = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.connectionState
                    cubeViewModelConnectionState = cubeViewModel.getConnectionState();
                }
                updateLiveDataRegistration(10, cubeViewModelConnectionState);
                if (cubeViewModelConnectionState != null) {
                    cubeViewModelConnectionStateValue = cubeViewModelConnectionState.getValue();
                } else {
                    cubeViewModelConnectionStateValue = null;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    boolean stateEqualsNull;
                    // A null state leaves every "is" flag false, so the negations below come out
                    // true. The status text, title and not-charging views then show.
                    if (cubeViewModelConnectionStateValue != null) {
                        stateIsNoCube = cubeViewModelConnectionStateValue.equals(CubeConnectionState.NoCube);
                        stateIsUnableToConnect = cubeViewModelConnectionStateValue.equals(CubeConnectionState.UnableToConnect);
                        stateIsSyncing = cubeViewModelConnectionStateValue.equals(CubeConnectionState.Syncing);
                        stateIsConnected = cubeViewModelConnectionStateValue.equals(CubeConnectionState.Connected);
                        stateEqualsNull = cubeViewModelConnectionStateValue.equals(null);
                    } else {
                        stateIsUnableToConnect = false;
                        stateIsSyncing = false;
                        stateEqualsNull = false;
                        stateIsNoCube = false;
                        stateIsConnected = false;
                    }
                    stateNotNoCube = !stateIsNoCube;
                    stateNotUnableToConnect = !stateIsUnableToConnect;
                    stateNotEqualsNull = !stateEqualsNull;
                    // Picks one of two pass-local bits. 0x200000 lets mboundView10's visibility be
                    // evaluated below, while 0x100000 forces it false.
                    if (stateNotUnableToConnect) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                } else {
                    stateIsUnableToConnect = false;
                    stateIsSyncing = false;
                    stateNotEqualsNull = false;
                    stateIsNoCube = false;
                    stateIsConnected = false;
                    stateNotNoCube = false;
                    stateNotUnableToConnect = false;
                }
                if (cubeViewModelConnectionStateValue != null) {
                    stateIsCharging = cubeViewModelConnectionStateValue.equals(CubeConnectionState.Charging);
                } else {
                    stateIsCharging = false;
                }
                // Sets 0x80000 while charging so the percent is read again below even if its own
                // bit was clear. For example, a switch to Charging with percent 75 unchanged still
                // yields progress 75.
                if ((dirtyFlags & 0x30410L) != 0) {
                    if (stateIsCharging) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    stateNotCharging = !stateIsCharging;
                } else {
                    stateNotCharging = false;
                }
            } else {
                cubeViewModelConnectionStateValue = null;
                stateIsUnableToConnect = false;
                stateIsSyncing = false;
                stateIsCharging = false;
                stateNotEqualsNull = false;
                stateIsNoCube = false;
                stateIsConnected = false;
                stateNotNoCube = false;
                stateNotUnableToConnect = false;
                stateNotCharging = false;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<android.graphics.drawable.Drawable> cubeViewModelDeviceIcon = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.deviceIcon
                    cubeViewModelDeviceIcon = cubeViewModel.getDeviceIcon();
                }
                updateLiveDataRegistration(11, cubeViewModelDeviceIcon);
                if (cubeViewModelDeviceIcon != null) {
                    cubeViewModelDeviceIconValue = cubeViewModelDeviceIcon.getValue();
                } else {
                    cubeViewModelDeviceIconValue = null;
                }
            } else {
                cubeViewModelDeviceIconValue = null;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<java.lang.String> cubeViewModelStatusText = null;
                if (cubeViewModel != null) {
                    // read cubeViewModel.statusText
                    cubeViewModelStatusText = cubeViewModel.getStatusText();
                }
                updateLiveDataRegistration(14, cubeViewModelStatusText);
                if (cubeViewModelStatusText != null) {
                    cubeViewModelStatusTextValue = cubeViewModelStatusText.getValue();
                } else {
                    cubeViewModelStatusTextValue = null;
                }
            } else {
                cubeViewModelStatusTextValue = null;
            }
        } else {
            stateNotEqualsNull = false;
            stateIsSyncing = false;
            stateIsUnableToConnect = false;
            cubeViewModelStatusTextValue = null;
            stateIsConnected = false;
            stateNotCharging = false;
            cubeViewModelConnectionStateValue = null;
            stateIsCharging = false;
            stateNotNoCube = false;
            cubeViewModelTitleValue = null;
            cubeViewModelSoundIconValue = null;
            stateIsNoCube = false;
            cubeViewModelPercentValue = null;
            cubeViewModelPercent = null;
            cubeViewModelVolumeInt = 0;
            cubeViewModelBrightnessInt = 0;
            cubeViewModelPercentText = null;
            stateNotUnableToConnect = false;
            cubeViewModelDeviceIconValue = null;
        }

        // while charging the progress bar shows the percent
        if ((dirtyFlags & 0x80000L) != 0) {
            // The percent LiveData is re-fetched and re-registered under id 4 here because the
            // earlier read runs only when the percent bit was set.
            if (cubeViewModel != null) {
                cubeViewModelPercent = cubeViewModel.getPercent();
            }
            updateLiveDataRegistration(4, cubeViewModelPercent);
            if (cubeViewModelPercent != null) {
                cubeViewModelPercentValue = cubeViewModelPercent.getValue();
            }
        }
        // mboundView10 shows for every state except NotConnected and UnableToConnect, and also for
        // a null state.
        boolean notConnectedVisible = (dirtyFlags & 0x200000L) != 0 ? !(cubeViewModelConnectionStateValue != null ? cubeViewModelConnectionStateValue.equals(CubeConnectionState.NotConnected) : false) : false;
        long chargingDirtyFlags = dirtyFlags & 0x30410L;
        int progress;
        if (chargingDirtyFlags != 0) {
            // Progress follows percent only while charging and is 0 otherwise. Charging at 75
            // gives 75; Connected gives 0.
            progress = ViewDataBinding.safeUnbox(stateIsCharging ? cubeViewModelPercentValue.intValue() : 0);
        } else {
            progress = 0;
        }
        long connectionDirtyFlags = dirtyFlags & 0x30400L;
        // Also forces false when the connection bits are clear, though the setters below are
        // skipped in that case anyway.
        if (connectionDirtyFlags == 0 || !stateNotUnableToConnect) {
            notConnectedVisible = false;
        }
        // Mapping: status text is hidden only on NoCube, and the launch button is shown only on
        // NoCube. Views 3 and 12 show while charging and 4 and 13 otherwise. View 5 shows on
        // Syncing, 6 on Connected and 15 on UnableToConnect.
        if (connectionDirtyFlags != 0) {
            ViewBindingAdapters.setVisible(this.statusText, stateNotNoCube);
            ViewBindingAdapters.setVisible(this.titleText, stateNotEqualsNull);
            ViewBindingAdapters.setVisible(this.mboundView10, notConnectedVisible);
            ViewBindingAdapters.setVisible(this.mboundView12, stateIsCharging);
            ViewBindingAdapters.setVisible(this.mboundView13, stateNotCharging);
            ViewBindingAdapters.setVisible(this.mboundView15, stateIsUnableToConnect);
            ViewBindingAdapters.setVisible(this.mboundView3, stateIsCharging);
            ViewBindingAdapters.setVisible(this.mboundView4, stateNotCharging);
            ViewBindingAdapters.setVisible(this.mboundView5, stateIsSyncing);
            ViewBindingAdapters.setVisible(this.mboundView6, stateIsConnected);
            ViewBindingAdapters.setVisible(this.launchButton.getRoot(), stateIsNoCube);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cubeViewModelTitleValue);
            // The same title feeds both the text view and the toolbar, so both update under one
            // mask.
            this.toolbar.setTitle(cubeViewModelTitleValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundImage, cubeViewModelSoundIconValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, cubeViewModelStatusTextValue);
        }
        if (chargingDirtyFlags != 0) {
            this.mboundView11.setProgress(progress);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // The device icon goes into view 13, which is hidden while charging.
            ViewBindings.setDrawable(this.mboundView13, cubeViewModelDeviceIconValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, cubeViewModelPercentText);
        }
        // Only invalidateAll sets 0x20000, so these icons and labels load once per full
        // invalidation and not on view-model changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.brightnessSetting.setIconOn(AppCompatResources.getDrawable(getRoot().getContext(), com.dalridex.R.drawable.ic_brightness_high));
            this.brightnessSetting.setIconOff(AppCompatResources.getDrawable(getRoot().getContext(), com.dalridex.R.drawable.ic_brightness_low));
            this.brightnessSetting.setTitle(getRoot().getResources().getString(com.dalridex.R.string.brightness_label));
            this.volumeSetting.setIconOn(AppCompatResources.getDrawable(getRoot().getContext(), com.dalridex.R.drawable.ic_volume_high));
            this.volumeSetting.setIconOff(AppCompatResources.getDrawable(getRoot().getContext(), com.dalridex.R.drawable.ic_volume_min));
            this.volumeSetting.setTitle(getRoot().getResources().getString(com.dalridex.R.string.volume_label));
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.brightnessSetting.setLevel(cubeViewModelBrightnessInt);
        }
        // cubeSwitch receives the whole view model, so here it reacts only to a full invalidate or
        // a new view model, not to individual LiveData changes.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.cubeSwitch.setViewModel(cubeViewModel);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.volumeSetting.setLevel(cubeViewModelVolumeInt);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            ViewBindingAdapters.setVisible(this.updateBanner, firmwareViewModelStateEqualsOutdated);
        }
        // Children run after the setters above, so they bind the values pushed in this same pass.
        executeBindingsOn(cubeSwitch);
        executeBindingsOn(selverioImage);
        executeBindingsOn(volumeSetting);
        executeBindingsOn(brightnessSetting);
        executeBindingsOn(settingList);
        executeBindingsOn(launchButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setFirmwareViewModel((FirmwareViewModel) variable);
        } else if (19 == variableId) {
            setCubeViewModel((MyCubeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
