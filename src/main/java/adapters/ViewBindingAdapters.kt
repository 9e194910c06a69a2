package adapters

import android.view.View

/** The project's binding adapter for `visible`: shown when true, gone otherwise. */
object ViewBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
