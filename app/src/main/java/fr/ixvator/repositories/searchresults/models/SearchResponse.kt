package fr.ixvator.repositories.searchresults.models

import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An ad search response returned by backend.
 *
 * @param apiAds Normal ads
 * @param featuredAds Featured ads
 * @param shippableAds Shippable ads
 * @param widgetAds Widget ads
 * @param pivot Param to load the next page
 * @param total Total number of normal ads
 * @param totalPro Total number of pro ads
 * @param totalPrivate Total number of private ads
 * @param totalShippable Total number of shippable ads
 * @param referredId Referrer ID
 * @param aggregations Number of displayable ads for each criteria
 */
@Serializable
data class SearchResponse(
    @SerialName("ads") var apiAds: List<ApiAd>? = null,
    @SerialName("ads_alu") var featuredAds: List<ApiAd>? = null,
    @SerialName("ads_shippable") var shippableAds: List<ApiAd>? = null,
    @SerialName("ads_widget") var widgetAds: List<ApiWidgetAd>? = null,
    @SerialName("pivot") var pivot: String? = null,
    @SerialName("total") var total: Int = 0,
    @SerialName("total_pro") var totalPro: Int = 0,
    @SerialName("total_private") var totalPrivate: Int = 0,
    @SerialName("total_shippable") var totalShippable: Int = 0,
    @SerialName("referrer_id") var referredId: String? = null,
    @SerialName("aggregations") var aggregations: Map<String, Map<String, Long>>? = null,
    @SerialName("suggested_category_id") var suggestedCategoryId: String? = null
)
