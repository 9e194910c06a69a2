/*
 * Runs a firmware update from a full-screen dialog and plays Lottie animations and frame
 * transitions for each upload state. onCreateView stores every view in a lateinit field and
 * observes the view model's uploadState. It maps Idle, Uploading, Failed and Rejected to one
 * sequence method each and ignores other states. Each sequence chains its steps, so a later view
 * change starts only when an earlier animator ends, either through an Animator listener or a block
 * handed to afterAnimation. Buttons forward to the shared view model: install asks it to start the
 * update, retry resets its upload state after a fade, and the two close buttons dismiss.
 */
package com.dalridex.firmware

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogInstallFirmwareBinding
import com.airbnb.lottie.LottieAnimationView
import com.dalridex.R
import logging.Logger
import utils.afterAnimation
import utils.fadeIn
import utils.fadeOut
import utils.hideFrame
import utils.playAnimation
import utils.resetAnimation
import utils.showAnimation
import utils.showFrame

class InstallFirmwareDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so this dialog shares the instance with the activity and with
     * any fragment that requests it the same way, and the instance outlives the dialog.
     */
    private val viewModel: FirmwareViewModel by activityViewModels()
    private val tag = "WOW_${InstallFirmwareDialog::class.java.simpleName}"
    /**
     * Assigned in onCreateView along with every lateinit view field below; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogInstallFirmwareBinding
    private lateinit var updateAvailableFrame: LinearLayout
    private lateinit var waitForFinishingFrame: LinearLayout
    private lateinit var updateFailedFrame: LinearLayout
    private lateinit var installFirmwareFrame: FrameLayout
    private lateinit var firmwareWasSentFrame: LinearLayout
    private lateinit var phoneFrame: FrameLayout
    private lateinit var errorButtonsFrame: LinearLayout
    private lateinit var gotItButtonFrame: FrameLayout
    private lateinit var cubeAppearsAnim: LottieAnimationView
    private lateinit var cubeLandingToDockAnim: LottieAnimationView
    private lateinit var cubeUpdatingAnim: LottieAnimationView
    private lateinit var cubeErrorsAnim: LottieAnimationView
    private lateinit var phoneAppearsAnim: LottieAnimationView
    private lateinit var phoneSendsAnim: LottieAnimationView
    private lateinit var phoneDisappearsAnim: LottieAnimationView
    private lateinit var cubeReloadsAnim: LottieAnimationView

    /**
     * Runs for Uploading. When the fade on installFirmwareFrame ends, the cube and phone
     * animations start. phoneSendsAnim starts only after the phone-appears animator ends, so those
     * two never overlap.
     */
    private fun showUpdateAvailable() {
        fadeIn(installFirmwareFrame).addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                showAnimation(cubeLandingToDockAnim)
                resetAnimation(cubeUpdatingAnim).also { playAnimation(it) }
                showFrame(phoneFrame)
                resetAnimation(phoneAppearsAnim).also { it ->
                    playAnimation(it).also {
                        afterAnimation(it) {
                            showAnimation(phoneAppearsAnim)
                            resetAnimation(phoneSendsAnim)
                                .also { anim -> playAnimation(anim) }
                        }
                    }
                }
            }
        })
        // Starts alongside the fade above; waitForFinishingFrame is faded out only once this fade
        // ends.
        fadeIn(updateAvailableFrame).addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                fadeOut(waitForFinishingFrame)
            }
        })
    }

    /**
     * Runs for Idle as a three-step chain: cubeLandingToDockAnim starts only after the
     * cube-appears animator finishes, and installFirmwareFrame fades out only after the landing
     * animator finishes.
     */
    private fun playCubeAppearsAnimation() {
        resetAnimation(cubeAppearsAnim).also { anim ->
            playAnimation(anim).also { animator ->
                afterAnimation(animator) {
                    showAnimation(cubeAppearsAnim)
                    resetAnimation(cubeLandingToDockAnim).also { anim ->
                        playAnimation(anim).also { animator ->
                            afterAnimation(animator) { fadeOut(installFirmwareFrame) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for Rejected. The cube branch and the phone branch start together. The phone branch
     * hides phoneFrame and fades gotItButtonFrame only after the phoneDisappearsAnim animator
     * ends.
     */
    private fun showFirmwareSent() {
        showAnimation(cubeUpdatingAnim)
        resetAnimation(cubeReloadsAnim).also { playAnimation(it) }
        fadeIn(waitForFinishingFrame).addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                fadeOut(firmwareWasSentFrame)
            }
        })
        showAnimation(phoneSendsAnim)
        resetAnimation(phoneDisappearsAnim).also { anim ->
            playAnimation(anim).also { animator ->
                afterAnimation(animator) {
                    hideFrame(phoneFrame)
                    fadeOut(gotItButtonFrame)
                }
            }
        }
    }

    /**
     * Runs for Failed and has the same shape as showFirmwareSent. It differs only in the cube
     * animation played, the frame faded after waitForFinishingFrame, and the button frame shown at
     * the end, so a change to the shared steps has to be made in both.
     */
    private fun showUpdateFailed() {
        showAnimation(cubeUpdatingAnim)
        resetAnimation(cubeErrorsAnim).also { playAnimation(it) }
        fadeIn(waitForFinishingFrame).addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                fadeOut(updateFailedFrame)
            }
        })
        showAnimation(phoneSendsAnim)
        resetAnimation(phoneDisappearsAnim).also { anim ->
            playAnimation(anim).also { animator ->
                afterAnimation(animator) {
                    hideFrame(phoneFrame)
                    fadeOut(errorButtonsFrame)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is available once super.onStart has run, so the size is set here;
        // MATCH_PARENT in both directions makes the dialog cover the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so it is
        // called here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInstallFirmwareBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // The local names do not match the binding ids. The listeners below are wired by local
        // name, so close's handler goes on binding.retryButton and retry's handler goes on
        // binding.doneButton.
        val dismiss = binding.closeIcon
        val install = binding.installButton
        val close = binding.retryButton
        val retry = binding.doneButton
        // Binding ids are mapped to role names here, and the rest of the class refers to views
        // only by these role names.
        updateAvailableFrame = binding.footerOne
        waitForFinishingFrame = binding.footerThree
        updateFailedFrame = binding.footerTwo
        installFirmwareFrame = binding.stepTwoFrame
        firmwareWasSentFrame = binding.stepTwoContainer
        phoneFrame = binding.stepThreeFrame
        errorButtonsFrame = binding.stepOneContainer
        gotItButtonFrame = binding.stepOneFrame
        cubeAppearsAnim = binding.progressAnimation
        cubeLandingToDockAnim = binding.errorAnimation
        cubeUpdatingAnim = binding.idleAnimation
        cubeErrorsAnim = binding.successAnimation
        phoneAppearsAnim = binding.stepTwoAnimation
        phoneSendsAnim = binding.stepOneAnimation
        phoneDisappearsAnim = binding.stepThreeAnimation
        cubeReloadsAnim = binding.warningAnimation

        // LiveData delivers the latest value once viewLifecycleOwner is started and again on every
        // change. A state's sequence therefore replays each time it is delivered, including after
        // the view is recreated.
        viewModel.uploadState.observe(viewLifecycleOwner) { status ->
            Logger.log(tag, "firmware status is ${status.javaClass.simpleName}")
            // States without a branch are logged and otherwise ignored.
            when (status) {
                is FirmwareViewModel.UpdateState.Idle -> playCubeAppearsAnimation()
                is FirmwareViewModel.UpdateState.Uploading -> showUpdateAvailable()
                is FirmwareViewModel.UpdateState.Failed -> showUpdateFailed()
                is FirmwareViewModel.UpdateState.Rejected -> showFirmwareSent()
                else -> {}
            }
        }
        dismiss.setOnClickListener(::onDismissClicked)
        close.setOnClickListener(::onCloseClicked)
        // The install button is only enabled while the update requirements are met
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this collector while the fragment is below STARTED, so the
            // button's enabled flag is not updated during that time.
            viewModel.requirementsMet.collect {
                install.isEnabled = it
            }
        }
        install.setOnClickListener(::onInstallClicked)
        retry.setOnClickListener(::onRetryClicked)
        // Called each time the view is created, after the observer is registered. Because the view
        // model outlives the dialog, this keeps a state left from an earlier showing from driving
        // the first animation.
        viewModel.resetUploadState()
        return binding.root
    }

    private fun onCloseClicked(view: View) = dismiss()

    private fun onDismissClicked(view: View) = dismiss()

    private fun onInstallClicked(view: View) {
        // initiateUpdate reports whether the request was accepted. A false result only shows a
        // toast; otherwise progress arrives through uploadState.
        val requestSuccess = viewModel.initiateUpdate()
        if (!requestSuccess) {
            Toast.makeText(requireContext(), "Cannot initiate update", Toast.LENGTH_LONG).show()
        }
    }

    private fun onRetryClicked(view: View) {
        // Starts three fades at once. The upload state is reset only when the fade on
        // cubeErrorsAnim ends, so the sequence triggered by the new state begins after that fade.
        fadeIn(cubeErrorsAnim).addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                viewModel.resetUploadState()
            }
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        // When this fade ends, updateAvailableFrame is faded out.
        fadeIn(updateFailedFrame).addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                fadeOut(updateAvailableFrame)
            }
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        // This fade has no listener, so nothing else is chained to errorButtonsFrame.
        fadeIn(errorButtonsFrame)
    }
}
