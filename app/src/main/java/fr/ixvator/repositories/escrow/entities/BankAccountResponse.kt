/*
 * Decodes a bank account summary. The keys owner_name and iban_footprint map to renamed
 * properties, and any missing key leaves its field null.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankAccountResponse(
    val id: String? = null,
    @SerialName("owner_name") val owner: String? = null,
    @SerialName("iban_footprint") val ibanFootprint: String? = null
)
