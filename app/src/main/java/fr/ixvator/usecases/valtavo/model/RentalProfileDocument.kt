/*
 * One profile document with its id and status; url may be absent.
 */
package fr.ixvator.usecases.valtavo.model

data class RentalProfileDocument(
    val id: String,
    val status: RentalProfileDocumentStatus,
    val url: String?,
)
