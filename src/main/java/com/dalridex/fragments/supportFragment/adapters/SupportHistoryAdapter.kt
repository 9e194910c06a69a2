/*
 * Binds SupportHistory entries to SupportTopicItemBinding rows. The owner replaces the whole list
 * through setItems, and each row hands its own entry back through one of two callbacks.
 */
package com.dalridex.fragments.supportFragment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportTopicItemBinding
import com.dalridex.room.entities.SupportHistory

/** The recently searched rows: the title fills the search ([onFill]), the action removes the entry ([onRemove]). */
class SupportHistoryAdapter(
    private val onFill: (SupportHistory) -> Unit,
    private val onRemove: (SupportHistory) -> Unit
) : RecyclerView.Adapter<SupportHistoryAdapter.Holder>() {
    private var items: List<SupportHistory> = emptyList()

    class Holder(val binding: SupportTopicItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list shows as empty. notifyDataSetChanged rebinds every row, since no diff is
     * computed.
     */
    fun setItems(items: List<SupportHistory>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SupportTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The lambdas capture this entry, not the position, so a click reports the entry that was
        // bound to the row.
        val history = items[position]
        holder.binding.setHistory(history)
        // The binding's app-topic handler carries the fill callback and its topic handler carries
        // removal.
        holder.binding.setAppTopicClickHandler { onFill(history) }
        holder.binding.setTopicClickHandler { onRemove(history) }
        // Applies the bound values now, so a recycled row never shows its previous entry for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
