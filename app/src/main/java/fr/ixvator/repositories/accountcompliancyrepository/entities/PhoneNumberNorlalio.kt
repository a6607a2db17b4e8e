/*
 * A missing is_provided key reads as false and a missing phone_number as null; nothing here ties
 * the two values together.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberNorlalio(
    @SerialName("is_provided")
    val isProvided: Boolean = false,
    @SerialName("phone_number")
    val phoneNumber: PhoneNumber? = null,
)
