/*
 * Immutable value holding a nullable country code and phone number.
 */
package app.shipping.variants

data class ZalroRenPhone(
    val countryCode: String?,
    val phoneNumber: String?,
)
