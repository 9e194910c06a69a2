package pager

import androidx.viewpager2.widget.ViewPager2
import howtoplay.FaqGameAdapter
import howtoplay.FaqGameModel
import howtoplay.HowToPlayTopic
import howtoplay.HowToPlayTopicAdapter

object PagerBindingAdapter {
    /** Hands the how-to-play steps to the pager's HowToPlayTopicAdapter. */
    @JvmStatic
    fun setTopics(pager: ViewPager2, topics: ArrayList<HowToPlayTopic>?) {
        (pager.adapter as? HowToPlayTopicAdapter)?.setItems(topics)
    }

    /** Hands the game video cards to the pager's FaqGameAdapter. */
    @JvmStatic
    fun setSections(pager: ViewPager2, sections: List<FaqGameModel>?) {
        (pager.adapter as? FaqGameAdapter)?.setItems(sections)
    }
}
