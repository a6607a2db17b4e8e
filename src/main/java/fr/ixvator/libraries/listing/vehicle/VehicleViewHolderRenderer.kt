/*
 * Builds vehicle listing view holders for the list layout only. createViewHolder picks a holder by
 * view type, while getViewHolderSize and getColumns report the default span size and a single
 * column. Each override throws UnsupportedOperationException for any listing type other than LIST,
 * so callers must pass LIST. The seen-ad predicate given to the constructor is passed unchanged to
 * both ad holders.
 */
package fr.ixvator.libraries.listing.vehicle

import android.view.ViewGroup
import fr.ixvator.libraries.listing.vehicle.viewholders.EstimationBannerViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.legacy.LegacyListingVehicleFeaturedViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.legacy.LegacyListingVehicleViewHolder
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

@Deprecated(
    message = "Remove after Search x AdView rewrite"
)
class VehicleViewHolderRenderer(private val isAdIdAlreadySeen: (String) -> Boolean) :
    AbstractViewHolderRenderer() {

    /**
     * Only LIST yields holders, and viewType chooses which one. The tablet flag is used only to
     * decide whether the standard ad holder may show its map button.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType,
    ): AbstractListingViewHolder = when (listingType) {
        ListingType.LIST -> when (viewType) {
            BlockViewType.AD_BLOCK_TYPE -> LegacyListingVehicleViewHolder(
                binding = LegacyListingVehicleViewHolder.getBinding(parent),
                isAdIdAlreadySeen = isAdIdAlreadySeen,
                canDisplayMapButton = isTablet
            )

            BlockViewType.FEATURED_AD_BLOCK_TYPE -> LegacyListingVehicleFeaturedViewHolder(
                binding = LegacyListingVehicleFeaturedViewHolder.getBinding(parent),
                isAdIdAlreadySeen = isAdIdAlreadySeen
            )

            // Header blocks in this list are rendered as the estimation banner.
            BlockViewType.HEADER_BLOCK_TYPE -> EstimationBannerViewHolder(
                binding = EstimationBannerViewHolder.getBinding(parent)
            )

            // These view types have no vehicle holder and throw IllegalArgumentException.
            BlockViewType.MAP_BANNER_BLOCK_TYPE,
            BlockViewType.DATES_BANNER_BLOCK_TYPE,
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE -> throw IllegalArgumentException(
                "Unexpected ViewType: $viewType"
            )
        }

        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }

    @Suppress("UnusedPrivateMember", "UnusedParameter")
    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize = when (listingType) {
        // The size ignores the block, orientation and index, so every LIST item uses the default
        // span.
        ListingType.LIST -> ViewHolderSize.DEFAULT_SPAN_SIZE
        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }

    @Suppress("UnusedPrivateMember")
    private fun <T> ListingType.enforce(block: () -> T): T =
        when (this) {
            // Runs the block only for LIST and throws UnsupportedOperationException otherwise,
            // matching the checks in the overrides.
            ListingType.LIST -> block.invoke()
            else -> throw UnsupportedOperationException("ListingType: $this")
        }

    /**
     * A single column, consistent with each LIST item taking the default span size.
     */
    override fun getColumns(listingType: ListingType): Int = when (listingType) {
        ListingType.LIST -> 1
        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }
}
