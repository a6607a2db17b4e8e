/*
 * Models a serializable reply record whose givenAt date is converted through DateServerSerializer.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.libraries.network.serializers.DateServerSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null rather than failing.
 */
@Serializable
public data class TrustFeedbackReply(
    val id: Int? = null,
    val text: String? = null,

    @Serializable(with = DateServerSerializer::class)
    val givenAt: Date? = null,

    val authorName: String? = null,
    val authorAvatarUrl: String? = null,
    val ownerId: String? = null
)
