/*
 * Holds typed references to the views of the firmware-install dialog layout: a close icon, four
 * buttons, step frames and containers, three footers and several Lottie animation views. Callers
 * reach these views without lookups. A concrete subclass supplies the views through the protected
 * constructor. The static inflate methods build the layout through the data-binding runtime and
 * return the result cast to this type. The fields declared here are final view references fixed at
 * construction, and there are no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.R;

/**
 * Abstract, so instances come only from inflate, which returns the binding the data-binding
 * runtime creates for dialog_install_firmware, cast to this type.
 */
public abstract class DialogInstallFirmwareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final LottieAnimationView errorAnimation;
    @NonNull
    public final LottieAnimationView warningAnimation;
    @NonNull
    public final LottieAnimationView idleAnimation;
    @NonNull
    public final LinearLayout stepOneContainer;
    @NonNull
    public final LinearLayout stepTwoContainer;
    @NonNull
    public final FrameLayout stepOneFrame;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final Button installButton;
    @NonNull
    public final FrameLayout stepTwoFrame;
    @NonNull
    public final LottieAnimationView stepTwoAnimation;
    @NonNull
    public final LottieAnimationView stepThreeAnimation;
    @NonNull
    public final FrameLayout stepThreeFrame;
    @NonNull
    public final LottieAnimationView stepOneAnimation;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final LinearLayout footerOne;
    @NonNull
    public final LinearLayout footerTwo;
    @NonNull
    public final LinearLayout footerThree;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; each view argument is stored in the field of the same name.
     */
    protected DialogInstallFirmwareBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageView closeIcon, final Button skipButton,
            final LottieAnimationView progressAnimation,
            final LottieAnimationView successAnimation,
            final LottieAnimationView errorAnimation,
            final LottieAnimationView warningAnimation,
            final LottieAnimationView idleAnimation, final LinearLayout stepOneContainer,
            final LinearLayout stepTwoContainer, final FrameLayout stepOneFrame,
            final Button retryButton, final Button installButton,
            final FrameLayout stepTwoFrame, final LottieAnimationView stepTwoAnimation,
            final LottieAnimationView stepThreeAnimation, final FrameLayout stepThreeFrame,
            final LottieAnimationView stepOneAnimation, final Button doneButton,
            final LinearLayout footerOne, final LinearLayout footerTwo,
            final LinearLayout footerThree) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.skipButton = skipButton;
        this.progressAnimation = progressAnimation;
        this.successAnimation = successAnimation;
        this.errorAnimation = errorAnimation;
        this.warningAnimation = warningAnimation;
        this.idleAnimation = idleAnimation;
        this.stepOneContainer = stepOneContainer;
        this.stepTwoContainer = stepTwoContainer;
        this.stepOneFrame = stepOneFrame;
        this.retryButton = retryButton;
        this.installButton = installButton;
        this.stepTwoFrame = stepTwoFrame;
        this.stepTwoAnimation = stepTwoAnimation;
        this.stepThreeAnimation = stepThreeAnimation;
        this.stepThreeFrame = stepThreeFrame;
        this.stepOneAnimation = stepOneAnimation;
        this.doneButton = doneButton;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil, which is null unless
     * one was set there.
     */
    @NonNull
    public static DialogInstallFirmwareBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInstallFirmwareBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // The null parent and false attach flag mean the inflated root is not added to any view
        // group, so the caller must place getRoot() itself, for example as a dialog's content
        // view.
        return (DialogInstallFirmwareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_install_firmware, null, false, component);
    }
}
