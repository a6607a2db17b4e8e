/*
 * Carries a listing search's criteria: keywords, categories, enum filters (filter name to chosen
 * values), range filters (name to a pair of nullable strings), flags, and the user's coordinates
 * with an optional radius.
 */
package ad.model

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Location

data class PubSearchRequestModel(
    val keywords: String?,
    override val category: PubCategory?,
    override val parentCategory: PubCategory?,
    val adType: OldAdType?,
    val enumFilters: Map<String, List<String>>,
    val locations: List<Location>?,
    val rangeFilters: Map<String, Pair<String?, String?>>,
    val isPrivateAd: Boolean,
    val isCompanyAd: Boolean,
    val isUrgent: Boolean,
    val isTitleOnly: Boolean,
    val isGeoSearch: Boolean,
    val userLatitude: Double,
    val userLongitude: Double,
    val searchRadiusKm: Int?
) : HomeRequestBase()
