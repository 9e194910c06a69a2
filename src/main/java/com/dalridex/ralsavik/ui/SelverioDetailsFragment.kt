/*
 * Renders the detail screen for one selverio, driven by the fragment's SelverioDetailsViewModel
 * and by a leaderboard view model shared across the nav graph. createContentView inflates the
 * binding, builds one bottom-sheet purchase dialog for the view's lifetime, and starts two
 * collectors while the view is started. The selverio collector maps each combined State in fixed
 * passes: per-state button setup, hiding the one layout each branch picked, install-progress
 * overrides, the remove button, and finally showing or dismissing the purchase dialog.
 * showPurchaseDialog and showRemoveDialog fill dialogs from view model values and send every user
 * action back to the view model.
 */
package com.dalridex.ralsavik.ui

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalridex.MainActivity
import com.dalridex.R
import com.dalridex.leaderboards.ui.LeaderboardViewModel
import app.databinding.SelverioBinding
import app.databinding.DialogAddSelverioBinding
import app.ui2.ScreenshotAdapter
import selverio.SelverioState
import selverio.SelverioWebViewClient
import selverio.DownloadStatus
import selverio.InstallState
import leaderboard2.IdleState
import leaderboard2.LeaderboardCountAdapter
import leaderboard2.LeaderboardUiState

/**
 * Per-selverio state comes from viewModel, and leaderboard counts come from a view model scoped to
 * the nav graph. Both are rendered into one binding.
 */
class SelverioDetailsFragment : HiltBaseFragment() {

    /**
     * Scoped to this fragment rather than its view, so the same instance survives view re-creation
     * and is created lazily on first access.
     */
    private val viewModel by viewModels<SelverioDetailsViewModel>()

