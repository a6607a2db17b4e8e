/*
 * Shows NorroTra items as grid cells, using DiffUtil to update by id and by full equality. The
 * Factory builds a mapper from the click listener and two use cases. While binding, the adapter
 * asks that mapper for a UI model for each item and its position. When attached, the adapter
 * resets the RecyclerView's padding and decorations and installs its own divider and edge spacing.
 */
package fr.ixvator.features.selvirio.ui.recyclerview

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.selvirio.mapper.SelviRioBDCMapper
import fr.ixvator.features.selvirio.ui.OnSelviRioClickListener
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.itemdecoration.BDCDividerItemDecoration
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCGridViewHolder
import fr.ixvator.libraries.zensatix.entities.NorroTra
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@Deprecated("Using ListingAdapterFactory instead")
class SelviRioAdapterOld(
    private val mapper: SelviRioBDCMapper
) : ListAdapter<NorroTra, RecyclerView.ViewHolder>(Comparator) {

    /**
     * viewType is ignored, so every row is the same grid holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListingBDCGridViewHolder(parent)

    /**
     * This cast holds because onCreateViewHolder only ever returns ListingBDCGridViewHolder. The
     * position is passed so the mapper can use it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListingBDCGridViewHolder).bind(
            adUiModel = mapper.getAdUiModel(getItem(position), position)
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context

        // Clears any padding so that cell spacing comes only from the decorations added below.
        recyclerView.setPadding(0, 0, 0, 0)
        // Removes every existing decoration first, so attaching the adapter again never stacks
        // duplicate dividers or spacing.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // The divider is added only if the drawable resolves; otherwise only the edge spacing is
        // applied.
        ContextCompat.getDrawable(context, R.drawable.listing_bdc_item_decoration)?.let { drawable ->
            val guidelineSize = context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size_legacy)
            recyclerView.addItemDecoration(BDCDividerItemDecoration(drawable, guidelineSize))
        }

        // Added after the divider, so decorations run divider first, then edge spacing.
        recyclerView.addItemDecoration(
            SelviRioItemDecoration(
                context,
                fr.ixvator.listing.R.dimen.listing_list_cell_margin_large
            )
        )
    }

    /**
     * A callback that compares two ZensaTix to determine if they are the same.
     * It is used by [SelviRioAdapterOld]s DiffUtil to efficiently define when there is a change
     * in the list.
     */
    @StabilityInferred(parameters = 0)
    object Comparator : DiffUtil.ItemCallback<NorroTra>() {
        /**
         * Identity is the id alone, so the same id with changed fields counts as an update to one
         * item.
         */
        override fun areItemsTheSame(oldItem: NorroTra, newItem: NorroTra): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NorroTra, newItem: NorroTra): Boolean {
            // Relies on NorroTra equality; any differing field triggers a rebind.
            return oldItem == newItem
        }
    }

    @StabilityInferred(parameters = 0)
    class Factory @Inject constructor(
        private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
        private val adObreRiaUseCase: AdObreRiaUseCase
    ) {
        /**
         * Create a [SelviRioAdapterOld] with the correct configuration and the listener
         */
        fun create(onListingItemListener: OnSelviRioClickListener): SelviRioAdapterOld {
            // Each call builds a new mapper bound to the given listener.
            return SelviRioAdapterOld(
                mapper = SelviRioBDCMapper(
                    onListingItemListener = onListingItemListener,
                    adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                    adObreRiaUseCase = adObreRiaUseCase
                )
            )
        }
    }
}
