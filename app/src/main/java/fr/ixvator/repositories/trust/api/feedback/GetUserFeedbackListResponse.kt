/*
 * Decoded body of a user's feedback page: reputation summary, feedback entries and paging data,
 * each null when missing.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.profile.TrustReputationFeedback
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserFeedbackListResponse(
    val reputation: TrustReputationFeedback? = null,
    @SerialName("result")
    val results: List<TrustUserFeedbackResult>? = null,
    val pagination: TrustUserFeedbackPagination? = null
)
