/*
 * Failures of fetching a generated document: network, or another wrapped throwable.
 */
package fr.ixvator.repositories.valtavo.entity.document

sealed class GeneratedDocumentError {
    data object Network : GeneratedDocumentError()
    data class Unknown(val throwable: Throwable) : GeneratedDocumentError()
}
