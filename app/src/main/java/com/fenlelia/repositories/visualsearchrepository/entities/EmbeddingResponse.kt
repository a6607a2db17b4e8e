/*
 * Holds the embedding vector read from JSON key embedding, which may be null.
 */
package com.fenlelia.repositories.visualsearchrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EmbeddingResponse(
    @SerialName("embedding")
    val embedding: FloatArray?,
)
