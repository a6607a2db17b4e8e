/*
 * Carries an index with its search request and ad referrer; data-class equality compares all
 * three.
 */
package app.search5

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

internal data class ShowAd(
    val index: Int,
    val searchRequestModel: SearchRequestModel,
    val adReferrer: AdReferrerInfo
) : ViewModelMarker()
