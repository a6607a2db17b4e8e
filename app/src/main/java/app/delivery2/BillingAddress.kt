/*
 * Billing address with an optional complement and street number; every other field is required.
 */
package app.delivery2

data class BillingAddress(
    val fullName: String,
    val address: String,
    val addressComplement: String?,
    val streetNumber: String?,
    val zipCode: String,
    val city: String,
    val countryCode: String
)
