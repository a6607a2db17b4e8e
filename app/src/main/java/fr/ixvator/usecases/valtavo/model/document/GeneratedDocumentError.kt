/*
 * Failures for document generation: either a network case or the causing throwable.
 */
package fr.ixvator.usecases.valtavo.model.document

sealed class GeneratedDocumentError {
    data object Network : GeneratedDocumentError()
    data class Unknown(val throwable: Throwable) : GeneratedDocumentError()
}
