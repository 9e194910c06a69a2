/*
 * Builds a storage screen inside a toolbar fragment: it inflates the storage layout, adds it to
 * the base class's container and sets the toolbar title. While the fragment is resumed, two
 * coroutines collect flows from a view model shared with the activity. One shows the free-space
 * text and sizes a bar; the other feeds a list adapter whose item clicks navigate with an id
 * argument.
 */
package com.dalridex.fragments.storageFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.StorageBinding
import app.ui.BaseToolbarFragment
import com.dalridex.R
import adapters.CubeStorageAdapter
import kotlinx.coroutines.launch

class StorageFragment : BaseToolbarFragment() {

    /**
     * Scoped to the activity, so the same instance is shared across fragments of that activity and
     * outlives this fragment's view.
     */
    private val vm by activityViewModels<StorageViewModel>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createContentView(inflater, container, savedInstanceState)

        var _binding: StorageBinding? = StorageBinding.inflate(inflater, container, false)
        val binding = _binding!!

        lifecycleScope.launch {
            // Collection is cancelled when the fragment pauses and restarted on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.freeSpacePercent.collect { freeSpacePercent ->
                    // -1 means no cube is connected
                    val (text, lineWeight )  = if (freeSpacePercent == -1) requireActivity().getString(R.string.not_connected_cube_status_label) to 0f  else requireActivity().getString(R.string.free_storage_percentage, freeSpacePercent) to (100.0f - freeSpacePercent)
                    binding.storageUsage.text = text
                    val params = binding.freeStorageLine.layoutParams as LinearLayout.LayoutParams
                    params.weight =  lineWeight
                    // Reassigning the params makes the view lay itself out again; changing the
                    // weight alone would not.
                    binding.freeStorageLine.layoutParams = params
                }
            }
        }

        val adapter = CubeStorageAdapter {
            findNavController().navigate(
                R.id.action_storageFragment_to_selverio_nav_graph,
                bundleOf("selverioId" to it)
            )
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        lifecycleScope.launch {

            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                vm.installedCubeapps.collect {
                    adapter.submitList(it)
                }
            }

        }

        // The binding root goes into the base class's container, and the base view is what gets
        // returned.
        this.container.addView(binding.rootView)
        toolbar.setTitle(R.string.storage_label)

        return view
    }

}
