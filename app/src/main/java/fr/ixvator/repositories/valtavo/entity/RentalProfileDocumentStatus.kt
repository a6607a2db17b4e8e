/*
 * Two document states read from "ready" and "pending"; by default any other string fails decoding.
 */
package fr.ixvator.repositories.valtavo.entity

@kotlinx.serialization.Serializable
enum class RentalProfileDocumentStatus {
    @kotlinx.serialization.SerialName(value = "ready")
    READY,
    @kotlinx.serialization.SerialName(value = "pending")
    PENDING
}
