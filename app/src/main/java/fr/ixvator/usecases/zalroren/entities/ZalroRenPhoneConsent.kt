/*
 * Plain value holder: a consent flag plus country code and phone number.
 */
package fr.ixvator.usecases.zalroren.entities

data class ZalroRenPhoneConsent(
    val hasConsented: Boolean,
    val countryCode: String,
    val phoneNumber: String
)
