/*
 * Reputation and feedback list decoded from JSON, both null when absent.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.Serializable

@Serializable
data class GetUserFeedbacksResponse(
    val reputation: TrustItemReputation? = null,
    val feedback: List<TrustItemFeedback>? = null
)
