/*
 * Holds one feedback record decoded from JSON with kotlinx.serialization: its scores, text,
 * status, parties, segment and two timestamps.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.common.model.TrustSegment
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes to
 * null instead of failing. Both dates go through DateSerializer. segment is read from the key
 * segmentExternalId, so its Kotlin name may change but that SerialName must match the payload.
 */
@Serializable
data class TrustItemFeedbackDetails(

    @SerialName(value = "tradeId")
    val tradeId: Int? = null,

    @SerialName(value = "feedbackId")
    val feedbackId: Int? = null,

    @SerialName(value = "ownerId")
    val ownerId: String? = null,

    @SerialName(value = "recipientId")
    val recipientId: String? = null,

    @SerialName(value = "status")
    val status: String? = null,

    @SerialName(value = "textReview")
    val textReview: String? = null,

    @Serializable(with = DateSerializer::class)
    @SerialName(value = "lastModified")
    val lastModified: Date? = null,

    @SerialName(value = "score")
    val score: Float? = null,

    @Serializable(with = DateSerializer::class)
    @SerialName(value = "givenAt")
    val givenAt: Date? = null,

    @SerialName("segmentExternalId")
    val segment: TrustSegment? = null
)
