/*
 * Holds the parts of a billing address, each of which may be null.
 */
package fr.ixvator.usecases.paymentusecase.model

data class BillingAddress(
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val street: String?
)
