/*
 * Groups a member's phone number fields and its verification flag, all nullable.
 */
package fr.ixvator.repositories.account.entities

data class AccountPhoneNumber(
    val phoneNumber: String?,
    val fullPhoneNumber: String?,
    val phoneNumberCountyCode: String?,
    val isPhoneNumberVerified: Boolean?
)
