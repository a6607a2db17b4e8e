package fr.ixvator.core.job

/**
 * The candidate's phone: country code and number.
 */
data class ContactInformation(
    val countryCode: String,
    val number: String,
)
