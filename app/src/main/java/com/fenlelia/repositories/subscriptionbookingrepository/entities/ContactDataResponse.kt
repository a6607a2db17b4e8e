/*
 * Holds a person's salutation, name, phone and email, decoded from JSON by kotlinx.serialization.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six fields default to null, so any of them may be absent. Dial code and phone number arrive
 * as separate strings.
 */
@Serializable
internal data class ContactDataResponse(
    @SerialName(value = "salutation") val salutation: String? = null,
    @SerialName(value = "firstName") val firstName: String? = null,
    @SerialName(value = "lastName") val lastName: String? = null,
    @SerialName(value = "dialCode") val dialCode: String? = null,
    @SerialName(value = "phoneNumber") val phoneNumber: String? = null,
    @SerialName(value = "email") val email: String? = null,
)
