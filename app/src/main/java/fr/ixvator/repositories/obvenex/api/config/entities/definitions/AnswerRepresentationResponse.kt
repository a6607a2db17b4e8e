/*
 * Describes an answer's representation by an associated key and a codec type, both null when the
 * JSON omits them.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AnswerRepresentationResponse(
    @SerialName("associated_key")
    val associatedKey: String? = null,
    @SerialName("codec_type")
    val codecType: CodecTypeResponse? = null
)
