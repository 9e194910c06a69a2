/*
 * Hands lists from the view model to a RecyclerView's adapter through setItems, and offers an
 * image URL setter that leaves the view unchanged.
 */
package support

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.fragments.supportFragment.adapters.SupportHistoryAdapter
import com.dalridex.fragments.supportFragment.adapters.SupportTopicsAdapter
import com.dalridex.room.entities.SupportHistory
import com.dalridex.room.entities.SupportTopic

object SupportBindingAdapters {

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        // Intentionally does nothing with the given URL.
    }

    /**
     * The RecyclerView must already have a SupportHistoryAdapter set, or the cast throws. A null
     * list is passed to setItems unchanged.
     */
    @JvmStatic
    fun setHistoryItems(recyclerView: RecyclerView, historyItems: List<SupportHistory>?) {
        (recyclerView.adapter as SupportHistoryAdapter).setItems(historyItems)
    }

    @JvmStatic
    fun setTopicItems(recyclerView: RecyclerView, topicItems: List<SupportTopic>?) {
        (recyclerView.adapter as SupportTopicsAdapter).setItems(topicItems)
    }
}
