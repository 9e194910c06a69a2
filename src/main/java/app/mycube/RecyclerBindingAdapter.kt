package app.mycube

import androidx.recyclerview.widget.RecyclerView
import app.screensaver.ScreensaverAdapter
import com.dalridex.room.entities.Screensaver

/** Hands the screensaver list of dialog_choose_screensaver to its ScreensaverAdapter. */
object RecyclerBindingAdapter {
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<Screensaver>?) {
        (recyclerView.adapter as ScreensaverAdapter).submitList(items)
    }
}
