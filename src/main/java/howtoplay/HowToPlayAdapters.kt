/*
 * Two pager adapters that share one generic holder. Each keeps a list that setItems replaces
 * whole, with null turned into an empty list, and then redraws every page. HowToPlayTopicAdapter
 * gives a step its label and sets its raw Lottie animation looping each time the page is bound.
 * FaqGameAdapter hands the whole card model to its binding.
 */
package howtoplay

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqButterflyItemBinding
import app.databinding.FaqGameBaseBinding
import com.airbnb.lottie.LottieDrawable

/** Pager holder of one bound page. */
class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** Pager of the how-to-play steps: each page plays its Lottie animation above its text. */
class HowToPlayTopicAdapter : RecyclerView.Adapter<BindingHolder<FaqButterflyItemBinding>>() {
    private var items: List<HowToPlayTopic> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(topics: List<HowToPlayTopic>?) {
        // A null list shows no pages instead of leaving the old ones in place.
        items = topics.orEmpty()
        // The list is swapped whole, so every page is redrawn instead of diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(FaqButterflyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<FaqButterflyItemBinding>, position: Int) {
        val topic = items[position]
        holder.binding.setLabel(topic.description)
        // The animation is set again on every bind, so a recycled holder switches to this page's
        // animation and loops it without end.
        holder.binding.animationView.setAnimation(topic.resourse)
        holder.binding.animationView.repeatCount = LottieDrawable.INFINITE
        holder.binding.animationView.playAnimation()
        // Applies the bindings now instead of on the next frame, so the label is in place before
        // the page is laid out.
        holder.binding.executePendingBindings()
    }
}

/** Pager of the game video cards; a tap on a card runs its action. */
class FaqGameAdapter : RecyclerView.Adapter<BindingHolder<FaqGameBaseBinding>>() {
    private var items: List<FaqGameModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(games: List<FaqGameModel>?) {
        items = games.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(FaqGameBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<FaqGameBaseBinding>, position: Int) {
        // The binding gets the whole card, and title, image and action are read from it there.
        holder.binding.setFaqGame(items[position])
        holder.binding.executePendingBindings()
    }
}
