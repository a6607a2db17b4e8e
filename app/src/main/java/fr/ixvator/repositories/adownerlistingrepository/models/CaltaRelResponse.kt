/*
 * A serializable response holding ad counts and optional ad lists, with snake_case JSON keys
 * mapped onto differently named Kotlin properties.
 */
package fr.ixvator.repositories.adownerlistingrepository.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.commonmodels.search.response.ApiAd

@Serializable
data class CaltaRelResponse(
    val total: Int,
    @SerialName("total_all")
    val totalAll: Int,
    @SerialName("total_pro")
    val totalPro: Int,
    @SerialName("total_private")
    val totalPrivate: Int,
    val pivot: String? = null,
    @SerialName("referrer_id")
    val referredId: String? = null,
    @SerialName("ads")
    val apiAds: List<ApiAd>? = null,
    @SerialName("ads_alu")
    val featuredAds: List<ApiAd>? = null,
    @SerialName("ads_shippable")
    val shippableAds: List<ApiAd>? = null,
    @SerialName("ads_extended")
    val extendedAd: List<ApiAd>? = null
)
