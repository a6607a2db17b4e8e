/*
 * Response of the generated document call; both fields default to null, so decoding succeeds when
 * the server omits either key, and callers must null-check each one.
 */
package fr.ixvator.repositories.seltavik.entities.document

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeneratedDocumentResponse(
    @SerialName("generated_document_url")
    val generatedDocumentUrl: String? = null,
    @SerialName("request_id")
    val requestId: String? = null
)
