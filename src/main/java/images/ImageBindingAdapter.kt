package images

import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalridex.room.entities.PlaystoreCarouselStore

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

    /** Hands the items to the list's adapter (screenshots, a store row's apps). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setItems(view: RecyclerView, items: List<*>?) {
        (view.adapter as? ListAdapter<Any?, *>)?.submitList(items as List<Any?>?)
    }

    @JvmStatic
    fun setCarouselStores(view: RecyclerView, stores: List<PlaystoreCarouselStore>?) = setItems(view, stores)
}
