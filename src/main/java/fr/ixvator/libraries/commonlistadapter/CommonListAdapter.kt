/*
 * Shows several kinds of item in one RecyclerView, picking a holder by each item's runtime type,
 * and shares one Bundle of item state across all holders. Holders write into that Bundle when they
 * are recycled or when the host saves state, and they read it on each full bind.
 */
package fr.ixvator.libraries.commonlistadapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.libraries.commonlistadapter.items.DiffCallback
import fr.ixvator.libraries.commonlistadapter.items.Item
import fr.ixvator.libraries.commonlistadapter.items.ItemListener
import fr.ixvator.libraries.commonlistadapter.items.card.CardItem
import fr.ixvator.libraries.commonlistadapter.items.card.CardViewHolder
import fr.ixvator.libraries.commonlistadapter.items.incentive.IncentiveItem
import fr.ixvator.libraries.commonlistadapter.items.incentive.IncentiveViewHolder
import fr.ixvator.libraries.commonlistadapter.items.step.StepActionItem
import fr.ixvator.libraries.commonlistadapter.items.step.StepActionViewHolder
import fr.ixvator.libraries.commonlistadapter.items.store.StoreItem
import fr.ixvator.libraries.commonlistadapter.items.store.StoreItemViewHolder
import fr.ixvator.libraries.commonlistadapter.items.title.TitleItem
import fr.ixvator.libraries.commonlistadapter.items.title.TitleViewHolder

class CommonListAdapter : ListAdapter<Item, ItemViewHolder>(DiffCallback()) {

    var listener: ItemListener? = null
    /**
     * Every holder reads and writes this same Bundle. A restore replaces it whole, so only holders
     * bound after the restore see the restored values.
     */
    private var savedBundle = Bundle()
    /**
     * Holders that are bound and not yet recycled, whose state must still be collected when the
     * host saves.
     */
    private var boundHolders = mutableListOf<ItemViewHolder>()

    override fun submitList(list: List<Item>?) {
        // The adapter keeps the results of duplicate() rather than the items it was given; a null
        // list passes through as null and clears the list.
        val duplicatedList = list?.map { item -> item.duplicate() }
        super.submitList(duplicatedList)
    }

    /**
     * Must handle every value getItemViewType can return; an unknown value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
        TitleViewHolder.viewType -> TitleViewHolder(parent)
        CardViewHolder.viewType -> CardViewHolder(CardViewHolder.getBinding(parent))
        IncentiveViewHolder.viewType -> IncentiveViewHolder(IncentiveViewHolder.getBinding(parent))
        StepActionViewHolder.viewType -> StepActionViewHolder(StepActionViewHolder.getBinding(parent))
        StoreItemViewHolder.viewType -> StoreItemViewHolder(StoreItemViewHolder.getBinding(parent))
        else -> throw IllegalArgumentException("Adapter doesn't handle the given item viewType")
    }

    /**
     * A new item kind needs a branch here and one in onCreateViewHolder; an unhandled item throws
     * NotImplementedError.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is TitleItem -> TitleViewHolder.viewType
        is CardItem -> CardViewHolder.viewType
        is IncentiveItem -> IncentiveViewHolder.viewType
        is StepActionItem -> StepActionViewHolder.viewType
        is StoreItem -> StoreItemViewHolder.viewType
        else -> throw NotImplementedError("Adapter doesn't handle the given item")
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener, savedBundle)
        // Tracks bound holders so their state can be saved on demand; a holder bound twice without
        // being recycled is kept only once.
        if (holder !in boundHolders) boundHolders.add(holder)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            // Only the first payload is used, and it must be a Bundle or the cast throws; with no
            // payloads, the full bind runs instead.
            holder.bindDiffWithPayload(item = item, payload = payloads[0] as Bundle)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        // State is saved before the holder leaves boundHolders, so it stays in savedBundle for
        // later binds.
        holder.onSaveState(savedBundle)
        boundHolders.remove(holder)
    }

    /**
     * Recycled holders have already written their state, so only holders still bound are asked
     * here, and then the shared Bundle is stored under ADAPTER_STATE.
     */
    fun onSavesInstanceState(outState: Bundle) {
        boundHolders.forEach { holder ->
            holder.onSaveState(savedBundle)
        }
        outState.putBundle(ADAPTER_STATE, savedBundle)
    }

    fun onRestoreInstanceState(savedState: Bundle) {
        // A missing entry keeps the current Bundle.
        savedState.getBundle(ADAPTER_STATE)?.let { savedBundle = it }
    }

    companion object {
        const val ADAPTER_STATE = "adapter_state"
    }
}
