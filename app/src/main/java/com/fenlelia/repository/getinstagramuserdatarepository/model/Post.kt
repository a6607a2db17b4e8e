/*
 * One post as decoded from JSON; all four fields default to null when their key is missing.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Post(
    @SerialName("id") val id: String? = null,
    @SerialName("caption") val caption: String? = null,
    @SerialName("media_type") val mediaType: MediaTypeResponse? = null,
    @SerialName("media_url") val mediaUrl: String? = null,
)
