package pageradapters

import com.dalridex.room.entities.PlaystoreVideoCarousel
import com.smarteist.autoimageslider.SliderView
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
}
