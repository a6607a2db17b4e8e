/*
 * Creates and sizes view holders for the holidays listing, for the list layout only. Every other
 * `ListingType` throws `UnsupportedOperationException`. The block view type chooses which binding
 * to inflate. Regular and featured ad blocks get the already-seen callback passed to the
 * constructor. The map and dates banners get only their binding.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysDatesBannerBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemDefaultLegacyBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysItemFeaturedLegacyBinding
import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysMapBannerBinding
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

@Deprecated("Remove after Search x AdView rewrite")
class VacancesListingViewHolderRenderer(
    private val isAdIdAlreadySeen: (String) -> Boolean
) : AbstractViewHolderRenderer() {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder = when (listingType) {
        // Bindings are inflated against `parent` with attach set to false, so the recycler
        // attaches the view itself.
        ListingType.LIST -> LayoutInflater.from(parent.context).let { inflater ->

            when (viewType) {
                // Regular ads use the default legacy layout and featured ads use the paged legacy
                // layout. Both are given `isAdIdAlreadySeen` so that already-seen items can be
                // marked.
                BlockViewType.AD_BLOCK_TYPE -> ListingHolidaysItemDefaultLegacyBinding.inflate(inflater, parent, false).let {
                    LegacyListingHolidaysViewHolder.Default(it, isAdIdAlreadySeen)
                }
                BlockViewType.FEATURED_AD_BLOCK_TYPE -> ListingHolidaysItemFeaturedLegacyBinding.inflate(inflater, parent, false).let {
                    LegacyListingHolidaysViewHolder.Paged(it, isAdIdAlreadySeen)
                }
                BlockViewType.MAP_BANNER_BLOCK_TYPE -> ListingHolidaysMapBannerBinding.inflate(inflater, parent, false).let {
                    MapBannerViewHolder(it)
                }
                BlockViewType.DATES_BANNER_BLOCK_TYPE -> ListingHolidaysDatesBannerBinding.inflate(inflater, parent, false).let {
                    DatesBannerViewHolder(it)
                }
                // Header and result-count blocks have no holder in this renderer, and reaching
                // them throws IllegalArgumentException.
                BlockViewType.HEADER_BLOCK_TYPE,
                BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE,
                -> throw IllegalArgumentException("Unexpected ViewType: $viewType")
            }
        }
        else -> throw UnsupportedOperationException("ListingType: $listingType")
    }

    /**
     * In a list, every block takes the default span size, whatever `blockModel` and `index` are.
     */
    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize {
        return when (listingType) {
            ListingType.LIST -> ViewHolderSize.DEFAULT_SPAN_SIZE
            else -> throw UnsupportedOperationException("ListingType: $listingType")
        }
    }

    // Runs the block only for list listings, every other listing type is unsupported
    private fun <T> enforce(type: ListingType, block: () -> T): T = when (type) {
        ListingType.LIST -> block()
        else -> throw UnsupportedOperationException("ListingType: $type")
    }

    /**
     * The list layout uses a single column, which matches the default span size returned for each
     * block.
     */
    override fun getColumns(listingType: ListingType): Int {
        return when (listingType) {
            ListingType.LIST -> 1
            else -> throw UnsupportedOperationException("ListingType: $listingType")
        }
    }
}
