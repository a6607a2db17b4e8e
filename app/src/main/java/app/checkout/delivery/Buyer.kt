/*
 * Holds the buyer's name, phone and own address, with an optional separate billing address.
 */
package app.checkout.delivery

data class Buyer(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val billingAddress: BillingAddress2?,
    val streetName: String,
    val streetNumber: String?,
    val complement: String?,
    val zipCode: String,
    val city: String,
    val country: String
)
