/*
 * Shows the support screen: it binds support data from an activity-scoped SupportViewModel and
 * sends taps on its sections to navigation actions, the main activity's player, a URL opener or a
 * bug-report share. Each click handler is a lambda field, and createContentView attaches them to
 * the views, so the handlers can run only after binding is inflated. A topic tap stores the chosen
 * topic in the shared view model before navigating, so the destination can read it. The scroll
 * offset is saved in a field on pause and put back on resume.
 */
package com.dalridex.fragments.supportFragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SupportBinding
import com.dalridex.MainActivity
import com.dalridex.R
import com.dalridex.common.BaseFragment
import com.dalridex.room.entities.SupportTopic
import com.dalridex.viewModels.MainViewModel
import com.dalridex.fragments.supportFragment.adapters.SupportTopicsAdapter as TopicsAdapter
import support.SupportViewModel
import logging.Logger
import java.io.File

class SupportFragment : BaseFragment() {
    private val TAG = "WOW_${SupportFragment::class.java.simpleName}"

    /**
     * Both view models are scoped to the activity, so state set here, such as the selected topic,
     * is still there after navigating to another fragment of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val supportViewModel: SupportViewModel by activityViewModels()
    private lateinit var binding: SupportBinding

    // savePos
    private var savedScrollY = 0

    /**
     * The topic is selected before navigating, because the topic destination reads it from the
     * shared view model.
     */
    private val onTopicClick = { topic: SupportTopic ->
        supportViewModel.selectTopic(topic)
        this.findNavController().navigate(R.id.action_showSupportTopic)
    }

    private val onShowAllTopicsClick = { ->
        this.findNavController().navigate(R.id.action_showAllSupportTopics)
    }

    /**
     * If support data has not loaded yet, value is null and the tap does nothing.
     */
    private val onVideoClick = { mainActivity: MainActivity ->
        supportViewModel
            .support.value?.let { mainActivity.showPlayer(it.howtouse.video) }
    }

    private val onQuickStartClick = { ->
        this.findNavController().navigate(R.id.action_showQuickStartFragment)
    }

    private val onHowToPlayClick = { ->
        this.findNavController().navigate(R.id.action_showHowToPlayFragment)
    }

    private val onBugReportClick = { ->
        this.showBugReportDialog {
            val file = File(Logger.getLogFilePath())
            // The authority must match a FileProvider declared for the app, and the log file must
            // lie under one of its configured paths, or getUriForFile throws.
            val newBugReportUri: Uri =
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.dalridex.fileprovider",
                    file
                )

            val newBugReportIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // This grant lets the receiving app read the content URI without having file
                // access to the log.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(
                    newBugReportUri,
                    requireContext().contentResolver.getType(newBugReportUri)
                )
                putExtra(Intent.EXTRA_STREAM, newBugReportUri)
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Bug Report")
            }
            // A chooser shows every app that can handle ACTION_SEND with this type.
            startActivity(Intent.createChooser(newBugReportIntent, "Choose an app"))
        }
    }

    private val onBuyClick = { ->
        mainViewModel.openUrl("https://shop.example/buy")
    }

    override fun onResume() {
        super.onResume()
        // On the first resume savedScrollY is 0, so the view starts at the top.
        binding.scrollView.scrollY = savedScrollY
    }

    override fun onPause() {
        super.onPause()
        savedScrollY = binding.scrollView.scrollY
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SupportBinding.inflate(inflater)

        // The cast throws if the fragment is hosted by any other activity.
        val mainActivity = requireActivity() as MainActivity

        binding.apply {

            // A lifecycle owner is needed so LiveData expressions in the layout update as the data
            // changes.
            lifecycleOwner = this@SupportFragment
            viewModel = supportViewModel

            topicsList.adapter = TopicsAdapter(onTopicClick)

            titleText.setOnClickListener { onShowAllTopicsClick() }
            containerFrame.setOnClickListener {
                onVideoClick(mainActivity)
            }
            footerLayout.setOnClickListener { onQuickStartClick() }
            contentLayout.setOnClickListener { onHowToPlayClick() }
            headerLayout.setOnClickListener { onBugReportClick() }
            systemInfo.button.setOnClickListener { onBuyClick() }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The requested orientation is forced back to portrait whenever this fragment is
        // destroyed.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun showBugReportDialog(onSend: () -> Unit) {
        val builder = AlertDialog
            .Builder(requireActivity(), R.style.AlertDialog)
            .run {
                setTitle(getString(R.string.support_bug_report_title))
                // The list has a single entry, and tapping it runs onSend; AlertDialog dismisses
                // itself after an item tap.
                setItems(arrayOf(
                    getString(R.string.support_bug_report_item_text))
                ) { _, _ -> onSend() }
                setNegativeButton(
                    getString(R.string.cancel_label)) { dialog, _ -> dialog.cancel() }
            }
        with(builder.create()) { this.show() }
    }
}
