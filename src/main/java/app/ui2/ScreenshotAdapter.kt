/*
 * Shows a list of screenshot image URLs, one ImageItemBinding row per string, and lets ListAdapter
 * diff the strings so only changed rows are rebound.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding

class ScreenshotAdapter : ListAdapter<String, ScreenshotAdapter.ScreenshotViewHolder>(ScreenshotDiffCallback) {

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        val selverioScreenshot = getItem(position)
        holder.bind(selverioScreenshot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        // No parent is passed, so the layout attributes of the root are not turned into layout
        // params for the RecyclerView.
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context))
        return ScreenshotViewHolder(binding)
    }

    class ScreenshotViewHolder(private val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val tag = "APP_${ScreenshotViewHolder::class.java.simpleName}"

        fun bind(selverioScreenshot: String) {
            // The URL is handed to the binding, and executePendingBindings applies it at once
            // instead of on the next frame.
            binding.imageUrl = selverioScreenshot
            binding.executePendingBindings()
        }
    }

    companion object ScreenshotDiffCallback : DiffUtil.ItemCallback<String>() {

        /**
         * Two equal URLs held in different String objects are not the same item here, so DiffUtil
         * removes and inserts that row instead of keeping it.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
