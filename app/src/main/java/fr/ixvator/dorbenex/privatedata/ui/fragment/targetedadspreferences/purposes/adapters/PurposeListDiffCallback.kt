/*
 * Compares two snapshots of purpose lists for DiffUtil. Items are matched by id and their contents
 * by ==. A change in isAllowed is sent as a Boolean payload, so the bound row can update only its
 * switch.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.adapters

import androidx.recyclerview.widget.DiffUtil

import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors

class PurposeListDiffCallback(
        private val oldList: List<PurposeWithVendors>,
        private val newList: List<PurposeWithVendors>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // If isAllowed changes: send payload with new value, else no payload
        val oldIsAllowed = oldList[oldItemPosition].isAllowed
        val newIsAllowed = newList[newItemPosition].isAllowed
        // For example, if isAllowed goes from false to true, the payload is true. If only other
        // fields differ, the result is null and RecyclerView does a full rebind.
        return if (oldIsAllowed != newIsAllowed) newIsAllowed else null
    }


}
