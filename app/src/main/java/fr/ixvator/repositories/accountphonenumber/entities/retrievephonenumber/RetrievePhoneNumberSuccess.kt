package fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber

/**
 * Successful response containing the phone number to display to the user.
 *
 * @property number User's phone number.
 * @property countryCode User's international dialing code.
 * @property countryFlag User's country flag code.
 */
public data class RetrievePhoneNumberSuccess(
    val number: String?,
    val countryCode: String?,
    val countryFlag: String?,
)
