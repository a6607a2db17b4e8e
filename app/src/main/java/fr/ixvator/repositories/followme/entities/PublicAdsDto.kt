/*
 * Holds one response page of public ads, decoded with kotlinx.serialization: several totals,
 * paging and a bounding box, plus two separate lists of ApiAd.
 */
package fr.ixvator.repositories.followme.entities

import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to zero, null or an empty
 * list instead of making decoding fail.
 */
@Serializable
data class PublicAdsDto(
    @SerialName("total")
    val total: Int = 0,
    @SerialName("total_all")
    val totalAll: Int = 0,
    @SerialName("total_pro")
    val totalPro: Int = 0,
    @SerialName("total_private")
    val totalPrivate: Int = 0,
    @SerialName("pivot")
    val pivot: String? = null,
    @SerialName("bbox")
    val bbox: List<Double>? = null,
    @SerialName("max_pages")
    val maxPages: Int = 0,
    @SerialName("referer_id")
    val refererId: String? = null,
    @SerialName("ads")
    val ads: List<ApiAd> = emptyList(),
    @SerialName("ads_alu")
    val adsAlu: List<ApiAd> = emptyList()
)
