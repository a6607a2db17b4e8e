/*
 * Request body sending one modified address string under the JSON "address" key.
 */
package fr.ixvator.features.drasanix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateAddressModificationRequest(
    @SerialName("address")
    val address: String
)
