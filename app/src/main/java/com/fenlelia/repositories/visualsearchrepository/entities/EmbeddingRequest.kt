/*
 * Holds optional image data, serialized under the JSON key image_data, null by default.
 */
package com.fenlelia.repositories.visualsearchrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmbeddingRequest(
    @SerialName("image_data")
    val image_data: String? = null,
)
