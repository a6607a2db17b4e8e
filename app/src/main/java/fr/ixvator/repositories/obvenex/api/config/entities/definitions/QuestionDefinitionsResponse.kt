/*
 * Decodes the top-level items array into question definitions; the field has no default, so input
 * without items fails to decode.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class QuestionDefinitionsResponse(
    @SerialName("items") val questionDefinitions: List<QuestionDefinitionResponse>,
)
