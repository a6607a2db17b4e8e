/*
 * Drives a list of ad rows, each paired with a map Marker, plus an optional trailing skeleton row
 * whose state is held here. The skeleton row counts toward the item count only while the state is
 * Visible, so view types and endIndex shift with it. update() merges clearing, appending and
 * skeleton-state changes into a single RecyclerView notification. Lookups locate items by ad,
 * position or marker, and updateItems rewrites matching ads in place.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.databinding.MapsearchAdItemBinding
import fr.ixvator.features.mapsearch.databinding.MapsearchSkeletonItemBinding
import fr.ixvator.features.mapsearch.model.SearchResultsModel
import fr.ixvator.libraries.standardlibraryextensions.doNothing

internal class SearchResultsAdapter(
    private val onAdClicked: (IndexedValue<SearchResultsModel.Ad>) -> Unit,
    private val onAdBookmarkClicked: (IndexedValue<SearchResultsModel.Ad>) -> Unit,
    private val onRetryClicked: () -> Unit,
    private val onEditClicked: () -> Unit,
) : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {

    private val items = mutableListOf<Item>()
    /**
     * Exposes the same mutable list read-only, so it reflects later changes made by update and
     * updateItems.
     */
    val currentList: List<Item> = items

    var totalNumberOfAds: Int = 0
        private set

    private var state: SkeletonItemView.State = SkeletonItemView.State.Invisible

    /**
     * This is the last adapter position, and it includes the skeleton when the skeleton is
     * visible: with 20 ads and a visible skeleton it is 20, and with no rows at all it is -1.
     */
    private val endIndex: Int
        get() = itemCount - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.mapsearch_ad_item -> Holder.Ad(
                binding = MapsearchAdItemBinding.inflate(layoutInflater, parent, false),
            )
            R.layout.mapsearch_skeleton_item -> Holder.Skeleton(
                binding = MapsearchSkeletonItemBinding.inflate(layoutInflater, parent, false),
                onRetryClicked = onRetryClicked,
                onEditClicked = onEditClicked,
            )
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (holder) {
            is Holder.Ad -> holder.bind(items[position], onAdClicked, onAdBookmarkClicked)
            is Holder.Skeleton -> holder.bind(state)
        }
    }

    /**
     * Only the final row can be the skeleton, and only while the state is Visible. The layout id
     * doubles as the view type that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int =
        if (state is SkeletonItemView.State.Visible && position == endIndex) {
            R.layout.mapsearch_skeleton_item
        } else {
            R.layout.mapsearch_ad_item
        }

    override fun getItemCount(): Int =
        items.size.let {
            if (state is SkeletonItemView.State.Visible) it + 1 else it
        }

    // An item matches when both its id and its featured flag are the same as the given ad's.
    private fun matching(ad: SearchResultsModel.Ad): (Item) -> Boolean =
        { ad.id == it.ad.id && ad.featured == it.ad.featured }

    /**
     * The current position is used as a hint: if the item there still matches by id and featured
     * flag, it is returned without a scan. Otherwise a linear search runs, which gives -1 when
     * nothing matches. For example, a hint of 5 that now holds another ad falls back to
     * indexOfFirst.
     */
    fun findItemPosition(ad: SearchResultsModel.Ad, currentPosition: Int? = null): Int {
        val finedItem: Item? = currentPosition?.let(::findItem)

        return if (currentPosition != null && finedItem != null && matching(ad)(finedItem)) {
            currentPosition
        } else {
            items.indexOfFirst(matching(ad))
        }
    }

    fun findItem(ad: SearchResultsModel.Ad): Item? = items.firstOrNull(matching(ad))

    fun findItem(position: Int): Item? = items.getOrNull(position)

    fun findItem(marker: Marker): Item? = items.firstOrNull { it.marker == marker }

    /**
     * The skeleton row counts here, so a visible skeleton with no ads is not empty.
     */
    fun isEmpty(): Boolean = itemCount == 0
    fun isSkeletonOnly(): Boolean = state is SkeletonItemView.State.Visible && items.isEmpty()

    fun update(
        cleanup: Boolean,
        markers: List<Item>?,
        state: SkeletonItemView.State,
        totalNumberOfAds: Int? = null
    ) {
        var itemsChanged = false
        // Every marker is removed from the map before its item is dropped. New markers are then
        // appended after whatever remains.
        if (cleanup && items.isNotEmpty()) {
            items.forEach { it.marker.remove() }
            items.clear()
            itemsChanged = true
        }
        if (!markers.isNullOrEmpty()) {
            items.addAll(markers)
            itemsChanged = true
        }
        val currentState = this.state
        // The action is picked by comparing the old and new state, but it runs only after
        // this.state is assigned, so endIndex is read with the new state. Going from Invisible to
        // Visible with 20 ads therefore inserts at 20. Any change to the items overrides skeleton
        // transitions with a full refresh.
        val dispatchAction: () -> Unit = when {
            itemsChanged -> { { notifyDataSetChanged() } }
            currentState is SkeletonItemView.State.Invisible && state is SkeletonItemView.State.Visible -> {
                { notifyItemInserted(endIndex) }
            }
            // Skeleton is going away, and this.state changes before dispatch runs, so the old
            // skeleton slot is taken from items.size: with 20 ads it is 20, the position the
            // skeleton held as the last row.
            currentState is SkeletonItemView.State.Visible && state is SkeletonItemView.State.Invisible -> {
                { notifyItemRemoved(items.size) }
            }
            // A switch between two different Visible states only rebinds the skeleton row.
            currentState is SkeletonItemView.State.Visible && state is SkeletonItemView.State.Visible && currentState != state -> {
                { notifyItemChanged(endIndex) }
            }
            else -> ::doNothing
        }
        this.state = state
        // A null total keeps the previous count.
        totalNumberOfAds?.let { this.totalNumberOfAds = it }
        dispatchAction()
    }

    fun updateItems(
        ad: SearchResultsModel.Ad,
        transform: (ad: SearchResultsModel.Ad) -> SearchResultsModel.Ad
    ) {
        // This matches on id alone, unlike matching, so featured and non-featured entries of the
        // same ad are both transformed. The filtered list is built first, and the size of items
        // never changes, so the indices stay valid. Each replaced row is notified on its own.
        items.withIndex()
            .filter { (_, it) -> ad.id == it.ad.id }
            .forEach { (index, it) ->
                items[index] = it.copy(ad = transform(it.ad))
                notifyItemChanged(index)
            }
    }

    data class Item(
        val ad: SearchResultsModel.Ad,
        val page: Int,
        val marker: Marker,
    )

    internal sealed class Holder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        class Ad(
            private val binding: MapsearchAdItemBinding,
        ) : Holder(binding.root) {

            fun bind(
                item: Item,
                onAdClicked: (IndexedValue<SearchResultsModel.Ad>) -> Unit,
                onAdBookmarkClicked: (IndexedValue<SearchResultsModel.Ad>) -> Unit,
            ) {
                binding.root.apply {
                    bind(item.ad)

                    // The position is captured at bind time and passed to both click callbacks
                    // alongside the ad.
                    val ad = IndexedValue(bindingAdapterPosition, item.ad)
                    setOnCardClickListener { onAdClicked(ad) }
                    setOnBookmarkSingleClickListener { onAdBookmarkClicked(ad) }
                }
            }
        }

        class Skeleton(
            private val binding: MapsearchSkeletonItemBinding,
            onRetryClicked: () -> Unit,
            onEditClicked: () -> Unit
        ) : Holder(binding.root) {

            /**
             * The retry and edit callbacks are wired once per holder, while bind only pushes the
             * current state.
             */
            init {
                binding.root.apply {
                    setOnRetryClicked(onRetryClicked)
                    setOnEditClicked(onEditClicked)
                }
            }

            fun bind(state: SkeletonItemView.State) {
                binding.root.bind(state)
            }
        }
    }
}
