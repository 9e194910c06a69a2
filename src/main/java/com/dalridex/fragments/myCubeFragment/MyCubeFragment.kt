/*
 * A screen that inflates a data-binding layout, binds it to three view models scoped to the host
 * activity, and turns taps into navigation actions or dialogs. Cube apps come from MyCubeViewModel
 * LiveData into a list adapter. A chosen selverio opens its detail destination, and the selection
 * is then cleared. The volume and brightness seek bars send their final position to the view
 * model. They are enabled or disabled both by an operable-state flow and by a connected-state
 * LiveData, so whichever emits last decides.
 */
package com.dalridex.fragments.myCubeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.dalridex.MainActivity
import com.dalridex.R
import com.dalridex.common.BaseFragment
import com.dalridex.firmware.FirmwareViewModel
import com.dalridex.firmware.InstallFirmwareDialog
import com.dalridex.fragments.storageFragment.StorageViewModel
import app.databinding.MyCubeFragmentBinding
import app.cubes.ui.CubeAppAdapter
import app.mycube.MyCubeDialogFragment

class MyCubeFragment : BaseFragment() {
    private val logTag = "WOW_" + MyCubeFragment::class.java.simpleName
    private val myCubeViewModel: MyCubeViewModel by activityViewModels()
    private val firmwareViewModel: FirmwareViewModel by activityViewModels()
    private val storageViewModel: StorageViewModel by activityViewModels()
    /**
     * Assigned in createContentView. updateControls and both seek listeners read it, so they must
     * not run before the view is created.
     */
    private lateinit var binding: MyCubeFragmentBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyCubeFragmentBinding.inflate(inflater)
        val activity = (requireActivity() as MainActivity)

        val contentView = binding.root

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.setCubeViewModel(myCubeViewModel)
        binding.setFirmwareViewModel(firmwareViewModel)

        // The second lambda picks installCubeapp for true and startSelverio for false, and hands
        // it back as a function reference.
        binding.selverioImage.selverioList.adapter = CubeAppAdapter(
            { myCubeViewModel.selectSelverio(it) },
            { if (it) myCubeViewModel::installCubeapp else myCubeViewModel::startSelverio },
            null,
        )

        // Observing with the view's lifecycle ends the observation when the view is destroyed, so
        // a recreated view does not get duplicate observers.
        myCubeViewModel.getCubeappsInfo().observe(viewLifecycleOwner) {
            ((binding.selverioImage.selverioList.adapter) as CubeAppAdapter)
                .submitList(it)
        }

        binding.selverioImage.seeAllLink.setOnClickListener {
            findNavController().navigate(R.id.myLibraryFragment)
        }
        binding.headerImage.setOnClickListener {
            findNavController().navigate(R.id.action_myCubeFragment_to_cubeListFragment)
        }

        myCubeViewModel.getSelectedSelverio().observe(viewLifecycleOwner) { selverio ->
            if (selverio != null) {
                // The destination reads the selverio's name under the "selverioId" key.
                val options = bundleOf(
                    "selverioId" to selverio.name
                )
                findNavController().navigate(R.id.action_myCubeFragment_to_ralsavik, options)
                // LiveData replays its last value when a new view observes it. Clearing the
                // selection stops a return to this screen from opening the same selverio again.
                myCubeViewModel.clearSelectedSelverio()
            }
        }

        // Collection pauses while the view lifecycle is below STARTED and resumes after. Any state
        // other than the two handled ones leaves the seek bars as they are.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            myCubeViewModel.getOperableState().collect {
                when (it) {
                    MyCubeViewModel.OperableState.Operable -> updateControls(true)
                    MyCubeViewModel.OperableState.NonOperable -> updateControls(false)
                    else -> { /* Do nothing */ }
                }
            }
        }

        binding.volumeSetting.seekBar.setOnSeekBarChangeListener(primarySeekListener)
        binding.brightnessSetting.seekBar.setOnSeekBarChangeListener(secondarySeekListener)

        binding.settingList.setFirmwareViewModel(firmwareViewModel)
        binding.settingList.setStorageViewModel(storageViewModel)
        binding.settingList.setPrimaryItem { findNavController().navigate(R.id.action_showFirmware) }
        binding.settingList.storageItemLayout.setOnClickListener {
            findNavController().navigate(R.id.action_myCubeFragment_to_storageFragment)
        }
        binding.updateBanner.setOnClickListener {
            InstallFirmwareDialog().show(childFragmentManager, "")
        }
        binding.settingList.setSecondaryItem { findNavController().navigate(R.id.action_showEnergySaver) }
        binding.cubeSwitch.setViewModel(myCubeViewModel)

        binding.cubeSwitch.setAction {
            if (myCubeViewModel.isCubeActive()) {
                MyCubeDialogFragment().show(childFragmentManager, "")
            } else {
                Toast.makeText(context, "Cube is not connected", Toast.LENGTH_LONG).show()
            }
        }
        // These labels are written again each time the view is created.
        myCubeViewModel.setScreensaverLabel("Apply")
        myCubeViewModel.setCancelLabel("Cancel")
        // The storage count is a fixed 20, not read from storageViewModel.
        binding.settingList.setStorageCount(20)

        firmwareViewModel.firmwareVersion.observe(viewLifecycleOwner) {
            binding.settingList.setName(it)
        }

        // Show the overlay once the app bar is almost fully collapsed
        binding.appBar.addOnOffsetChangedListener { appBarLayout: AppBarLayout?, offset: Int ->
            val overallOffset = appBarLayout?.totalScrollRange!! + offset
            // offset runs from 0 when expanded to minus totalScrollRange when collapsed, so
            // overallOffset is the collapse distance still left. With a range of 400, an offset of
            // -350 gives 50, so the toolbar is shown. An offset of -200 gives 200, so it is
            // hidden.
            binding.toolbar.alpha = if (overallOffset < 100) {
                1f
            } else {
                0f
            }
        }

        // This writes the same enabled flag as the operable-state collector, so a later emission
        // from either overrides the earlier one.
        myCubeViewModel.isCubeConnectedLive().observe(viewLifecycleOwner) { isConnected ->
            updateControls(isConnected)
        }
        binding.launchButton.actionButton.setOnClickListener {
            // The cube manager is reset before leaving for the launch destination.
            myCubeViewModel.resetCubeManager()

            findNavController().navigate(R.id.action_myCubeFragment_to_launchActivity)
        }

        return contentView
    }

    /**
     * Only the two seek bars follow the cube's state; the other controls stay enabled.
     */
    private fun updateControls(isEnabled: Boolean) {
        binding.volumeSetting.seekBar.isEnabled = isEnabled
        binding.brightnessSetting.seekBar.isEnabled = isEnabled
    }

    /**
     * Only the end of a drag is sent, so a drag from 10 to 60 makes a single setVolume(60) call
     * instead of one call per step.
     */
    private val primarySeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            myCubeViewModel.setVolume(seekBar.progress)
        }
    }

    /**
     * Same pattern as the volume listener, sending the final progress to setBrightness.
     */
    private val secondarySeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            myCubeViewModel.setBrightness(seekBar.progress)
        }
    }
}
