/*
 * Assembles one page of listing blocks into a ContentGrid. The result lists are copied into deques
 * that are consumed from the front. Callers interleave addNextAd for organic ads and loadNextPage
 * for advertising slots, then may call addPaddingItems to fill the last row. The builder keeps
 * running indexes, so each block gets the next item index. pageSize must be set before padding,
 * since the padding arithmetic divides by it.
 */
package search.listing

import ad.provider.PageConfiguration
import app.ads.auction.AuctionType
import app.ads3.TaggedHandler
import app.adtypes.AdType
import app.bookmarks.ui.CompositeHelper
import app.category3.AdCategory
import app.category3.AdItem
import app.category3.GenericAdvertisingItem
import app.category3.SpacerItem
import app.listing7.CategoryListingResolver
import app.navigator.NavigatorProvider
import app.savedsearch5.SavedSearchRepository
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import grid.layout.ContentGrid
import java.util.Date
import java.util.UUID

class SearchListingBuilder(

    private val searchResults: SearchResults,
    private val searchRequestModel: SearchRequestModel,
    private val listingType: ListingType,
    private val isFirstPage: Boolean,
    private val isTopAdsEnabled: Boolean,
    private val isFeatureEnabled: Boolean,
    private val isCompact: Boolean,
    private val featureFlags: TaggedHandler,
    private val adsFetcher: SavedSearchRepository,
    compositeHelper: CompositeHelper,

) {
    /**
     * Each deque is a separate copy, so taking items here leaves the search results' lists
     * untouched.
     */
    private val organicAdsIterator = ArrayDeque(searchResults.organicAds)
    private val topAdsIterator = ArrayDeque(searchResults.topAds)
    private val lanroVikIterator = ArrayDeque(searchResults.lanroVik)
    private val highlightedAdsIterator = ArrayDeque(searchResults.highlightedAds)
    private var pageNumber: Int = 1
    private var sequenceIndex: Int = 1
    /**
     * Set from outside to the column count; the default of 1 makes padding always 0.
     */
    var pageSize: Int = 1
    private val listBuilder = ContentGrid()
    private val category: AdCategory = CategoryListingResolver.categoryOf(searchRequestModel.categoryId)
    private var itemIndex = 0
    private var positionIndex = 0

    /**
     * When no organic ads remain, nothing is added but pageNumber still advances.
     */
    fun addNextAd() {
        val ad = organicAdsIterator.removeFirstOrNull()
        ad?.let {
            val adItem = AdItem(
                itemIndex++,
                positionIndex++,
                ad,
                false,
                false,
                false,
                isTopAdsEnabled && ad.isHighlight,
                searchRequestModel.categoryId,
                parseDate(ad.date),
                false
            )
            listBuilder.addBlock(adItem)
        }
        pageNumber++
    }

    // Fills the last row with a spacer so that it spans the remaining columns.
    fun addPaddingItems() {
        val listBuilder = listBuilder
        val columnCount = listBuilder.columns
        // For example, columns 7 and pageSize 3 give remainder 1, so one spacer spanning 2 is
        // added.
        val rem = columnCount % pageSize
        val paddingCount = if (rem == 0) {
            0
        } else {
            pageSize - rem
        }
        if (paddingCount != 0) {
            listBuilder.addBlock(
                SpacerItem(
                    itemIndex++,
                    paddingCount,
                    UUID.randomUUID().toString()
                )
            )
        }
    }
    suspend fun loadNextPage(
        loadAds: Boolean,
        gentoo: String,
        itemSpan: Int,
        adNetworkConfiguration: PageConfiguration?,
        adType: AdType,
        itemPosition: Int,
        aggregatedPosition: Int,
        configurationId: String
    ) {
        // After the first page, a slot whose span equals the page size is skipped, though
        // pageNumber still advances.
        if (!isFirstPage && itemSpan == pageSize) {
            pageNumber++
            return
        }
        val index = itemIndex
        itemIndex++
        val seqIdx = sequenceIndex
        sequenceIndex++
        val request = adsFetcher.buildSearchRequest(searchRequestModel)
        val isTablet = featureFlags.isEnabled()
        val navigator = (featureFlags.second as NavigatorProvider).get() as Boolean
        // A missing configuration falls back to a unified-auction adapter.
        val adNetwork =
            adNetworkConfiguration ?: CompositeHelper.createAdapter(AuctionType.UNIFIED_AUCTION)
        val item = GenericAdvertisingItem(
            index, itemSpan, gentoo, configurationId, seqIdx, request,
            isTablet, loadAds, listingType, adType, navigator, adNetwork, itemPosition,
            aggregatedPosition
        )
        listBuilder.addBlock(item)
        pageNumber++
    }

    companion object {
        /**
         * Returns null for a null string and for any text that fails to parse with the given
         * pattern, since runCatching swallows the failure.
         */
        fun parseDate(dateString: String?): Date? {
            return if (dateString != null) {
                Result.runCatching { dateString.parseDate("yyyy-MM-dd HH:mm:ss") }.getOrNull()
            } else null
        }
    }
}
