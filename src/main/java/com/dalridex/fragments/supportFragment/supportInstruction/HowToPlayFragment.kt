/*
 * Builds the how-to-play screen from a data-binding layout, giving two pagers their adapters and
 * fixed lists through the binding's topics and sections variables. The three help topics each pair
 * a raw resource with a localized description string. The two game entries each carry a name, icon
 * image, video code and a click action that asks the hosting MainActivity to show a player for
 * that code. Two TabLayoutMediator instances tie each tab layout to its pager so the tabs follow
 * the pages. Toolbar taps navigate up in the navigation graph, and the included bar's button asks
 * the shared view model to open a shop page.
 */
package com.dalridex.fragments.supportFragment.supportInstruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalridex.MainActivity
import com.dalridex.R
import com.dalridex.common.BaseFragment
import com.dalridex.viewModels.MainViewModel
import app.databinding.HowToPlayTopicBinding
import howtoplay.FaqGameAdapter
import howtoplay.FaqGameModel
import howtoplay.HowToPlayTopic
import howtoplay.HowToPlayTopicAdapter

class HowToPlayFragment : BaseFragment() {

    /**
     * Built at runtime from the class's simple name behind a WOW_ prefix.
     */
    private val logTag = "WOW_${HowToPlayFragment::class.java.simpleName}"

    //view model
    private val viewModel: MainViewModel by activityViewModels()

    //navigate back method
    private fun navigateBack(fragment: HowToPlayFragment, view: View) {
        // Goes to the parent destination in the navigation graph, which normally leaves this
        // screen.
        fragment.findNavController().navigateUp()
    }

    //tab configuration
    private fun configureFirstTab(tab: TabLayout.Tab, position: Int) {

    }

    private fun configureSecondTab(tab: TabLayout.Tab, position: Int) {

    }

    //buy button click
    private fun onBuyClicked(fragment: HowToPlayFragment, view: View) {
        // The view model is activity-scoped, so this call reaches the same MainViewModel instance
        // the host activity and its other fragments share.
        fragment.viewModel.openUrl("https://shop.example/buy")
    }


    /**
     * Adapters are set before the mediators attach, because TabLayoutMediator.attach throws when
     * its pager has no adapter. Each game's click action casts the host activity to MainActivity.
     * That cast throws if the fragment is hosted elsewhere or is detached when tapped.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //get binding
        val binding = HowToPlayTopicBinding.inflate(inflater)
        //lifecycle
        binding.lifecycleOwner = this
        //backButton click
        binding.toolbar.setOnClickListener { navigateBack(this, it) }
        //configure view pager adapter
        binding.topicPager.adapter = HowToPlayTopicAdapter()
        //configure videos pager adapter
        binding.sectionPager.adapter = FaqGameAdapter()

        //set help topics
        binding.topics = arrayListOf(
            HowToPlayTopic(
                resourse = R.raw.how_to_play_butterfly_1,
                description = this.resources.getString(R.string.the_first_level_is_the_easiest_of_course_label)
            ),
            HowToPlayTopic(
                resourse = R.raw.how_to_play_butterfly_2,
                description = this.resources.getString(R.string.once_done_the_butterfly_comes_to_life_label)
            ),
            HowToPlayTopic(
                resourse = R.raw.how_to_play_butterfly_3,
                description = this.resources.getString(R.string.one_turn_and_we_are_on_the_next_level_label)
            )
        )

        //set videos
        binding.sections = arrayListOf(
            FaqGameModel(
                name = "2048",
                icon = "https://test.store.example/images/2f4c9af2410bd7aaa722659f3b746a5d",
                videoCode = "Idwa0s0wxao",
                clickEvent = {
                    (activity as MainActivity).showPlayer("Idwa0s0wxao")
                }
            ),
            FaqGameModel(
                name = "Butterflies",
                icon = "https://test.store.example/images/2d4ea37b225dc5904578a9c99b1839e1",
                videoCode = "2OsNiZ7dNTo",
                clickEvent = {
                    (activity as MainActivity).showPlayer("2OsNiZ7dNTo")
                }
            )
        )

        //configure tabs
        TabLayoutMediator(binding.tabLayout, binding.topicPager) { tab: TabLayout.Tab, position: Int ->
            configureFirstTab(tab, position)
        }.attach()

        //configure tabs
        TabLayoutMediator(
            binding.secondTabLayout,
            binding.sectionPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureSecondTab(tab, position)
        }.attach()

        //buy button click
        binding.includedBar.button.setOnClickListener { onBuyClicked(this, it) }

        //return view
        return binding.root
    }
}
