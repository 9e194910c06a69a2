/*
 * Shows CubeInfoCubeapp items in a RecyclerView, optionally topped by a status row whose message
 * comes from headerCount. submitList keeps positions aligned with that row by reserving position 0
 * for it. getItemViewType marks that slot as type 0, and onCreateViewHolder builds a
 * StatusViewHolder for it and an item holder for every other position. The DiffUtil callback
 * returns a payload when only certain fields change, so the payload bind path refreshes just the
 * button instead of rebinding the whole row.
 */
package app.cubes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CubeAppItemBinding
import app.databinding.GroupTitleBinding
import com.dalridex.firmware.domain.model.CubeInfoCubeapp
import selverio.Selverio

open class CubeAppListAdapter(
    private val onItemClick: (Selverio) -> Unit,
    private val onActionButtonClick: (Boolean) -> (Selverio) -> Unit,
    private val headerCount: Int?
) : ListAdapter<CubeInfoCubeapp, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CubeInfoCubeapp>() {
        /**
         * Rows match by cubeapp.id, so an entry whose other fields change keeps its row and is
         * treated as an update rather than a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: CubeInfoCubeapp,
            newItem: CubeInfoCubeapp
        ) = oldItem.cubeapp.id == newItem.cubeapp.id

        override fun areContentsTheSame(
            oldItem: CubeInfoCubeapp,
            newItem: CubeInfoCubeapp
        ) = oldItem == newItem

        override fun getChangePayload(
            oldItem: CubeInfoCubeapp,
            newItem: CubeInfoCubeapp
        ): Any? {
            // Returns true when hasDeviceInfo, hasUpdate or cubeInfo differs, and null otherwise,
            // which makes RecyclerView bind with an empty payload list; e.g. hasUpdate going from
            // false to true yields true and only the button is updated.
            return if (oldItem.cubeapp.hasDeviceInfo() != newItem.cubeapp.hasDeviceInfo()
                || oldItem.cubeapp.hasUpdate() != newItem.cubeapp.hasUpdate()
                || oldItem.cubeInfo != newItem.cubeInfo)
                true else null
        }
    }) {

    override fun submitList(list: List<CubeInfoCubeapp>?) {
        // With a header, the first item is repeated to hold the header row's position
        super.submitList(headerCount?.let {
            // For example, [a, b] becomes [a, a, b]; a null or empty list becomes empty, so the
            // header row is not shown either.
            if (list?.isNotEmpty() == true) listOf(list[0]) + list else emptyList()
        } ?: list)
    }

    // The header depends only on position 0 and a non-null headerCount, so without a header
    // position 0 is an ordinary item.
    override fun getItemViewType(position: Int) = if (position == 0 && headerCount != null) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CubeAppViewHolder)?.bind(getItem(position))
        (holder as? StatusViewHolder)?.apply {
            headerCount?.let { showMessage(it) }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (holder as? CubeAppViewHolder)?.apply {
            // An empty payload list goes to the default full bind, which calls the two-argument
            // onBindViewHolder; a non-empty one only refreshes the button.
            if (payloads.isEmpty())
                super.onBindViewHolder(holder, position, payloads)
            else updateButton(getItem(position))
        }
        (holder as? StatusViewHolder)?.apply {
            // The header message is set again on every bind, with or without payloads.
            headerCount?.let { showMessage(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 is the header; any other type inflates an item row.
        if (viewType == 0) {
            GroupTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                return StatusViewHolder(this, root)
            }
        } else {
            CubeAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                return CubeAppItemViewHolder(
                    root,
                    this,
                    onItemClick,
                    onActionButtonClick
                )
            }
        }
    }

    companion object
}
