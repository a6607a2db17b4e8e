/*
 * Decodes a feedback page whose items come from JSON key "result".
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when their key is absent.
 */
@Serializable
data class GetFeedbackListResponse(
    @SerialName("result")
    val results: List<TrustFeedbackResult>? = null,
    val pagination: TrustPagination? = null
)
