/*
 * Shows the library entries that have an update, in a full-size vertical list inside a screen set
 * up by the base fragment. A list adapter routes item clicks and button clicks to
 * MyLibraryViewModel, and a coroutine tied to the view lifecycle feeds the filtered cube app flow
 * into that adapter.
 */
package com.dalridex.fragments.myCubeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.R
import app.cubes.ui.CubeAppListAdapter

class WaitingForUpdateFragment : HiltWaitingForUpdateFragment() {
    private val viewModel: MyLibraryViewModel by viewModels()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass builds the returned view; the list and toolbar changes below apply to its
        // inherited container and toolbar.
        val view = super.createContentView(inflater, container, savedInstanceState)

        // Item clicks open the selverio graph through this fragment's navigation action.
        val adapter =
            CubeAppListAdapter(
                onItemClick = {
                    viewModel.navigateToSelverio(
                        controller = findNavController(),
                        cubeapp = it,
                        fromFragmentId = R.id.action_waitingForUpdateFragment_to_selverio_nav_graph
                    )
                },
                // Picks install or launch for the item's action button
                onActionButtonClick = {
                    if (it) viewModel::installCubeapp else viewModel::launchCubeapp
                },
                headerCount = R.string.my_library_waiting_for_update_title
            )

        this.container.addView(
            RecyclerView(requireContext()).apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Fixed size holds because the list fills its parent in both directions, so
                // content changes never resize the RecyclerView itself.
                setHasFixedSize(true)
            },
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_close)

        // Collection runs only while the view is at least started and ends with the view's
        // lifecycle; the first list submitted may be the flow's initial empty list.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cubeapps.collect {
                adapter.submitList(
                    it.filter { item -> item.cubeapp.hasUpdate() }
                )
            }
        }

        return view
    }
}
