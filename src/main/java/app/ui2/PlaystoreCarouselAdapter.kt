/*
 * Shows a list of PlaystoreCarouselStore rows through a ListAdapter that tells rows apart by
 * title. Each bound row gets its store through data binding and a new nested SelverioAdapter whose
 * taps are forwarded to the view model given to the constructor.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlaystoreItemBinding2
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel
import com.dalridex.room.entities.PlaystoreCarouselStore

/**
 * Each row is a store with a title and its own list of ralsavik; taps in a row go to
 * viewModel.selectApp.
 */
class PlaystoreCarouselAdapter(private val viewModel: PlaystoreFragmentViewModel) :
    ListAdapter<PlaystoreCarouselStore, PlaystoreCarouselAdapter.CarouselViewHolder>(
        CarouselDiffCallback
    ) {

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val store = getItem(position)
        holder.bind(store, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        // Passing the parent with attachToParent false gives the row its layout params from the
        // RecyclerView while the RecyclerView does the attaching itself.
        val binding = PlaystoreItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    class CarouselViewHolder(private val binding: PlaystoreItemBinding2) : RecyclerView.ViewHolder(binding.root) {

        private val tag = "APP_${CarouselViewHolder::class.java.simpleName}"

        fun bind(playstoreCarouselStore: PlaystoreCarouselStore, playstoreFragmentViewModel: PlaystoreFragmentViewModel) {
            binding.store = playstoreCarouselStore
            // A new SelverioAdapter is set on every bind, with no selection-mode handler, so
            // progressLine stays hidden in these rows.
            binding.appsList.adapter =
                SelverioAdapter({ selverio -> playstoreFragmentViewModel.selectApp(selverio) })
            // Applies the binding changes now rather than on the next frame, so a recycled row
            // never shows the previous store.
            binding.executePendingBindings()
        }
    }

    companion object CarouselDiffCallback : DiffUtil.ItemCallback<PlaystoreCarouselStore>() {

        override fun areItemsTheSame(oldItem: PlaystoreCarouselStore, newItem: PlaystoreCarouselStore): Boolean = oldItem.title === newItem.title

        /**
         * Only the title is compared, so a store whose title stays equal counts as unchanged and
         * is not rebound, even if its other fields differ.
         */
        override fun areContentsTheSame(oldItem: PlaystoreCarouselStore, newItem: PlaystoreCarouselStore): Boolean = oldItem.title == newItem.title
    }
}
