/*
 * Internal request body for creating an escrow account. The names are written as firstname and
 * lastname, and the phone number is optional.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateEscrowAccountRequest(
    @SerialName("firstname") val firstName: String,
    @SerialName("lastname") val lastName: String,
    @SerialName("phonenumber") val phoneWithCountryPrefix: String? = null
)
