/*
 * Immutable booking request holding the plan id, company address, contact details, an
 * invoice-payment flag, the account owner and the IBAN, all as strings except the Boolean flag.
 */
package fr.ixvator.domains.subscriptionbooking.models

public data class BookableProduct(
    val planId: String,
    val companyName: String,
    val street: String,
    val zipCode: String,
    val city: String,
    val countryCode: String,
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val dialCode: String,
    val phoneNumber: String,
    val email: String,
    val isInvoicePaymentMethod: Boolean,
    val accountOwner: String,
    val iban: String,
)
