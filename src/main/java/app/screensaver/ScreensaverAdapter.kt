/*
 * Shows a list of Screensaver entities in a RecyclerView through data binding. Each row's binding
 * receives the shared lifecycle owner and MyCubeViewModel when the row is created, and its
 * screensaver when it is bound. ListAdapter uses the companion object as its DiffUtil callback to
 * work out which rows changed when a new list is submitted.
 */
package app.screensaver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreensaverItemBinding
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel
import com.dalridex.room.entities.Screensaver

class ScreensaverAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val myCubeViewModel: MyCubeViewModel
) :
    ListAdapter<Screensaver, ScreensaverAdapter.ScreensaverViewHolder>(ScreensaverDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreensaverViewHolder {
        val binding =
            ScreensaverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        // Setting the lifecycle owner lets LiveData used in the row layout update the row; every
        // row shares the same view model instance.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = myCubeViewModel
        return ScreensaverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScreensaverViewHolder, position: Int) {
        val screensaver = getItem(position)
        holder.bind(screensaver)
    }

    class ScreensaverViewHolder(private var binding: ScreensaverItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val TAG = "WOW_" + ScreensaverViewHolder::class.java.simpleName

        fun bind(screensaver: Screensaver) {
            binding.screensaver = screensaver
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous screensaver.
            binding.executePendingBindings()
        }
    }

    companion object ScreensaverDiffCallback : DiffUtil.ItemCallback<Screensaver>() {
        override fun areItemsTheSame(oldItem: Screensaver, newItem: Screensaver): Boolean {
            return oldItem.id === newItem.id
        }

        override fun areContentsTheSame(oldItem: Screensaver, newItem: Screensaver): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
