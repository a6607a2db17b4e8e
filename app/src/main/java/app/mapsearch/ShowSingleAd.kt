/*
 * MapSearchAction holding an ad id, its SearchRequestModel and the AdReferrerInfo.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

internal data class ShowSingleAd(
    val id: String,
    val searchRequestModel: SearchRequestModel,
    val adReferrer: AdReferrerInfo
) : MapSearchAction()
