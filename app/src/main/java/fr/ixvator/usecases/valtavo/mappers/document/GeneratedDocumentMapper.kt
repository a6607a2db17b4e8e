/*
 * Maps a generated-document response to the use-case model, carrying over only its document URL.
 */
package fr.ixvator.usecases.valtavo.mappers.document

import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.usecases.valtavo.model.document.GeneratedDocument

fun GeneratedDocumentResponse.toModel(): GeneratedDocument {
    return GeneratedDocument(generatedDocumentUrl)
}
