/*
 * Data class pairing a provided flag with an optional phone number.
 */
package app.norlalio

data class NorlalioResultPhoneNumberInformation(
    val isProvided: Boolean,
    val phoneNumber: NorlalioResultPhoneNumber?,
)
