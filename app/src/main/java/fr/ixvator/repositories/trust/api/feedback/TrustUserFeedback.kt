/*
 * Holds one feedback record for kotlinx.serialization; every property defaults to null, so
 * payloads that lack some keys still decode.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * givenAt is converted through DateSerializer, and segment is read from and written to the key
 * segmentExternalId rather than its property name.
 */
@Serializable
data class TrustUserFeedback(
    val tradeId: Int? = null,
    val feedbackId: Int? = null,
    val ownerId: String? = null,
    val recipientId: String? = null,
    val status: String? = null,
    val textReview: String? = null,
    val score: Float? = null,
    @Serializable(with = DateSerializer::class)
    val givenAt: Date? = null,
    @SerialName("segmentExternalId")
    val segment: TrustSegment? = null,
    val reply: TrustUserFeedbackReply? = null
)
