/*
 * Shows a leaderboard as a list. It inflates the layout and makes the toolbar's back icon navigate
 * up. Every LeaderboardUiState the shared view model emits is passed to the adapter.
 */
package com.dalridex.leaderboards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import kotlinx.coroutines.launch
import com.dalridex.R
import com.dalridex.common.BaseFragment
import app.databinding.LeaderboardFragmentBinding
import leaderboard2.LeaderboardAdapter
import leaderboard2.LeaderboardUiState

class LeaderboardFragment : BaseFragment() {

    /**
     * Scoped to the navigation graph, so fragments in that graph share one view model instance
     * while the graph is on the back stack.
     */
    private val viewModel: LeaderboardViewModel by hiltNavGraphViewModels(R.id.cubeapp_nav_graph)

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LeaderboardFragmentBinding.inflate(inflater, parent, false).apply {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener(::onNavigationClick)
            }

            LeaderboardAdapter(requireContext()).also { adapter ->
                recyclerView.adapter = adapter
                // Collection runs in the fragment's lifecycleScope and is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    viewModel.leaderboardState.collect { state ->
                        if (state is LeaderboardUiState) {
                            adapter.applyState(state)
                        }
                    }
                }
            }
        }

        return binding.root
    }

    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

}
