/*
 * Describes a JSON request body for kotlinx.serialization, mapping Kotlin property names to
 * snake_case keys, with one nested entry per ad in the classifieds list.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AdOptionsRequest(
    @SerialName("user_journey") val userJourney: String,
    @SerialName("page_name") val pageName: String,
    @SerialName("classifieds") val adOptionRequestedAd: List<AdOptionRequestedAd>,
    @SerialName("with_metadata") val additionalMetadata: List<String>? = null
) {
    /**
     * Every field of an entry is nullable, so an entry can omit any of them.
     */
    @Serializable
    public data class AdOptionRequestedAd(
        @SerialName("ad_id") val adId: Long?,
        @SerialName("category") val category: String?,
        @SerialName("opt_in") val isPaymentOptIn: Boolean?,
        @SerialName("action_id") val actionId: Int?
    )
}
