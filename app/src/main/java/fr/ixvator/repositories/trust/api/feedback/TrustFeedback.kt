/*
 * Models one feedback entry for kotlinx.serialization; every property is nullable and defaults to
 * null, so keys missing from the payload decode as null.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.libraries.network.serializers.DateServerSerializer
import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * givenAt is converted through DateServerSerializer, and segment is mapped to the
 * segmentExternalId key.
 */
@Serializable
public data class TrustFeedback(
    val tradeId: Int? = null,
    val feedbackId: Int? = null,
    val ownerId: String? = null,
    val recipientId: String? = null,
    val status: String? = null,
    val textReview: String? = null,
    val score: Float? = null,
    @Serializable(DateServerSerializer::class)
    val givenAt: Date? = null,
    @SerialName("segmentExternalId")
    val segment: TrustSegment? = null,
    val reply: TrustFeedbackReply? = null
)
