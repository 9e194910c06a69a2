/*
 * Shows the cube list as a bottom sheet and connects each row action to the activity-scoped
 * CubeListViewModel. Actions that could cut into a busy install (connect, disconnect, finish,
 * discover) first ask for confirmation, while removal goes straight to the view model. When the
 * view is created, two collectors start: one turns view-model events into navigation (COMPLETED
 * pops the sheet, DISCOVERY opens the launch activity), and the other pushes each combined list
 * state into the adapter. The view-model state must be reset before these collectors start.
 */
package com.dalridex.cubeList

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalridex.R
import cube.data.Cube
import cube.data.isConnected
import cubelist.CubeListAdapter

class CubeListFragment : BottomSheetDialogFragment() {

    // Shared with the hosting activity
    private val viewModel: CubeListViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_cube_list, container, false)

        // The view model outlives this sheet, and its state is a StateFlow that replays its
        // current value. Without this reset, a COMPLETED or DISCOVERY left over from an earlier
        // visit would pop or navigate the moment collection begins.
        viewModel.resetState()

        recyclerView = view.findViewById(R.id.cubesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The remove callback calls the view model directly, so removal never shows the install
        // warning.
        val adapter = CubeListAdapter(
            requireContext(),
            { toggleConnection(it) },
            { finishCube(it) },
            { viewModel.remove(it) },
            { startDiscovery() }
        ).also { recyclerView.adapter = it }

        // launchWhenStarted pauses this collector while the fragment is below STARTED.
        // NOT_COMPLETED falls into the empty else branch.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    CubeListViewModel.CubeListEvent.COMPLETED -> {
                        this@CubeListFragment.findNavController().popBackStack()
                    }
                    CubeListViewModel.CubeListEvent.DISCOVERY -> {
                        this@CubeListFragment.findNavController().navigate(R.id.action_cubeListFragment_to_launchActivity)
                    }
                    else -> {}
                }
            }
        }

        // The cubeListState getter builds a fresh combined flow, so this collector gets its own.
        // The adapter is refreshed whenever either the cube list or the controller state emits.
        lifecycleScope.launchWhenStarted {
            viewModel.cubeListState.collect { state ->
                adapter.setState(state)
            }
        }

        return view
    }

    /**
     * A connected cube goes to disconnect and any other cube to startConnect, each behind the
     * dialog while an install is busy. startConnect also emits COMPLETED, so the sheet closes
     * right after a connect is requested.
     */
    private fun toggleConnection(cube: Cube) {
        if (cube.isConnected()) {
            if (viewModel.isInstalling()) {
                showConfirmDialog { viewModel.disconnect(cube) }
            } else {
                viewModel.disconnect(cube)
            }
        } else {
            if (viewModel.isInstalling()) {
                showConfirmDialog { viewModel.startConnect(cube) }
            } else {
                viewModel.startConnect(cube)
            }
        }
    }

    // Asks before running an action that would interrupt an ongoing install
    private fun showConfirmDialog(action: () -> Unit) {
        // The dialog uses a custom layout on a transparent window, and its width and height come
        // from dimension resources. Cancel only closes the dialog, so the action never runs.
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_layout, null)
        dialogView.findViewById<TextView>(R.id.message).text = getString(R.string.cube_list_ongoing_install_warning)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
        // OK runs the action first and then cancels the dialog. Its label is the platform OK
        // string.
        dialogView.findViewById<Button>(R.id.alertDialogOkButton)
            .apply { setOnClickListener { action();dialog.cancel() } }
            .also { it.text = getString(android.R.string.ok) }

        dialogView.findViewById<Button>(R.id.alertDialogCancelButton)
            .setOnClickListener { dialog.cancel() }

        dialog.show()
        dialog.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.alert_dialog_width),
            resources.getDimensionPixelSize(R.dimen.alert_dialog_height)
        )
    }

    /**
     * discover() sets DISCOVERY, which the first collector turns into navigation to the launch
     * activity.
     */
    private fun startDiscovery() {
        if (viewModel.isInstalling()) {
            showConfirmDialog { viewModel.discover() }
        } else {
            viewModel.discover()
        }
    }

    /**
     * markCompleted sets the selected cube and emits COMPLETED, which pops this sheet.
     */
    private fun finishCube(cube: Cube) {
        if (viewModel.isInstalling()) {
            showConfirmDialog { viewModel.markCompleted(cube) }
        } else {
            viewModel.markCompleted(cube)
        }
    }
}
