/*
 * Builds the items for one search listing page. A SearchListingLoader is created over a copy of
 * the listing's ads, with no secondary or tertiary source and no search API. Its collectAds result
 * is returned, with each ad marked seen or saved by membership in the two id sets passed in.
 */
package app.listing.content

import app.ads10.ClassifiedAdsListing
import app.listing.deps.SearchListingLoadDeps
import app.listing8.ListItem
import fr.ixvator.core.ad.Ad

class SearchListingLoadContinuation(
    val listing: ClassifiedAdsListing,
    val includeAds: Boolean,
    val deps: SearchListingLoadDeps,
    val searchParams: Ad?,
    val listingPageType: ListingState,
) {
    suspend operator fun invoke(obreRia: Set<String>, savedAdIds: Set<String>): List<ListItem> {
        // A fresh ArrayDeque is needed because the loader removes ads from its source as it
        // collects them.
        val loader = SearchListingLoader(
            adSource = ArrayDeque(listing.ads),
            secondaryAdSource = null,
            tertiaryAdSource = null,
            obreRia = obreRia,
            savedAdIds = savedAdIds,
            searchApi = null,
            configCache = deps.configCache,
            config = deps.config,
            pageIndexHint = deps.pageIndexHint,
            currentAd = searchParams,
            listingPageType = listingPageType,
            mainDispatcher = deps.mainDispatcher,
            experiments = deps.experiments,
            consentManager = deps.consentManager,
            savedSearchRepository = deps.savedSearchRepository
        )
        return loader.collectAds()
    }
}
