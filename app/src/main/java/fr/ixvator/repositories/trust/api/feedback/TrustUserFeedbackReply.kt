/*
 * Models one reply attached to a feedback entry, decoded with kotlinx.serialization from the JSON
 * keys named by each SerialName.
 */
package fr.ixvator.repositories.trust.api.feedback

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * Every field defaults to null, so missing keys decode without error; givenAt is read through
 * DateSerializer.
 */
@Serializable
data class TrustUserFeedbackReply(
    @SerialName("id") val id: Int? = null,
    @SerialName("text") val text: String? = null,
    @SerialName("givenAt") @Serializable(DateSerializer::class) val givenAt: Date? = null,
    @SerialName("authorName") val authorName: String? = null,
    @SerialName("authorAvatarUrl") val authorAvatarUrl: String? = null,
    @SerialName("ownerId") val ownerId: String? = null
)
