/*
 * Supplies the listing framework with one-column layout settings for real estate blocks.
 * createViewHolder maps each block view type to a holder built from its own binding and passes the
 * seen-ad check to ad rows. getColumns, getViewHolderSize and getItemDecoration give a single
 * column, default spans and a divider on tablets only.
 */
package fr.ixvator.libraries.listing.realestate

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.realestate.viewholders.legacy.LegacyDefaultAdViewHolder
import fr.ixvator.libraries.listing.realestate.viewholders.legacy.LegacyFeaturedAdViewHolder
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

/**
 * TODO
 * delete this class after [AdView Search] rewrite is done
 *
 **/
@Deprecated(message = "Remove after Search x AdView rewrite")
class RealEstateListingViewHolderRenderer(
    private val isAdIdAlreadySeen: (adId: String?) -> Boolean
) : AbstractViewHolderRenderer() {

    /**
     * Every view type is handled: ad, featured ad, header and result count get holders, while the
     * map and dates banners throw.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder {
        return when (viewType) {
            // Only the default ad holder receives isTablet; both ad holders share the
            // isAdIdAlreadySeen check given to the renderer.
            BlockViewType.AD_BLOCK_TYPE -> LegacyDefaultAdViewHolder(
                binding = LegacyDefaultAdViewHolder.getBinding(viewGroup = parent),
                isAdIdAlreadySeen = isAdIdAlreadySeen,
                isTablet = isTablet
            )
            BlockViewType.FEATURED_AD_BLOCK_TYPE -> LegacyFeaturedAdViewHolder(
                binding = LegacyFeaturedAdViewHolder.getBinding(viewGroup = parent),
                isAdIdAlreadySeen = isAdIdAlreadySeen
            )
            BlockViewType.HEADER_BLOCK_TYPE -> HeaderViewHolder(
                binding = HeaderViewHolder.getBinding(viewGroup = parent)
            )
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE -> LegacyNumberOfResultViewHolder(
                binding = LegacyNumberOfResultViewHolder.getBinding(viewGroup = parent)
            )
            // These banner types are not supported here, so requesting one fails with the view
            // type in the message.
            BlockViewType.MAP_BANNER_BLOCK_TYPE,
            BlockViewType.DATES_BANNER_BLOCK_TYPE -> throw UnsupportedOperationException("BlockViewType: $viewType")
        }
    }

    override fun getColumns(listingType: ListingType): Int {
        return NUMBER_OF_COLUMNS
    }

    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize {
        // Every block takes the default span, whatever its model, orientation or index, which fits
        // the single column.
        return ViewHolderSize.DEFAULT_SPAN_SIZE
    }

    override fun getItemDecoration(
        context: Context,
        isTablet: Boolean,
        listingType: ListingType
    ): MutableList<RecyclerView.ItemDecoration> {
        // A new list is built on each call; it stays empty on phones or when the drawable cannot
        // be loaded.
        val decorations = mutableListOf<RecyclerView.ItemDecoration>()
        if (isTablet) {
            ContextCompat.getDrawable(context, R.drawable.listing_realestate_item_decoration)
                ?.let { drawable ->
                    decorations += RealEstateDividerItemDecoration(drawable)
                }
        }
        return decorations
    }

    companion object {
        /**
         * Column count returned for every listing type.
         */
        const val NUMBER_OF_COLUMNS = 1
    }
}
