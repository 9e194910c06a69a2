package adapters

import android.view.View
import androidx.databinding.BindingAdapter

/** The project's binding adapter for `visible`: shown when true, gone otherwise. */
object ViewBindingAdapters {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
