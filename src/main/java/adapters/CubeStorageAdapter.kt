/*
 * Binds storage rows through data binding. ListAdapter compares each submitted list with the
 * previous one using Diff and updates only the rows that changed. A tap on a row hands that row's
 * cubeappId to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StorageItemBinding
import storage.CubeStorageItem

/** The storage screen's rows: one installed app and its share of the cube's storage; a tap hands over the app's id. */
class CubeStorageAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<CubeStorageItem, CubeStorageAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: StorageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(StorageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setModel(item)
        holder.binding.executePendingBindings()
        /**
         * Set on every bind, replacing the holder's previous listener, so a recycled row reports
         * the id of the item it currently shows.
         */
        holder.binding.root.setOnClickListener { onClick(item.cubeappId) }
    }

    /**
     * Two items count as the same row when their cubeappId values match. That row is rebound only
     * when equals reports a difference between old and new.
     */
    private object Diff : DiffUtil.ItemCallback<CubeStorageItem>() {
        override fun areItemsTheSame(oldItem: CubeStorageItem, newItem: CubeStorageItem) = oldItem.cubeappId == newItem.cubeappId
        override fun areContentsTheSame(oldItem: CubeStorageItem, newItem: CubeStorageItem) = oldItem == newItem
    }
}
