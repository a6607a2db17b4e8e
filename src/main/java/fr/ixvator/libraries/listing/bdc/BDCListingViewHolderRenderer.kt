/*
 * Builds the legacy view holders for ad and featured-ad blocks and describes the listing's layout,
 * through the AbstractViewHolderRenderer overrides. getColumns, getViewHolderSize and
 * getItemDecoration work together: LIST is one column where every block takes the default size.
 * MOSAIC takes its column count from the provider; ordinary ads take the default size there, while
 * featured ads and the banner, header and result-count models take the full-line size. Each holder
 * built here receives adObreRiaUseCase. Banner, header and result-count view types cannot be built
 * by this renderer and throw.
 */
package fr.ixvator.libraries.listing.bdc

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.bdc.itemdecoration.BDCDividerItemDecoration
import fr.ixvator.libraries.listing.bdc.itemdecoration.LegacySearchListingHorizontalMarginItemDecoration
import fr.ixvator.libraries.listing.bdc.viewholders.legacy.LegacyListingBDCGridFeaturedViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.legacy.LegacyListingBDCGridViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.legacy.LegacyListingBDCRowFeaturedViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.legacy.LegacyListingBDCRowViewHolder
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
 * The renderer converts a [BlockUIModel] to a [AbstractListingViewHolder]
 *
 * By knowing the number columns ([getColumns]) of the listing,
 * the renderer also gives the view holder dimension ([getViewHolderSize])
 *
 * It also set up the list item decoration ([getItemDecoration])
 * to add margins, borders ...
 */
@Deprecated(
    "This class is no longer supported! Use BDCListingAdapter instead.",
    ReplaceWith("BDCListingAdapter")
)
/**
 * adObreRiaUseCase is public and is handed to every legacy holder this renderer creates.
 */
class BDCListingViewHolderRenderer(
    val adObreRiaUseCase: AdObreRiaUseCase,
    private val listingViewHolderRendererProvider: ListingViewHolderRendererProvider
) : AbstractViewHolderRenderer() {

    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder = when (viewType) {
        // Plain ads map to the grid holder in MOSAIC and the row holder in LIST, each inflated
        // from its own getBinding(parent).
        BlockViewType.AD_BLOCK_TYPE -> when (listingType) {
            ListingType.MOSAIC ->
                LegacyListingBDCGridViewHolder(
                    LegacyListingBDCGridViewHolder.getBinding(parent),
                    adObreRiaUseCase
                )

            ListingType.LIST ->
                LegacyListingBDCRowViewHolder(
                    LegacyListingBDCRowViewHolder.getBinding(parent),
                    adObreRiaUseCase
                )
        }

        // Among featured holders, only the MOSAIC grid one receives isTablet; the LIST row one
        // ignores it.
        BlockViewType.FEATURED_AD_BLOCK_TYPE -> when (listingType) {
            ListingType.MOSAIC ->
                LegacyListingBDCGridFeaturedViewHolder(
                    LegacyListingBDCGridFeaturedViewHolder.getBinding(parent),
                    adObreRiaUseCase,
                    isTablet
                )

            ListingType.LIST ->
                LegacyListingBDCRowFeaturedViewHolder(
                    LegacyListingBDCRowFeaturedViewHolder.getBinding(parent),
                    adObreRiaUseCase
                )
        }

        // These four block types throw IllegalArgumentException with the renderer's class name and
        // the view type, so a listing that contains them needs a holder built elsewhere.
        BlockViewType.MAP_BANNER_BLOCK_TYPE,
        BlockViewType.DATES_BANNER_BLOCK_TYPE,
        BlockViewType.HEADER_BLOCK_TYPE,
        BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE -> {
            throw IllegalArgumentException(
                "${BDCListingViewHolderRenderer::class.java.simpleName} " +
                        "forgot to handle $viewType"
            )
        }
    }

    /**
     * orientation and index are unused; the result depends only on listingType and, for MOSAIC,
     * the model class. For example, in MOSAIC with three columns, an AdBlockUIModel gets the
     * default size and a FeaturedAdBlockUIModel the full-line size.
     */
    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize = when (listingType) {
        ListingType.LIST -> ViewHolderSize.DEFAULT_SPAN_SIZE
        else -> {
            when (blockModel) {
                is SearchBlockUIModel.AdBlockUIModel ->
                    ViewHolderSize.DEFAULT_SPAN_SIZE

                is SearchBlockUIModel.FeaturedAdBlockUIModel ->
                    ViewHolderSize.FULL_LINE_SPAN_SIZE

                is MapBannerBlockUIModel ->
                    ViewHolderSize.FULL_LINE_SPAN_SIZE

                is DatesBannerBlockUIModel ->
                    ViewHolderSize.FULL_LINE_SPAN_SIZE

                is HeaderBlockUIModel ->
                    ViewHolderSize.FULL_LINE_SPAN_SIZE

                is NumberOfResultBlockUIModel ->
                    ViewHolderSize.FULL_LINE_SPAN_SIZE
            }
        }
    }

    override fun getColumns(
        listingType: ListingType,
    ): Int = when (listingType) {
        // The column count is read from the provider on each call rather than stored, so it
        // reflects the provider's current value.
        ListingType.MOSAIC -> listingViewHolderRendererProvider.columnNumber
        ListingType.LIST -> 1
    }

    /**
     * A new list is built on each call; the divider is included only if the drawable resolves,
     * with its margin from listing_bdc_ad_guideline_size_legacy instead of the adapter's cell
     * margin.
     */
    override fun getItemDecoration(
        context: Context,
        isTablet: Boolean,
        listingType: ListingType
    ): List<RecyclerView.ItemDecoration> = mutableListOf<RecyclerView.ItemDecoration>().apply {
        ContextCompat.getDrawable(
            context,
            R.drawable.listing_bdc_item_decoration
        )?.let { drawable ->
            add(
                BDCDividerItemDecoration(
                    dividerDrawable = drawable,
                    gridMargin = context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size_legacy)
                )
            )
        }

        // MOSAIC adds the legacy horizontal margin decoration, using
        // listing_list_cell_margin_large.
        if (listingType == ListingType.MOSAIC) {
            add(
                LegacySearchListingHorizontalMarginItemDecoration(
                    context = context,
                    horizontalMarginResource = fr.ixvator.listing.R.dimen.listing_list_cell_margin_large
                )
            )
        }
    }

    /**
     * Horizontal padding is 0 for every context and listing type; spacing comes only from the
     * decorations above.
     */
    override fun getHorizontalPadding(
        context: Context,
        listingType: ListingType
    ): Int = 0
}
