package images

import android.widget.ImageView
import coil.load

/** The project's binding adapters that load an image from its URL into an image view (Coil). */
object ImageBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        view.load(url)
    }

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun loadCover(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun loadIcon(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setIconUrl(view: ImageView, url: String?) = loadImage(view, url)
}
