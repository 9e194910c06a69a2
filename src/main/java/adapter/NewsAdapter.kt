/*
 * Shows an article's content blocks through data binding. updateContentItems replaces the whole
 * list, and each bound row gets an action that passes its own item's value to onVideo.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsContentBinding
import com.dalridex.room.entities.NewsContentItem

/** The blocks of an article in order; a tap on a video block hands its video id to [onVideo]. */
class NewsAdapter(private val onVideo: (String) -> Unit) : RecyclerView.Adapter<NewsAdapter.Holder>() {
    private var items: List<NewsContentItem> = emptyList()

    class Holder(val binding: NewsContentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list clears the screen. notifyDataSetChanged redraws every row because nothing is
     * diffed.
     */
    fun updateContentItems(list: List<NewsContentItem>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(NewsContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setNewsItem(item)
        // The lambda captures this position's item, so a recycled holder reports the value of the
        // row it now shows.
        holder.binding.setAction { onVideo(item.value) }
        // Applies the bindings now, so the row has its data before it is measured rather than on
        // the next frame.
        holder.binding.executePendingBindings()
    }
}
