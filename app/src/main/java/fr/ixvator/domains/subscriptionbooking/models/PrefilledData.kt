/*
 * Immutable contact and address strings matching those in BookableProduct, without the plan id or
 * payment fields; street and zipCode appear here as streetAddress and postalCode.
 */
package fr.ixvator.domains.subscriptionbooking.models

public data class PrefilledData(
    val companyName: String,
    val streetAddress: String,
    val postalCode: String,
    val city: String,
    val countryCode: String,
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val dialCode: String,
    val phoneNumber: String,
    val email: String,
)
