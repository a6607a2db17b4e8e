/*
 * Holds the top-level body for the pricing endpoint: the user journey and page name strings, the
 * ads under the classifieds key, and optional metadata names that default to null.
 */
package fr.ixvator.repositories.adoptions.pricing.v2.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdOptionsRequest(
    @SerialName("user_journey")
    val userJourney: String,

    @SerialName("page_name")
    val pageName: String,

    @SerialName("classifieds")
    val adOptionRequestedAd: List<AdOptionRequestedAd>,

    @SerialName("with_metadata")
    val additionalMetadata: List<String>? = null
)
