/*
 * Models the JSON body for the submit call: a pricing id, a user journey and a list of ads. Each
 * ad carries nullable ad and list ids, the chosen option ids and an opt-in flag. SerialName maps
 * each property to its snake_case key.
 */
package fr.ixvator.repositories.adoptions.submit.v4.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for the /api/services/v4/submit endpoint.
 */
@Serializable
internal data class AdOptionsSubmitRequest(
    @SerialName("pricing_id") val pricingId: String,
    @SerialName("user_journey") val userJourney: String,
    @SerialName("ads") val ads: List<SubmittedAdRequest>,
) {
    /**
     * Encoded as one element of the ads array. Either id may be null.
     */
    @Serializable
    data class SubmittedAdRequest(
        @SerialName("ad_id") val adId: Long?,
        @SerialName("list_id") val listId: Long?,
        @SerialName("options") val options: List<ApiAdOptionId>,
        @SerialName("opt_in") val optIn: Boolean
    )
}
