/*
 * Lists Selverio items, where each row binds its item and calls selectSelverio on a tap. DiffUtil
 * matches items by id, and when only deviceInfo changed it sends a true payload. The
 * three-argument onBindViewHolder turns that payload into a bindSelection call instead of a full
 * rebind. The optional selection-mode handler is given to each view holder when it is created,
 * while selectSelverio is passed in on every bind.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelverioItemBinding
import selverio.Selverio

/**
 * selectSelverio handles item taps. When onSelectionModeChanged is given, progressLine is shown; on
 * a tap it gets whether the selverio needs attention and returns the handler for that selverio.
 */
class SelverioAdapter(
    selectSelverio: (Selverio) -> Unit,
    private val onSelectionModeChanged: ((Boolean) -> (Selverio) -> Unit)? = null
) : ListAdapter<Selverio, SelverioAdapter.SelverioViewHolder>(
    SelverioDiffCallback
) {

    private val onSelverioSelected = selectSelverio

    override fun onBindViewHolder(holder: SelverioViewHolder, position: Int) {
        val selverio = getItem(position)
        holder.bind(selverio, onSelverioSelected)
    }

    override fun onBindViewHolder(holder: SelverioViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload the base class forwards to the two-argument onBindViewHolder, so the
            // whole row is rebound.
            super.onBindViewHolder(holder, position, payloads)

        } else {
            // Only the first payload is read; one that is not a Boolean becomes null and leaves
            // the row unchanged.
            val payload = payloads[0] as? Boolean

            if (payload == true) {
                holder.bindSelection(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelverioViewHolder {
        val binding = SelverioItemBinding.inflate(LayoutInflater.from(parent.context))
        return SelverioViewHolder(binding, onSelectionModeChanged)
    }

    class SelverioViewHolder(
        private val binding: SelverioItemBinding,
        private val selectionModeListener: ((Boolean) -> (Selverio) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selverio: Selverio, selectSelverio: (Selverio) -> Unit) {
            binding.selverio = selverio
            binding.selverioLayout.setOnClickListener { selectSelverio(selverio) }
            bindSelection(selverio)
            binding.executePendingBindings()
        }

        fun bindSelection(selverio: Selverio) {
            // Depends only on whether a handler was given at construction, so it is the same for
            // every row of one adapter.
            binding.progressLine.visibility = if (selectionModeListener != null) View.VISIBLE else View.GONE
            val warningShowInfo = !selverio.hasDeviceInfo()
            val warningShowUpdate = selverio.hasUpdate()

            itemView.context
            binding.progressLine.setOnClickListener {
                // The flags are taken when bindSelection runs. An item with device info and no
                // update passes false; one lacking device info passes true, and the function
                // returned by the handler then gets the item.
                selectionModeListener?.invoke(warningShowUpdate || warningShowInfo)?.invoke(selverio)
            }
        }
    }

    companion object SelverioDiffCallback : DiffUtil.ItemCallback<Selverio>() {

        override fun areItemsTheSame(oldItem: Selverio, newItem: Selverio): Boolean = oldItem.id == newItem.id

        /**
         * Relies on Selverio's equals, so whether a change is detected depends on how that type
         * defines equality.
         */
        override fun areContentsTheSame(oldItem: Selverio, newItem: Selverio): Boolean = oldItem == newItem

        // A changed device info only needs the selection part to be rebound
        override fun getChangePayload(oldItem: Selverio, newItem: Selverio): Any? {
            if (oldItem.deviceInfo != newItem.deviceInfo) return true
            return null
        }
    }
}
