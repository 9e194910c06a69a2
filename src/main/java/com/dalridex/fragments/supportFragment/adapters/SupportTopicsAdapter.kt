/*
 * Binds SupportTopic items to SupportTopicBaseBinding rows. The owner replaces the whole list
 * through setItems, and a tap on a row passes the topic bound to it to the single callback.
 */
package com.dalridex.fragments.supportFragment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportTopicBaseBinding
import com.dalridex.room.entities.SupportTopic

/** The support topic rows (icon and question); a tap hands the topic to [onClick]. */
class SupportTopicsAdapter(private val onClick: (SupportTopic) -> Unit) :
    RecyclerView.Adapter<SupportTopicsAdapter.Holder>() {
    private var items: List<SupportTopic> = emptyList()

    class Holder(val binding: SupportTopicBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list shows as empty, and every row is rebound because no diff is computed.
     */
    fun setItems(items: List<SupportTopic>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SupportTopicBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val topic = items[position]
        holder.binding.setTopic(topic)
        // The lambda captures the topic itself, not its position.
        holder.binding.setActions { onClick(topic) }
        // Forces the binding to apply now so a recycled row shows the new topic at once.
        holder.binding.executePendingBindings()
    }
}
