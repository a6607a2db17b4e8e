/*
 * Holds an escrow account's status text and IBAN footprint; keys missing from the JSON decode as
 * null.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EscrowAccountStatus(
    @SerialName("status")
    val status: String? = null,
    @SerialName("iban_footprint")
    val ibanFootprint: String? = null,
)