    /**
     * Everything wired here belongs to this view instance; the dialog, adapters and collectors are
     * rebuilt each time the view is re-created.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SelverioBinding.inflate(inflater)

        // Without a lifecycle owner, LiveData expressions in the layout would not observe and the
        // bound views would not update.
        binding.lifecycleOwner = this

        // The cast throws if the fragment is hosted by any other activity; the reference is used
        // only by the play button.
        val activity = requireActivity() as MainActivity

        // Local delegate, so the view model is resolved only when the leaderboard collector first
        // reads it; it lives in the nav graph's back stack entry and is shared with other
        // fragments in that graph.
        val leaderboardViewModel by hiltNavGraphViewModels<LeaderboardViewModel>(R.id.cubeapp_nav_graph)

        binding.viewModel = viewModel
        // No items are passed here; the adapter starts empty.
        binding.recyclerView.adapter = ScreenshotAdapter()

        // LiveData replays its latest value to a new observer, so the request is cleared right
        // after navigating up; otherwise a true left over from an earlier view would navigate
        // again on re-creation.
        viewModel.purchaseDialogRequest.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().navigateUp()
                viewModel.clearPurchaseDialogRequest()
            }
        }

        // One dialog per view: showPurchaseDialog refills and shows it on each matching emission
        // instead of building a new one.
        val bottomSheetDlg = BottomSheetDialog(requireContext())

        val bottomSheetBinding = DialogAddSelverioBinding.inflate(bottomSheetDlg.layoutInflater)

        bottomSheetBinding.viewModel = viewModel

        bottomSheetDlg.setContentView(bottomSheetBinding.root)
        // The !! throws if the inflated dialog layout has no close_button; closing by button and
        // by any other dismissal both report to the view model the same way.
        bottomSheetDlg.findViewById<ImageView>(R.id.close_button)!!.setOnClickListener {
            viewModel.dismissPurchaseDialog()
        }
        // Fires on every dismissal while the dialog is showing, including a swipe, a touch
        // outside, and the dismiss() the state collector calls when the dialog should close.
        bottomSheetDlg.setOnDismissListener {
            viewModel.dismissPurchaseDialog()
        }

        // JavaScript is turned on so scripts in the preview page can run inside the bottom sheet's
        // WebView.
        bottomSheetBinding.webView.settings.javaScriptEnabled = true

        // The selverio flag goes true only after the preview page finishes loading, and false when
        // loading fails.
        bottomSheetBinding.webView.webViewClient = SelverioWebViewClient().apply {
            onLoadFinished {
                viewModel.setSelverioEnabled(true)
            }
            onLoadFailed {
                viewModel.setSelverioEnabled(false)
            }
        }

        // The navigation icon does not leave the screen itself; it only asks the view model, and
        // leaving happens through the purchaseDialogRequest observer above when that request
        // becomes true.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.requestPurchaseDialog()
        }

        // totalScrollRange + verticalOffset is the collapsible height still visible, since the
        // offset runs from 0 when expanded to -totalScrollRange when collapsed. With a range of
        // 400: offset -350 gives 50, below 100, so the toolbar turns opaque and the header hides;
        // offset -200 gives 200, so the toolbar stays transparent and the header shows.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout1: AppBarLayout?, verticalOffset: Int ->
            if (appBarLayout1?.totalScrollRange!! + verticalOffset < 100) {
                binding.toolbar.alpha = 1f
                binding.headerImage.visibility = View.GONE
            } else {
                binding.toolbar.alpha = 0f
                binding.headerImage.visibility = View.VISIBLE
            }
        }

        // Reads cubeappInfo at click time; cubeappInfo, its cubeapp and that cubeapp's youtube
        // value must all be non-null, or the !! throws.
        binding.fabButton.setOnClickListener {
            val cubeapp = viewModel.cubeappInfo.value?.cubeapp
            activity.showPlayer(cubeapp?.youtube!!)
        }

        // Filled only through applyState from the leaderboard collector below.
        val adapter = LeaderboardCountAdapter(requireContext())

        binding.secondaryList.adapter = adapter

        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            leaderboardViewModel.leaderboardState.collect { state ->
                when (state) {
                    is LeaderboardUiState -> {
                        // The adapter gets every LeaderboardUiState, empty or not; the item count
                        // then chooses between the list and the empty layout, and INVISIBLE keeps
                        // the cancel button's space in the layout.
                        adapter.applyState(state)
                        binding.emptyText.visibility = View.GONE
                        if (state.items.isNotEmpty()) {
                            binding.emptyLayout.visibility = View.GONE
                            binding.secondaryList.visibility = View.VISIBLE
                            binding.cancelButton.visibility = View.VISIBLE
                        } else {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.secondaryList.visibility = View.GONE
                            binding.cancelButton.visibility = View.INVISIBLE
                        }

                    }
                    is IdleState -> {
                        // Idle shows only the empty text, hiding both the list and the empty
                        // layout.
                        binding.emptyText.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        binding.secondaryList.visibility = View.GONE
                        binding.cancelButton.visibility = View.INVISIBLE
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission rebuilds visibility from scratch, so the branches below only touch
            // what differs from this base.
            viewModel.selverioState.collect { state ->
                var adaptivView: View? = null
                // Reset on every emission; only the DOWNLOADING and ERROR download branches turn
                // the bottom layout back on.
                binding.bottomLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE

                // Smart casts on state.selverioState give each branch its own fields, such as
                // status or price.
                when (state.selverioState) {
                    is SelverioState.Loading -> {
                        binding.footerButton.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.GONE
                        binding.detailsLayout.visibility = View.GONE
                        adaptivView = binding.infoLayout
                    }

                    is SelverioState.Downloading -> {
                        // A Downloading state carries a sub-status, and each status lays the
                        // screen out differently.
                        when (state.selverioState.status) {
                            DownloadStatus.CAN_INSTALL -> {
                                binding.footerButton.visibility = View.GONE
                                binding.actionButton.visibility = View.VISIBLE
                                binding.actionButton.text = getString(R.string.install_button)
                                binding.actionButton.isEnabled = true
                                adaptivView = binding.detailsLayout
                            }

                            DownloadStatus.DOWNLOADING -> {
                                binding.bottomLayout.visibility = View.VISIBLE
                                binding.syncProgress.visibility = View.VISIBLE
                                binding.iconImage.visibility = View.GONE
                                binding.titleText.visibility = View.GONE
                                // Trace for DOWNLOADING: contentLayout was made visible above,
                                // then is hidden after the when, so the bottom layout with the
                                // sync spinner takes its place.
                                adaptivView = binding.contentLayout

                            }

                            DownloadStatus.ERROR -> {
                                binding.bottomLayout.visibility = View.VISIBLE
                                binding.syncProgress.visibility = View.GONE
                                binding.iconImage.visibility = View.VISIBLE
                                binding.titleText.visibility = View.VISIBLE
                                // ERROR uses the same swap as DOWNLOADING but shows the icon and
                                // title instead of the spinner.
                                adaptivView = binding.contentLayout
                            }

                            DownloadStatus.DOWNLOADED -> {
                                binding.footerButton.visibility = View.GONE
                                binding.actionButton.visibility = View.GONE
                                adaptivView = binding.detailsLayout
                            }

                            else -> {
                                // Do nothing
                            }
                        }
                    }

                    is SelverioState.Add -> {
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = getString(R.string.add_button)
                        binding.actionButton.isEnabled = true

                        binding.detailsLayout.visibility = View.GONE
                        adaptivView = binding.infoLayout
                    }

                    is SelverioState.NotEnoughCoins -> {
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                        // Shows the price on the action button, formatted with the same coins
                        // pattern the purchase dialog uses.
                        binding.actionButton.text = getString(
                            R.string.selverio_details_cube_coins_pattern,
                            state.selverioState.price.toString()
                        )
                        binding.actionButton.isEnabled = true

                        binding.detailsLayout.visibility = View.GONE
                        adaptivView = binding.infoLayout
                    }

                    is SelverioState.CanPurchase -> {
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = getString(
                            R.string.selverio_details_cube_coins_pattern,
                            state.selverioState.price.toString()
                        )
                        binding.actionButton.isEnabled = true

                        binding.detailsLayout.visibility = View.GONE
                        adaptivView = binding.infoLayout
                    }

                    is SelverioState.Preview,
                    is SelverioState.Adding -> {
                        // Preview and Adding share a disabled action button with the adding label,
                        // so no second tap can be made while either is in progress.
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.isEnabled = false
                        binding.actionButton.text = getString(R.string.selverio_details_adding)

                        binding.detailsLayout.visibility = View.GONE
                        adaptivView = binding.infoLayout
                    }

                    is SelverioState.Purchased -> {
                        // Sets no adaptivView, so nothing is hidden here; the install pass below
                        // decides the details and info layouts.
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.text = getString(R.string.install_button)
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.isEnabled = true
                    }

                    is SelverioState.Installed,
                    is SelverioState.Running -> {
                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.text = getString(R.string.launch_button)
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.isEnabled = true

                        // Installed and Running share the launch button; the logo is the only
                        // thing that tells them apart.
                        binding.logoImage.visibility =
                            if (state.selverioState is SelverioState.Running) View.VISIBLE else View.GONE
                    }

                    is SelverioState.CubeStatus -> {
                        // A CubeStatus with no selverio leaves the screen and returns early,
                        // skipping every later step, including the dialog update.
                        if (state.selverio == null) {
                            findNavController().navigateUp()
                            return@collect
                        }

                        binding.footerButton.visibility = View.GONE
                        binding.actionButton.visibility = View.GONE

                        binding.infoLayout.visibility = View.GONE
                        adaptivView = binding.detailsLayout
                    }

                    else -> {
                        // Do nothing
                        return@collect
                    }
                }
                // Only states matched above get here; any other state returns early and leaves the
                // previous layout, remove button and dialog as they were.
                adaptivView?.visibility = View.GONE

                // Install progress is only shown for ralsavik that can be installed or launched
                when (state.selverioState) {
                    is SelverioState.Purchased,
                    is SelverioState.Installed,
                    is SelverioState.Running,
                    is SelverioState.Downloading -> {

                        // Runs for Purchased, Installed and Running, and for Downloading only when
                        // its status is CAN_INSTALL. A Downloading state with status DOWNLOADING
                        // skips it, so the spinner layout set above stays in place.
                        if (state.selverioState !is SelverioState.Downloading || state.selverioState.status == DownloadStatus.CAN_INSTALL) {
                            // The install state overrides the button and layouts set in the first
                            // pass; an unmatched install state keeps the first pass's result.
                            when (state.installState) {
                                is InstallState.Idle -> {
                                    binding.actionButton.visibility = View.VISIBLE
                                    // Device details show only when the selverio reports device
                                    // info. A null selverio counts as having none.
                                    binding.detailsLayout.visibility =
                                        if (state.selverio?.hasDeviceInfo() == true) View.VISIBLE else View.GONE
                                    binding.infoLayout.visibility = View.GONE
                                }
                                is InstallState.Sending -> {
                                    binding.actionButton.visibility = View.GONE
                                    binding.detailsLayout.visibility = View.GONE
                                    binding.infoLayout.visibility = View.VISIBLE
                                    binding.loadingProgress.visibility = View.VISIBLE
                                    binding.subtitleText.text =
                                        getString(R.string.sending_selverio_label)
                                    binding.loadingProgress.isIndeterminate = false
                                    // Sending shows a determinate bar at the reported progress,
                                    // while Downloading below switches to an indeterminate bar
                                    // because no progress value is given.
                                    binding.loadingProgress.progress = state.installState.progress
                                }
                                is InstallState.Downloading -> {
                                    binding.actionButton.visibility = View.GONE
                                    binding.detailsLayout.visibility = View.GONE
                                    binding.infoLayout.visibility = View.VISIBLE
                                    binding.loadingProgress.visibility = View.VISIBLE
                                    binding.subtitleText.text =
                                        getString(R.string.downloading_selverio_label)
                                    binding.loadingProgress.isIndeterminate = true
                                }
                                is InstallState.Removing -> {
                                    binding.actionButton.visibility = View.GONE
                                    binding.detailsLayout.visibility = View.GONE
                                    binding.infoLayout.visibility = View.VISIBLE
                                    binding.subtitleText.text =
                                        getString(R.string.selverio_details_removing_text)
                                    // Removing shows only the removing text; the progress bar is
                                    // hidden.
                                    binding.loadingProgress.visibility = View.GONE
                                }
                                is InstallState.Queued -> {
                                    // Queued keeps the button visible but disabled and replaces
                                    // its text, overriding the install or launch label set in the
                                    // first pass.
                                    binding.actionButton.visibility = View.VISIBLE
                                    binding.actionButton.isEnabled = false
                                    binding.actionButton.text = getString(R.string.in_queue_button)
                                    binding.detailsLayout.visibility = View.GONE
                                    binding.infoLayout.visibility = View.GONE
                                }
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
                // System ralsavik can't be removed, so the remove button hides. A null selverio
                // leaves it visible.
                binding.primaryButton.visibility = if (state.selverio?.isSystem == true) View.GONE else View.VISIBLE

                // While purchaseDialogOpened is true, every emission refills the dialog and shows
                // it. When it is false the dialog is dismissed, and if the preview WebView was on
                // screen the selverio flag is reset to false, since the load-finished callback may
                // have set it true.
                if (state.purchaseDialogOpened) showPurchaseDialog(bottomSheetDlg, bottomSheetBinding, state)
                else {
                    bottomSheetDlg.dismiss()
                    if (bottomSheetBinding.webViewLayout.isVisible) viewModel.setSelverioEnabled(false)
                }
            }
        }

        // Navigates through the nav action defined for this destination rather than popping back.
        binding.cancelButton.setOnClickListener {
            findNavController().navigate(R.id.action_selverioDetailsFragment_to_leaderboardFragment)
        }

        // Removal always asks for confirmation first; deleting happens only from the dialog's OK
        // button.
        binding.primaryButton.setOnClickListener {
            showRemoveDialog()
        }

        return binding.root
    }

    /**
     * Fills the shared bottom sheet for the current state and shows it. A state none of the checks
     * match keeps the content left by earlier calls, and Adding only disables the button, keeping
     * the previous text.
     */
    private fun showPurchaseDialog(
        dialog: BottomSheetDialog,
        dialogBinding: DialogAddSelverioBinding,
        state: SelverioDetailsViewModel.State
    ) {
        // NotEnoughCoins shows balance, price and a message built from missingCoins, parsed as
        // HTML in compact mode; the purchase button, purchased text and check mark are hidden.
        if (state.selverioState is SelverioState.NotEnoughCoins) {
            dialogBinding.cubesCoins.text = getString(
                R.string.selverio_details_cube_coins_pattern,
                state.selverioState.coins.toString()
            )
            dialogBinding.selverioPrice.text = getString(
                R.string.selverio_details_cube_coins_pattern,
                state.selverioState.price.toString()
            )
            dialogBinding.selverioPrice.visibility = View.VISIBLE
            dialogBinding.notEnoughMoneyText.text = Html.fromHtml(
                getString(
                    R.string.selverio_details_not_enough_coins,
                    state.selverioState.missingCoins.toString()
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
            dialogBinding.notEnoughMoneyText.visibility = View.VISIBLE
            dialogBinding.purchaseButton.visibility = View.GONE
            dialogBinding.purchasedText.visibility = View.GONE
            dialogBinding.checkOn.visibility = View.GONE
            dialogBinding.actionButton.text = getString(R.string.selverio_details_continue_purchase)
            dialogBinding.actionButton.isEnabled = true
        }
        if (state.selverioState is SelverioState.CanPurchase) {
            dialogBinding.cubesCoins.text = getString(
                R.string.selverio_details_cube_coins_pattern,
                state.selverioState.coins.toString()
            )
            dialogBinding.selverioPrice.text = getString(
                R.string.selverio_details_cube_coins_pattern,
                state.selverioState.price.toString()
            )
            dialogBinding.selverioPrice.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the message's space, so the dialog keeps the same
            // height as in the NotEnoughCoins case.
            dialogBinding.notEnoughMoneyText.visibility = View.INVISIBLE
            dialogBinding.purchaseButton.visibility = View.GONE
            dialogBinding.purchasedText.visibility = View.GONE
            dialogBinding.checkOn.visibility = View.GONE
            dialogBinding.actionButton.text = getString(R.string.selverio_details_continue_purchase)
            dialogBinding.actionButton.isEnabled = true
        }
        // Purchased hides the price and shows the purchased text and check mark with the done
        // label on the action button.
        if (state.selverioState is SelverioState.Purchased) {
            dialogBinding.cubesCoins.text = getString(
                R.string.selverio_details_cube_coins_pattern,
                state.selverioState.coins.toString()
            )
            dialogBinding.selverioPrice.visibility = View.GONE
            dialogBinding.notEnoughMoneyText.visibility = View.INVISIBLE
            // The purchase button shows only while nothing is being installed, sent, downloaded,
            // removed or queued.
            dialogBinding.purchaseButton.visibility =
                if (state.installState is InstallState.Idle) View.VISIBLE else View.GONE
            dialogBinding.purchasedText.visibility = View.VISIBLE
            dialogBinding.checkOn.visibility = View.VISIBLE
            dialogBinding.actionButton.text = getString(R.string.selverio_details_done_purchase)
            dialogBinding.actionButton.isEnabled = true
        }
        if (state.selverioState is SelverioState.Adding) {
            dialogBinding.actionButton.isEnabled = false
        }
        if (state.selverioState is SelverioState.Preview) {
            dialogBinding.contentLayout.visibility = View.INVISIBLE
            dialogBinding.webViewLayout.visibility = View.VISIBLE
            // Swaps the content for the WebView and loads the preview URL again on every emission
            // while the state stays Preview.
            dialogBinding.webView.loadUrl(state.selverioState.url)
        } else {
            dialogBinding.contentLayout.visibility = View.VISIBLE
            dialogBinding.webViewLayout.visibility = View.GONE
            // Loading about:blank in every other state clears any preview page left from an
            // earlier Preview.
            dialogBinding.webView.loadUrl("about:blank")
        }

        // The listener is replaced on each call, so a click triggers onPurchaseDialogAction once
        // and uses no state captured from earlier calls.
        dialogBinding.actionButton.setOnClickListener {
            dialogBinding.actionButton.isEnabled = true
            viewModel.onPurchaseDialogAction()
        }

        // Called on every emission while the dialog should be open, not only the first.
        dialog.show()
    }

    /**
     * Builds a new confirmation dialog on each click; nothing is kept between openings.
     */
    private fun showRemoveDialog() {
        val removeDlgBuilder = AlertDialog.Builder(requireActivity())

        // Inflated with a null parent, so the root's own layout params are ignored; the window
        // size is set after show instead.
        val removeDlgLayout = LayoutInflater.from(requireContext())
            .inflate(R.layout.alert_dialog_layout, null)
        // The selverio title comes from cubeappInfo at the moment the dialog opens.
        removeDlgLayout.findViewById<TextView>(R.id.message).text =
            getString(
                R.string.remove_selverio_dialog_message,
                viewModel.cubeappInfo.value?.cubeapp?.title
            )

        removeDlgBuilder.setView(removeDlgLayout)

        val removeDlg = removeDlgBuilder.create()

        // A transparent window background lets the custom layout's own background and shape show
        // instead of the default dialog frame.
        removeDlg.window?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(R.color.transparent)
            )
        )

        // OK starts the delete through the view model and closes the dialog without waiting for
        // the result.
        removeDlgLayout.findViewById<Button>(R.id.alertDialogOkButton).apply {
            setOnClickListener {
                viewModel.deleteCubeapp()
                removeDlg.cancel()
            }
            text = getString(R.string.remove_label)
        }

        removeDlgLayout.findViewById<Button>(R.id.alertDialogCancelButton).setOnClickListener {
            removeDlg.cancel()
        }

        removeDlg.show()

        // The size is set after show(), since the dialog window lays itself out when shown and
        // could replace a size set earlier.
        removeDlg.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.alert_dialog_width),
            resources.getDimensionPixelSize(R.dimen.alert_dialog_height)
        )
    }

    /**
     * The orientation request is made on the host activity, so it applies to the whole activity,
     * not only this screen.
     */
    override fun onFragmentCreated() {
        super.onFragmentCreated()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
