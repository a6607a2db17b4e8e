/*
 * Response body holding one address string, read from the JSON "address" key.
 */
package fr.ixvator.features.drasanix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetReturnAddressResponse(
    @SerialName("address")
    val address: String
)
