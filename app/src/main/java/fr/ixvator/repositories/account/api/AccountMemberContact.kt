package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the account member's contacts
 * @param email the email
 * @param phoneNumber the phone number
 */
@Serializable
data class AccountMemberContact(
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone_number")
    val phoneNumber: AccountPhoneNumber? = null,
)
