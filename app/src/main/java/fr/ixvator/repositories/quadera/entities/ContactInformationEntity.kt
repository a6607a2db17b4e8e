/*
 * Request body for the contact PUT: email, origin and a phone number that reuses the profile's
 * PhoneInformation type under phone_number, each optional.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactInformationEntity(
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone_number")
    val phoneInformation: ProfileEntity.Candidate.PhoneInformation? = null,
    @SerialName("origin")
    val origin: String? = null,
)
