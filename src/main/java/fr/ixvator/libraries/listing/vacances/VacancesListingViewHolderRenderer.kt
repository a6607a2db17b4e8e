/*
 * Builds the row views for the holiday-rental listing, which supports only the LIST layout; any
 * other ListingType makes every method throw UnsupportedOperationException. Ad blocks get vacation
 * view holders that share the isAdIdAlreadySeen callback, and native or video ad blocks are
 * delegated to the base renderer. The map and dates banners get their own holders, while header or
 * result-count blocks are rejected. Every row takes the default span in a single column.
 */
package fr.ixvator.libraries.listing.vacances

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.ixvator.libraries.listing.vacances.databinding.ListingVacancesDatesBannerBinding
import fr.ixvator.libraries.listing.vacances.databinding.ListingVacancesItemDefaultBinding
import fr.ixvator.libraries.listing.vacances.databinding.ListingVacancesItemFeaturedBinding
import fr.ixvator.libraries.listing.vacances.databinding.ListingVacancesMapBannerBinding
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.PubListingViewHolderRenderer
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

/**
 * Handed unchanged to both ad view holders so they can check an ad id.
 */
internal class VacancesListingViewHolderRenderer(
    private val isAdIdAlreadySeen: (adId: String) -> Boolean,
    pubListingViewHolderRenderer: PubListingViewHolderRenderer,
) : AbstractViewHolderRenderer(pubListingViewHolderRenderer = pubListingViewHolderRenderer) {

    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder = when (listingType) {
        ListingType.LIST -> {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

            // An exhaustive "when" lets the compiler ensure that all the viewTypes are covered.
            when (viewType) {
                BlockViewType.AD_BLOCK_TYPE -> {
                    // attachToRoot is false because the RecyclerView attaches the returned
                    // holder's view itself; parent only supplies the layout params.
                    val binding = ListingVacancesItemDefaultBinding.inflate(layoutInflater, parent, false)
                    ListingVacancesViewHolder.Default(binding, isAdIdAlreadySeen)
                }

                BlockViewType.FEATURED_AD_BLOCK_TYPE -> {
                    val binding = ListingVacancesItemFeaturedBinding.inflate(layoutInflater, parent, false)
                    // Featured ads use the paged layout, matching the Paged model built for
                    // featured blocks.
                    ListingVacancesViewHolder.Paged(binding, isAdIdAlreadySeen)
                }

                BlockViewType.PUB_NATIVE_BLOCK_TYPE,
                BlockViewType.PUB_VIDEO_LISTING_BLOCK_TYPE,
                -> {
                    // Native and video ad blocks fall through to AbstractViewHolderRenderer, which
                    // was built with pubListingViewHolderRenderer.
                    super.createViewHolder(parent, categoryId, listingType, orientation, isTablet, viewType)
                }

                BlockViewType.MAP_BANNER_BLOCK_TYPE -> {
                    val binding = ListingVacancesMapBannerBinding.inflate(layoutInflater, parent, false)
                    MapBannerViewHolder(binding)
                }

                BlockViewType.DATES_BANNER_BLOCK_TYPE -> {
                    val binding = ListingVacancesDatesBannerBinding.inflate(layoutInflater, parent, false)
                    DatesBannerViewHolder(binding)
                }

                BlockViewType.HEADER_BLOCK_TYPE,
                BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE,
                -> {
                    // This listing does not render header or result-count blocks, so a request for
                    // either is treated as a caller error.
                    throw IllegalArgumentException("Unexpected ViewType: $viewType")
                }
            }
        }

        else -> {
            throw UnsupportedOperationException("ListingType: $listingType")
        }
    }

    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize = when (listingType) {
        // All block kinds, banners included, take the default span; blockModel, index and
        // orientation are ignored.
        ListingType.LIST -> ViewHolderSize.DEFAULT_SPAN_SIZE
        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }

    override fun getColumns(listingType: ListingType): Int = when (listingType) {
        // One column for the list layout; other layouts throw, like the rest of this class.
        ListingType.LIST -> 1
        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }
}
