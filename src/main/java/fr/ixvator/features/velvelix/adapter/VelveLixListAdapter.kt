/*
 * Shows a grid whose list always starts with an awareness header, then ads, then a loader row when
 * more pages exist. Callers pass items through submitList with a canLoadMore flag. ListAdapter
 * diffs each new list with VelveLixDiffCallback, whose selection payloads drive
 * BundleItemAnimator. While the adapter is attached, a scroll listener calls onLoadAfterScroll
 * when the list end comes into view and a loader is present.
 */
package fr.ixvator.features.velvelix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.velvelix.adapter.BundleItemAnimator.Companion.DESELECT_ITEM
import fr.ixvator.features.velvelix.adapter.BundleItemAnimator.Companion.SELECT_ITEM
import fr.ixvator.features.velvelix.databinding.VelveLixAdItemBinding
import fr.ixvator.features.velvelix.databinding.VelveLixAwarenessItemBinding
import fr.ixvator.features.velvelix.databinding.VelveLixLoadMoreItemBinding
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.velvelix.model.BundleItem.BundleItemUiModel
import fr.ixvator.features.velvelix.model.BundleItem.HeaderItem
import fr.ixvator.features.velvelix.model.BundleItem.LoaderItem

class VelveLixListAdapter(
    private val onBundleItemClicked: (BundleItem.BundleItemUiModel) -> Unit,
    private val onLoadAfterScroll: () -> Unit,
    private val onNavigateToAd: (String) -> Unit
) : ListAdapter<BundleItem, RecyclerView.ViewHolder>(VelveLixDiffCallback()) {

    /**
     * Requests the next page once, when the last ad row or the loader row below it comes into
     * view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Shared across every attachment of this adapter; starts at 0.
        private var previousVisiblePosition = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A layout manager other than GridLayoutManager makes this cast throw.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val itemCount = layoutManager.itemCount
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Scroll events keep firing while the same row stays last, so only a new last position
            // can trigger a load. For example, ten events at position 20 give at most one call.
            val hasItemChanged = lastVisibleItemPosition != previousVisiblePosition
            if (shouldLoadMore(itemCount, lastVisibleItemPosition, hasItemChanged)) {
                onLoadAfterScroll()
            }
            previousVisiblePosition = lastVisibleItemPosition
        }
    }

    /**
     * No flag is stored: the trailing loader from submitList is the only record that more pages
     * exist.
     */
    private val canLoadMore: Boolean
        get() = currentList.lastOrNull() is BundleItem.LoaderItem

    /**
     * With three ads and canLoadMore true, the list has five entries and the ads sit at positions
     * 1 to 3.
     */
    fun submitList(items: List<BundleItem>, canLoadMore: Boolean) {
        val finalList = when (canLoadMore) {
            true -> (listOf(HeaderItem) + items) + LoaderItem
            false -> listOf(HeaderItem) + items
        }
        submitList(finalList)
    }

    class VelveLixDiffCallback : DiffUtil.ItemCallback<BundleItem>() {
        /**
         * Ads match by id, so an edited ad is updated in place. The header and loader each match
         * only themselves.
         */
        override fun areItemsTheSame(oldItem: BundleItem, newItem: BundleItem) =
            when (oldItem) {
                is BundleItemUiModel ->
                    newItem is BundleItemUiModel && oldItem.id == newItem.id
                is HeaderItem -> oldItem == newItem
                is LoaderItem -> oldItem == newItem
            }

        /**
         * Any field difference, including selection, counts as a content change.
         */
        override fun areContentsTheSame(oldItem: BundleItem, newItem: BundleItem) =
            oldItem == newItem

        /**
         * A change that keeps the selection, such as a new price, gets null and falls back to
         * DefaultItemAnimator.
         */
        override fun getChangePayload(oldItem: BundleItem, newItem: BundleItem): Int? {
            return when (oldItem) {
                is BundleItemUiModel -> if (!oldItem.selected &&
                    newItem is BundleItemUiModel && newItem.selected
                ) SELECT_ITEM else if (oldItem.selected &&
                    newItem is BundleItemUiModel && !newItem.selected
                ) DESELECT_ITEM else null
                is HeaderItem -> null
                is LoaderItem -> null
            }
        }
    }

    /**
     * Example: header + 20 ads + loader gives itemCount 22, so loading starts once the last
     * visible position reaches 20, the last ad.
     */
    private fun shouldLoadMore(itemCount: Int, lastVisibleItemPosition: Int, hasItemChanged: Boolean) =
        canLoadMore && itemCount <= (lastVisibleItemPosition + 2) && hasItemChanged

    /**
     * Decodes the ordinal from getItemViewType; a value outside ViewType's range would throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (ViewType.values()[viewType]) {
        ViewType.BUNDLE_ITEM -> {
            val binding =
                VelveLixAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding, onBundleItemClicked, onNavigateToAd)
        }
        ViewType.LOAD_MORE -> {
            val binding = VelveLixLoadMoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadMoreViewHolder(binding)
        }
        ViewType.AWARENESS_ITEM -> {
            val binding = VelveLixAwarenessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AwarenessViewHolder(binding)
        }
    }

    /**
     * Header and loader rows are static. The cast holds because only BundleItemUiModel positions
     * get ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(getItem(position) as BundleItemUiModel)
            is LoadMoreViewHolder -> return
            is AwarenessViewHolder -> return
        }
    }

    /**
     * The listener is added on attach and removed on detach, so a detached list stops requesting
     * pages.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Includes the header and loader, which shouldLoadMore relies on.
     */
    override fun getItemCount(): Int = currentList.count()

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is HeaderItem -> ViewType.AWARENESS_ITEM.ordinal
        is BundleItemUiModel -> ViewType.BUNDLE_ITEM.ordinal
        is LoaderItem -> ViewType.LOAD_MORE.ordinal
    }

    enum class ViewType {
        AWARENESS_ITEM, BUNDLE_ITEM, LOAD_MORE
    }

    companion object
}
