/*
 * An adapter over a list of news that updateNews replaces whole before redrawing every card. Each
 * bind gives the card its post and a click listener that closes over that post.
 */
package newslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutNewsItemBinding
import com.dalridex.room.entities.News

/** The news cards, in the order given; a tap on a card hands its post to [onClick]. */
class NewsAdapter(private val onClick: (News) -> Unit) : RecyclerView.Adapter<NewsAdapter.Holder>() {
    private var news: List<News> = emptyList()

    class Holder(val binding: LayoutNewsItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateNews(list: List<News>?) {
        // A null list empties the adapter.
        news = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = news.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = news[position]
        holder.binding.setNews(item)
        // The listener captures the post bound here instead of looking it up by position when
        // tapped.
        holder.binding.setListener { onClick(item) }
        holder.binding.executePendingBindings()
    }
}
