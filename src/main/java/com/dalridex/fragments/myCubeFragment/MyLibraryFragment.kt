/*
 * Builds the library screen on top of the superclass's content view: a data-bound layout holds one
 * scrolling list with two sections, fed from the view model's flows, plus an update banner and a
 * toolbar menu. Clicks on items, the banner or the menu lead to navigation actions.
 */
package com.dalridex.fragments.myCubeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.dalridex.R
import app.cubes.ui.CubeAppListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MyLibraryFragmentBinding

@AndroidEntryPoint
class MyLibraryFragment : HiltMyLibraryFragment() {
    private val viewModel: MyLibraryViewModel by viewModels()
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned at the end is the superclass's. The inflated layout is only attached
        // into its container at the end of this method.
        val view = super.createContentView(inflater, container, savedInstanceState)
        val binding = MyLibraryFragmentBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                setViewModel(viewModel)
                updateInfoLayout.setOnClickListener(::onUpdateClick)
            }

        val installedAdapter = CubeAppListAdapter(
            onItemClick = { viewModel.navigateToSelverio(findNavController(), R.id.action_myLibraryFragment_to_selverio_nav_graph, it) },
            onActionButtonClick = { needsInstall -> if (needsInstall) viewModel::installCubeapp else viewModel::launchCubeapp },
            headerCount = R.string.my_library_installed_title,
        )
        val collectionAdapter = CubeAppListAdapter(
            onItemClick = { viewModel.navigateToSelverio(findNavController(), R.id.action_myLibraryFragment_to_selverio_nav_graph, it) },
            onActionButtonClick = { needsInstall -> if (needsInstall) viewModel::installCubeapp else viewModel::launchCubeapp },
            headerCount = R.string.my_library_purchased_title
        )

        // The concatenated adapter shows every installed item first, then every collection item,
        // in one list.
        binding.recyclerView.adapter = ConcatAdapter(installedAdapter,collectionAdapter)

        // Collection is tied to the view's lifecycle and runs only while it is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cubeapps.collect {
                // Each emission splits one list in two: items whose cubeapp has device info go to
                // the installed section, and the rest go to the collection. Every item therefore
                // lands in exactly one section.
                installedAdapter.submitList(it.filter { it.cubeapp.hasDeviceInfo() })
                collectionAdapter.submitList(it.filter { !it.cubeapp.hasDeviceInfo() })
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.installedCount.collect {
                binding.updateInfoText.text = it.toString()
                // For example, a count of 0 hides the banner, while 3 shows it with the text "3".
                binding.updateInfoLayout.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
        }
        toolbar.run {
            setTitle(R.string.my_cubeapps_my_library_label)
            inflateMenu(R.menu.my_library_menu)
            setOnMenuItemClickListener(::onStoreMenuSelected)
        }

        // This is the fragment's own container property, not the container parameter.
        this.container.addView(binding.root)
        return view
    }

    private fun onUpdateClick(view: View) {
        findNavController().navigate(R.id.action_myLibraryFragment_to_waitingForUpdateFragment)
    }

    private fun onStoreMenuSelected(item: MenuItem): Boolean {
        // Returns true only for the store item, so any other item is reported as unhandled.
        return when (item.itemId) {
            R.id.store -> {
                findNavController().navigate(R.id.playstoreFragment)
                true
            }
            else -> false
        }
    }


}
