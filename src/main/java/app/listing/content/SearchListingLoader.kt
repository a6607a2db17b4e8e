/*
 * Turns a queue of ads into numbered listing items and may insert advertising slots. collectAds
 * first loads slot positions: the detail page when a current ad is set, the home page for
 * Bookmarks(true). It then drains adSource. Positions come from request, which gives an empty list
 * without limited ads or cookie consent. loadHomePage fills homeAds, and the home branch consumes
 * it from its end.
 */
package app.listing.content

import app.ads.auction.AuctionType
import app.ads.config.AdsConfigProvider
import app.ads.liberty.LibertyAds
import app.ads.model.AdLayoutType
import app.ads.positions.AdPositionsRepository
import app.ads.targeting.AdTargetingProvider
import app.bookmarks.ui.CompositeHelper
import app.config4.ConfigFlag
import app.featureflags.AdPositionsFlag
import app.featureflags.EnabledLimitedAds
import app.featureflags.FeatureFlagEvaluator
import app.featureflags.FeatureSetting
import app.hub.Experiments
import app.listing8.AdItem
import app.listing8.GenericAdvertising
import app.listing8.ListItem
import app.pipeline2.ConsentManager
import app.ranges.RangeConstants
import app.savedsearch5.SavedSearchRepository
import app.tracking.page.PageAttr
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SearchListingLoader(
    val adSource: ArrayDeque<Ad>,
    secondaryAdSource: ArrayDeque<Ad>?,
    tertiaryAdSource: ArrayDeque<Ad>?,
    val obreRia: Set<String>,
    val savedAdIds: Set<String>,
    searchApi: CompositeHelper?,
    configCache: LibertyAds,
    config: ConfigFlag,
    val pageIndexHint: AdPositionsRepository,
    val currentAd: Ad?,
    val listingPageType: ListingState,
    val mainDispatcher: CoroutineScope,
    experiments: Experiments,
    val consentManager: ConsentManager,
    savedSearchRepository: SavedSearchRepository,
) {
    /**
     * Next index to assign. It starts at 1 and advances on every loop pass, including passes that
     * emit a slot without consuming an ad.
     */
    var pageIndex = 1

    // Ad slot positions for the home page
    val homeAds: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())

    // Ad slot positions for the ad detail page
    val detailAds: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())

    /**
     * Replaces detailAds using the current ad's category, or the all-categories id if there is
     * none, and the first range.
     */
    suspend fun loadDetailPage() {
        detailAds.clear()
        val categoryId = currentAd?.category?.id ?: CategoryId.All.toString()
        val range = RangeConstants.getFirstRange()
        detailAds.addAll(request(PageAttr.PAGE_AD_DETAIL, categoryId, range))
    }

    suspend fun collectAds(): List<ListItem> {
        val items = ArrayList<ListItem>()
        // The pair's second value exists only to run the load call, and its result is discarded. A
        // current ad takes priority over the Bookmarks check.
        val (pageType, _) = when {
            currentAd != null -> ListingState.Default to loadDetailPage()
            listingPageType == ListingState.Bookmarks(true) -> ListingState.Bookmarks(true) to loadHomePage()
            else -> ListingState.Standard to null
        }

        // Each pass either removes one ad or removes one home position. Both lists are finite, so
        // the loop ends with every ad turned into an item.
        while (!adSource.isEmpty()) {
            val adItem: ListItem? = when (pageType) {
                ListingState.Default -> preview()
                ListingState.Other -> preview()
                ListingState.Bookmarks(true) -> {
                    val positions = homeAds.toImmutableList()
                    // An ad slot is due right after the last reserved position
                    if (positions.isNotEmpty() && pageIndex == positions.last() + 1) {
                        homeAds.removeLast()
                        GenericAdvertising(
                            pageIndex,
                            UUID.randomUUID().toString(),
                            1,
                            AdTargetingProvider.current(),
                            SavedSearchRepository.adConfigFor(AuctionType.DFP_CR),
                            AdLayoutType.UNKNOWN,
                            null,
                            true,
                            null,
                            pageIndex,
                            pageIndex + RangeConstants.getSecondRange().first,
                            UUID.randomUUID().toString(),
                            PageAttr.PAGE_HOME,
                        )
                    } else {
                        preview()
                    }
                }
                else -> preview()
            }
            if (adItem != null) items.add(adItem)
            pageIndex++
        }
        return items
    }

    suspend fun request(page: PageAttr, categoryId: String, range: IntRange): List<Int> {
        // Positions are fetched only when limited ads are enabled or cookie consent exists;
        // otherwise the result is empty.
        if (FeatureSetting.flags.get(EnabledLimitedAds) as Boolean || consentManager.hasCookieConsent()) {
            if (!FeatureFlagEvaluator.instance.isEnabled(AdPositionsFlag)) {
                // With AdPositionsFlag off, the fetch runs on mainDispatcher and is bridged back.
                // A thrown failure resumes the caller with that exception.
                return suspendCancellableCoroutine { continuation ->
                    mainDispatcher.launch {
                        continuation.resumeWith(
                            runCatching { pageIndexHint.getAdPositions(page, categoryId, range) }
                        )
                    }.invokeOnCompletion {
                        // If the job ends without resuming, for example when cancelled, the caller
                        // gets an empty list instead of staying suspended.
                        if (continuation.isActive) continuation.resume(emptyList())
                    }
                }
            }
            // With the flag on, the fetch runs in the caller's coroutine, but only if the ads
            // config is enabled.
            if (AdsConfigProvider.config.isEnabled) {
                return pageIndexHint.getAdPositions(page, categoryId, range)
            }
        }
        return emptyList()
    }

    /**
     * Replaces homeAds with all-categories positions for the second range.
     */
    suspend fun loadHomePage() {
        homeAds.clear()
        val categoryId = CategoryId.All.toString()
        val range = RangeConstants.getSecondRange()
        homeAds.addAll(request(PageAttr.PAGE_HOME, categoryId, range))
    }

    /**
     * Throws if adSource is empty, so callers check it first. The item takes the current pageIndex
     * and is flagged seen or saved by id membership. Its position is then incremented once after
     * construction.
     */
    fun preview(): AdItem {
        val ad = adSource.removeFirst()
        val index = pageIndex
        val isSeen = ad.adId in obreRia
        val isSaved = ad.adId in savedAdIds
        return AdItem(index, 0, ad, isSeen, isSaved, false, false, false, false).also { item ->
            item.position++
        }
    }
}
