/*
 * Supplies the legacy ad view holders and the grid sizing for classic listings inside the older
 * renderer framework. createViewHolder picks a legacy holder from the block view type and the
 * listing type. getViewHolderSize gives each block its span, and getColumns gives how many columns
 * those spans share. In LIST there is one column and every block takes the default span. In MOSAIC
 * the provider's column count is divided among default, double and full-line spans.
 */
package fr.ixvator.libraries.listing.classic

import android.content.Context
import android.view.ViewGroup
import fr.ixvator.libraries.listing.classic.legacy.LegacyListingDefaultGridFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.legacy.LegacyListingDefaultGridViewHolder
import fr.ixvator.libraries.listing.classic.legacy.LegacyListingDefaultRowFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.legacy.LegacyListingDefaultRowViewHolder
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.ListingViewHolderRendererProvider
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DatesBannerBlockUIModel
import fr.ixvator.listingmodel.HeaderBlockUIModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.MapBannerBlockUIModel
import fr.ixvator.listingmodel.NumberOfResultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * This class is no longer used to create view holders.
 * The [DefaultListingAdapter] is the way to create and render "classic" listings.
 */
@Deprecated(
    message = "This class is no longer used to creates view holders, use DefaultListingAdapter instead.",
    replaceWith = ReplaceWith(expression = "DefaultListingAdapter", imports = [])
)
class DefaultListingViewHolderRenderer(
    val adObreRiaUseCase: AdObreRiaUseCase,
    private val listingViewHolderRendererProvider: ListingViewHolderRendererProvider,
) : AbstractViewHolderRenderer() {

    /**
     * categoryId and orientation are ignored here. The holder depends only on viewType,
     * listingType and, for the featured grid holder, isTablet.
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
            // Only the MOSAIC ad holder is built without adObreRiaUseCase. Every other ad
            // holder here receives it.
            BlockViewType.AD_BLOCK_TYPE -> when (listingType) {
                ListingType.MOSAIC -> LegacyListingDefaultGridViewHolder(LegacyListingDefaultGridViewHolder.getBinding(parent))
                ListingType.LIST -> LegacyListingDefaultRowViewHolder(
                    binding = LegacyListingDefaultRowViewHolder.getBinding(parent),
                    adObreRiaUseCase = adObreRiaUseCase,
                )
            }

            BlockViewType.FEATURED_AD_BLOCK_TYPE -> when (listingType) {
                // isTablet reaches only this holder; the other three are built without it.
                ListingType.MOSAIC -> LegacyListingDefaultGridFeaturedViewHolder(
                    binding = LegacyListingDefaultGridFeaturedViewHolder.getBinding(parent),
                    adObreRiaUseCase = adObreRiaUseCase,
                    isTablet = isTablet,
                )
                ListingType.LIST -> LegacyListingDefaultRowFeaturedViewHolder(
                    binding = LegacyListingDefaultRowFeaturedViewHolder.getBinding(parent),
                    adObreRiaUseCase = adObreRiaUseCase,
                )
            }

            // This renderer builds no banner, header or result-count holders. Asking for one
            // throws IllegalArgumentException naming the class and the view type.
            BlockViewType.MAP_BANNER_BLOCK_TYPE,
            BlockViewType.DATES_BANNER_BLOCK_TYPE,
            BlockViewType.HEADER_BLOCK_TYPE,
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE,
            -> throw IllegalArgumentException(
                "${this::class.java.simpleName} forgot to handle $viewType",
            )
        }
    }

    /**
     * orientation and index are ignored; the span depends only on the listing type and, in MOSAIC,
     * the block's model type.
     */
    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int,
    ) = when (listingType) {
        ListingType.LIST -> ViewHolderSize.DEFAULT_SPAN_SIZE
        // In MOSAIC a plain ad takes the default span and a featured ad a double span. Banners,
        // the header and the result count fill the whole line. This when has no else, so every
        // block model type needs its own branch here.
        ListingType.MOSAIC -> when (blockModel) {
            is SearchBlockUIModel.AdBlockUIModel -> ViewHolderSize.DEFAULT_SPAN_SIZE
            is SearchBlockUIModel.FeaturedAdBlockUIModel -> ViewHolderSize.DOUBLE_SPAN_SIZE
            is MapBannerBlockUIModel -> ViewHolderSize.FULL_LINE_SPAN_SIZE
            is DatesBannerBlockUIModel -> ViewHolderSize.FULL_LINE_SPAN_SIZE
            is HeaderBlockUIModel -> ViewHolderSize.FULL_LINE_SPAN_SIZE
            is NumberOfResultBlockUIModel -> ViewHolderSize.FULL_LINE_SPAN_SIZE
        }
    }

    override fun getColumns(
        listingType: ListingType,
    ) = when (listingType) {
        // The column count is read from the provider on every call rather than stored here.
        ListingType.MOSAIC -> listingViewHolderRendererProvider.columnNumber
        ListingType.LIST -> 1
    }

    /**
     * Horizontal padding is zero for both listing types and every context.
     */
    override fun getHorizontalPadding(context: Context, listingType: ListingType) = 0
}
