/*
 * Holds a purchase id and an optional delivery method; Dhl and Hermes each wrap a named delivery
 * address, while Shop2Shop wraps a pickup address.
 */
package fr.ixvator.usecases.purchase.models

data class BdCOrderConfirmation(
        val purchaseId: String,
        val deliveryMethod: DeliveryMethod?
) {

    /**
     * Sealed, so a when over it can be exhaustive across these three carriers.
     */
    sealed class DeliveryMethod {
        data class Dhl(val deliveryAddress: DeliveryAddress) : DeliveryMethod()
        data class Hermes(val deliveryAddress: DeliveryAddress) : DeliveryMethod()
        data class Shop2Shop(val pickupAddress: PickupAddress) : DeliveryMethod()
    }

    data class DeliveryAddress(
            val firstName: String,
            val lastName: String,
            val street: String,
            val complement: String?,
            val zipcode: String,
            val city: String,
            val countryIsocode: String
    )

    /**
     * Unlike DeliveryAddress, it has no first or last name fields.
     */
    data class PickupAddress(
            val street: String,
            val complement: String?,
            val zipcode: String,
            val city: String,
            val countryIsocode: String
    )
}
