/*
 * Map search action that bundles a search request, its listing configuration and ad referrer info
 * into one value.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.listingmodel.ListingConfiguration

/**
 * Internal visibility keeps construction to this module.
 */
internal data class ShowMultipleAd(
    val searchRequestModel: SearchRequestModel,
    val listingConfiguration: ListingConfiguration,
    val adReferrer: AdReferrerInfo,
) : MapSearchAction()
