/*
 * Feeds a RecyclerView with SettingTimer rows whose layout binds straight to the shared
 * MyCubeViewModel. Each holder gets the view model when it is created and its own item when it is
 * bound. A row click applies that item through setTimerByType, then runs the adapter's onClick
 * callback.
 */
package app.timer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cubes.ui.ScreensaverOption
import app.databinding.TimeSettingBinding
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel

class SettingTimerAdapter(private val lifecycleOwner: LifecycleOwner, private val myCubeViewModel: MyCubeViewModel, private val onClick: () -> Unit) : ListAdapter<MyCubeViewModel.SettingTimer, SettingTimerAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TimeSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets observable view model fields used in the layout refresh the row while the owner is
        // active.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = myCubeViewModel
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packItem = getItem(position)
        holder.bind(packItem, myCubeViewModel, onClick)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<MyCubeViewModel.SettingTimer>() {

        override fun areItemsTheSame(oldItem: MyCubeViewModel.SettingTimer, newItem: MyCubeViewModel.SettingTimer): Boolean {
            // Rows are matched by dimension, so two items with the same dimension count as one
            // row.
            return oldItem.dimension == newItem.dimension
        }

        override fun areContentsTheSame(oldItem: MyCubeViewModel.SettingTimer, newItem: MyCubeViewModel.SettingTimer): Boolean {
            // Reference equality: a new SettingTimer with equal values still counts as changed, so
            // its row is rebound.
            return oldItem === newItem
        }
    }

    class ViewHolder(private val binding: TimeSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(settingTimer: MyCubeViewModel.SettingTimer, myCubeViewModel: MyCubeViewModel, onClick: () -> Unit) {
            binding.state = settingTimer
            // The timer type label is read when the row is clicked, not when it is bound, so the
            // current selection is the one applied.
            binding.actions = {
                myCubeViewModel.setTimerByType(settingTimer, myCubeViewModel.timerTypeLabel.value as ScreensaverOption?)
                onClick.invoke()
            }
            // Applies the new state at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
