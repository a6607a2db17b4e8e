/*
 * Decodes a recommended-sellers payload with kotlinx.serialization into a seller list, each seller
 * carrying profile, rating and ad-preview fields.
 */
package fr.ixvator.repositories.recommendation.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes without error.
 */
@Serializable
data class RecoSellersResponse(
    val sellers: List<Seller>? = null,
) {

    /**
     * SerialName maps snake_case JSON keys, such as is_pro, onto camelCase properties.
     */
    @Serializable
    data class Seller(
        val id: String? = null,
        val pseudo: String? = null,
        @SerialName("is_pro")
        val isPro: Boolean? = null,
        @SerialName("profile_picture")
        val profilePicture: String? = null,
        val rating: Float? = null,
        @SerialName("rating_count")
        val ratingCount: Int? = null,
        @SerialName("ads_total")
        val adsTotal: Int? = null,
        @SerialName("ads_info")
        val adsInfo: List<AdsInfo>? = null,
    ) {
        /**
         * One title and thumbnail pair for each ad preview.
         */
        @Serializable
        data class AdsInfo(
            val title: String? = null,
            val thumbnail: String? = null,
        )
    }
}
