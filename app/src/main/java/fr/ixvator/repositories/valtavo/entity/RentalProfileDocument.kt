/*
 * Wraps a document status; a missing status key decodes to null.
 */
package fr.ixvator.repositories.valtavo.entity

@kotlinx.serialization.Serializable
data class RentalProfileDocument(
    @kotlinx.serialization.SerialName(value = "status")
    val status: RentalProfileDocumentStatus? = null,
)
