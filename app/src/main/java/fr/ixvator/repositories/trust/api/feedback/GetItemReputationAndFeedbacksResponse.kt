/*
 * Decoded body of an item's feedback lookup; every field defaults to null when the JSON omits it.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.Serializable

@Serializable
data class GetItemReputationAndFeedbacksResponse(
    val itemTitle: String? = null,
    val itemPictureUrl: String? = null,
    val reputation: TrustItemReputation? = null,
    val feedback: List<TrustItemFeedback>? = null
)
