package pageradapters

import com.dalridex.room.entities.PlaystoreVideoCarousel
import androidx.viewpager2.widget.ViewPager2
import com.smarteist.autoimageslider.SliderView
import howtoplay.FaqGameAdapter
import howtoplay.FaqGameModel
import howtoplay.HowToPlayTopic
import howtoplay.HowToPlayTopicAdapter
import playstore.carousel.SliderAdapter
import playstore.carousel.VideoCarouselAdapter
import selverio.Selverio

/** Binding adapters that feed the store's sliders their items (null = none). */
object PagerBindingAdapter {
    @JvmStatic
    fun setItems(view: SliderView, items: List<Selverio>?) {
        (view.sliderAdapter as? SliderAdapter)?.updateItems(items.orEmpty())
    }

    @JvmStatic
    fun setVideoItems(view: SliderView, items: List<PlaystoreVideoCarousel>?) {
        (view.sliderAdapter as? VideoCarouselAdapter)?.updateItems(items.orEmpty())
    }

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
