/*
 * Root JSON shape with optional posts and profile blocks; a missing key decodes to null.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InstagramResponse(
    @SerialName("posts") val posts: Posts? = null,
    @SerialName("profile") val profile: Profile? = null,
)
