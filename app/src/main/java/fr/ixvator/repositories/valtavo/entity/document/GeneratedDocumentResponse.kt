/*
 * Maps one JSON object to a single string, read from the generated_document_url field by
 * kotlinx.serialization.
 */
package fr.ixvator.repositories.valtavo.entity.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeneratedDocumentResponse(
    @SerialName("generated_document_url") val generatedDocumentUrl: String
)
