/*
 * Wraps the posts listed under the JSON key data; a missing key gives an empty list.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Posts(
    @SerialName("data") val data: List<Post> = emptyList()
)
