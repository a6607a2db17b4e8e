/*
 * Shows listing blocks in a RecyclerView as grid ad cells. The Factory builds the adapter around a
 * BDCMapper, which turns each block into the model that a holder binds. When the adapter is
 * attached, it clears the list's padding and decorations and then adds its own divider and
 * spacing. Comparator lets submitted lists update by block index.
 */
package fr.ixvator.features.selvirio.ui.recyclerview

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.bdc.BDCMapper
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.itemdecoration.BDCDividerItemDecoration
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCGridViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import javax.inject.Inject

class SelviRioAdapter(
    private val mapper: BDCMapper
) : ListAdapter<Listing.Block, RecyclerView.ViewHolder>(Comparator) {

    /**
     * There is only one view type, so every position gets a grid holder, and the cast in
     * onBindViewHolder relies on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListingBDCGridViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ListingBDCGridViewHolder).bind(mapper.getAdUiModel(item))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val context = recyclerView.context
        // Padding and any earlier decorations are cleared so that spacing comes only from the
        // decorations added below.
        recyclerView.setPadding(0, 0, 0, 0)

        // Always removing index 0 until the count reaches zero empties the list, even as the
        // indices shift.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // The divider is added only if the drawable resolves; otherwise only the margin decoration
        // applies.
        ContextCompat
            .getDrawable(
                context,
                R.drawable.listing_bdc_item_decoration
            )
            ?.let { drawable ->
                val width = context.resources.getDimensionPixelSize(
                    R.dimen.listing_bdc_ad_guideline_size_legacy
                )
                recyclerView.addItemDecoration(
                    BDCDividerItemDecoration(drawable, width)
                )
            }

        recyclerView.addItemDecoration(
            SelviRioItemDecoration(
                context,
                fr.ixvator.listing.R.dimen.listing_list_cell_margin_large
            )
        )
    }

    /**
     * Items match by listingIndex, so a block at the same index with changed fields is rebound in
     * place rather than treated as a new item.
     */
    object Comparator : DiffUtil.ItemCallback<Listing.Block>() {
        override fun areItemsTheSame(
            oldItem: Listing.Block,
            newItem: Listing.Block
        ) = oldItem.listingIndex == newItem.listingIndex

        override fun areContentsTheSame(
            oldItem: Listing.Block,
            newItem: Listing.Block
        ) = oldItem == newItem
    }

    /**
     * Supplies the injected use case, so callers only pass the item listener.
     */
    class Factory @Inject constructor(
        private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase
    ) {
        fun create(
            onListingItemListener: OnListingItemListener
        ) = SelviRioAdapter(
            BDCMapper(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onListingItemListener = onListingItemListener,
            )
        )
    }
}
