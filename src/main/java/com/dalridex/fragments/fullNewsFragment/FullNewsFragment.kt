package com.dalridex.fragments.fullNewsFragment

import adapter.NewsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalridex.MainActivity
import com.dalridex.common.BaseFragment
import com.dalridex.room.WOWDatabase
import app.databinding.FragmentFullNewsBinding
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import viewmodel.NewsViewModel
import viewmodel.NewsViewModelFactory

class FullNewsFragment : BaseFragment()  {
    private val TAG: String = "WOW_" + (FullNewsFragment::class.java.simpleName)




    /**
     * The toolbar is opaque only within the last 100 px of collapse. Example: a range of 400 at
     * offset -350 leaves 50, so it shows.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        //inflate view and obtain an instance of the binding class
        val binding = FragmentFullNewsBinding.inflate(inflater)
        // Without an owner, LiveData bound in the layout is never observed.
        binding.lifecycleOwner = this // for binding view with livedata

        // The cast fails with ClassCastException under any other activity; video taps call
        // MainActivity.showPlayer.
        val activity = requireActivity() as MainActivity
        val application = activity.application

        // initialize room database
        WOWDatabase.getInstance(application)

        //get data stored in arguments
        val newsId = requireArguments().getString("newsId", "")

        //initialize viewModel
        val viewModelFactory = NewsViewModelFactory(application, newsId)
        // Fragment-scoped, so it survives rotation. The factory receives newsId, which is "" if
        // the argument is absent.
        binding.viewModel = ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)

        //click listener for backNavigation button
        binding.toolbar.setNavigationOnClickListener { NavigationHelper.findNavController(this).navigateUp() }


        //initializing adapter for RecyclerView
        binding.recyclerView.adapter = NewsAdapter(
            //listener for video thumbnail click
            ({ mediaId: String ->
                activity.showPlayer(mediaId)
            }))

        //appBar change collapse title alpha
        binding.appBar.addOnOffsetChangedListener { appBarLayout, vertAos ->
            binding.toolbar.alpha = if ((vertAos + appBarLayout!!.totalScrollRange < 100)) 1f else 0f
        }


        return binding.root
    }



}
