/*
 * Enum decoded from a post's media_type string.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class MediaTypeResponse {
    @SerialName("IMAGE")
    IMAGE,

    @SerialName("VIDEO")
    VIDEO,

    /**
     * The wire name CAROUSEL_ALBUM differs from the constant name CAROUSEL.
     */
    @SerialName("CAROUSEL_ALBUM")
    CAROUSEL
}
