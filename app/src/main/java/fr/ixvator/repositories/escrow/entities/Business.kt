/*
 * Internal body holding a business's legal name, serialized under the key legal_name.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Business(
    @SerialName("legal_name") val legalName: String
)
