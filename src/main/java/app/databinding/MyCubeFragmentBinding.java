/*
 * Abstract base for the cube fragment binding. It holds the layout's views and the bindings of
 * several included layouts as public final fields, plus two view model variables that subclasses
 * set through the abstract setters. The constructor assigns each parameter to one field in order,
 * and several fields carry a name that differs from their parameter's name. inflate always
 * inflates fragment_my_cube with no parent and no attachment, and casts the binding it gets back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalridex.R;
import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

public abstract class MyCubeFragmentBinding extends ViewDataBinding {

    /**
     * The view models are protected so that subclass bindings can read them when they rebind. They
     * stay null until the setters are called.
     */
    protected FirmwareViewModel firmwareViewModel;
    protected MyCubeViewModel cubeViewModel;
    // views
    public final CoordinatorLayout statusText;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final CollapsingToolbarLayout backgroundImage;
    public final TextView nameText;
    public final ImageView headerImage;
    /**
     * brightnessSetting and volumeSetting share one binding type and are told apart only by which
     * field holds them.
     */
    public final SeekBarBinding brightnessSetting;
    /**
     * These fields hold the bindings of included layouts rather than views, so their views are
     * reached through each binding's own fields.
     */
    public final MyCubeBinding selverioImage;
    public final CubeSwitchBinding cubeSwitch;
    public final ItemStorageBinding settingList;
    public final SeekBarBinding volumeSetting;
    public final ButtonTextBinding launchButton;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final FrameLayout updateBanner;

    protected MyCubeFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CoordinatorLayout coordinatorLayout
            , final AppBarLayout appBar
            , final TextView title
            , final CollapsingToolbarLayout collapsingToolbar
            , final TextView subtitle
            , final ImageView headerImage
            , final SeekBarBinding brightnessSeekBar
            , final MyCubeBinding myCube
            , final CubeSwitchBinding cubeSwitch
            , final ItemStorageBinding storageItem
            , final SeekBarBinding volumeSeekBar
            , final ButtonTextBinding buttonText
            , final com.airbnb.lottie.LottieAnimationView lottieView
            , final NestedScrollView scrollView
            , final Toolbar toolbar
            , final FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        // statusText receives the parameter named coordinatorLayout, and the later assignments
        // pair names the same way, by position.
        this.statusText = coordinatorLayout;
        this.appBar = appBar;
        this.titleText = title;
        this.backgroundImage = collapsingToolbar;
        this.nameText = subtitle;
        this.headerImage = headerImage;
        this.brightnessSetting = brightnessSeekBar;
        this.selverioImage = myCube;
        this.cubeSwitch = cubeSwitch;
        this.settingList = storageItem;
        this.volumeSetting = volumeSeekBar;
        this.launchButton = buttonText;
        this.lottieView = lottieView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // updateBanner receives the parameter named contentFrame.
        this.updateBanner = contentFrame;
    }

    public abstract void setFirmwareViewModel(FirmwareViewModel FirmwareViewModel);

    public abstract void setCubeViewModel(MyCubeViewModel MyCubeViewModel);

    public static MyCubeFragmentBinding inflate(final LayoutInflater inflater) {
        // Delegates to the two-argument form with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCubeFragmentBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // container. The cast fails if the binding created for this layout is not of this type.
        return (MyCubeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_cube, null, false, bindingComponent);
    }
}
