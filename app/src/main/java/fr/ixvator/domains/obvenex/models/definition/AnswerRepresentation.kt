/*
 * Couples a key string with a codec type; neither is nullable.
 */
package fr.ixvator.domains.obvenex.models.definition

data class AnswerRepresentation(
    val associatedKey: String,
    val codecType: CodecType
)
