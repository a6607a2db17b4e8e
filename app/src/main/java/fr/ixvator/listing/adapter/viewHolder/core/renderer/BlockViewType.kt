package fr.ixvator.listing.adapter.viewHolder.core.renderer

import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DatesBannerBlockUIModel
import fr.ixvator.listingmodel.HeaderBlockUIModel
import fr.ixvator.listingmodel.MapBannerBlockUIModel
import fr.ixvator.listingmodel.NumberOfResultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

/**
 * The kind of view holder a listing block is shown in; the adapters pass its ordinal as the
 * RecyclerView view type and read it back through values().
 */
@Deprecated("Remove after Search x AdView rewrite")
enum class BlockViewType {
    AD_BLOCK_TYPE,
    FEATURED_AD_BLOCK_TYPE,
    MAP_BANNER_BLOCK_TYPE,
    DATES_BANNER_BLOCK_TYPE,
    HEADER_BLOCK_TYPE,
    NUMBER_OF_RESULT_BLOCK_TYPE,
}

/**
 * The ordinal of the [BlockViewType] this block is shown in.
 */
fun BlockUIModel.toViewType(): Int = when (this) {
    is SearchBlockUIModel.AdBlockUIModel -> BlockViewType.AD_BLOCK_TYPE
    is SearchBlockUIModel.FeaturedAdBlockUIModel -> BlockViewType.FEATURED_AD_BLOCK_TYPE
    is MapBannerBlockUIModel -> BlockViewType.MAP_BANNER_BLOCK_TYPE
    is DatesBannerBlockUIModel -> BlockViewType.DATES_BANNER_BLOCK_TYPE
    is HeaderBlockUIModel -> BlockViewType.HEADER_BLOCK_TYPE
    is NumberOfResultBlockUIModel -> BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE
}.ordinal
