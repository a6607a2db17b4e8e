package app.coroutines12

/**
 * Used to update the phone number field
 */
data class PhoneNumberChange(
    /** The new phone number */
    val phoneNumber: String,
    val countryCode: Int,
) : KycMarkerBase()
