package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents one ad of a search response
 * @property priceInCents the price of the ad (in cent unit)
 * @property priceInUnits price in units
 * @property listingParameters the list of ads parameters that are for listing display
 * @property adViewParameters the list of ads parameters that are for detailed display
 *
 */
@Serializable
data class ApiAd(
    @SerialName("price_cents") var priceInCents: Long? = null,
    @SerialName("price") var priceInUnits: Array<Long?>? = null,
    var options: Options? = null,
    @SerialName("attributes_listing") var listingParameters: List<ApiAdParam>? = null,
    @SerialName("attributes_adview_positive") var adViewParameters: List<ApiAdParam>? = null,
) : AbstractApiAd()
