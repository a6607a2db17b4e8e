/*
 * Models a purchase: buyer names, a free-form shipping type and an optional delivery address whose
 * sealed variants are a full address, a custom address without phone, or a relay drop-off point.
 */
package fr.ixvator.usecases.lanvonia

/**
 * deliveryAddress defaults to null when omitted.
 */
data class Order(
    val purchaseId: Int,
    val firstName: String,
    val lastName: String,
    val shippingType: String,
    val deliveryAddress: DeliveryAddress? = null
) {
    /**
     * Sealed, so a when over these variants is exhaustive without an else branch.
     */
    sealed class DeliveryAddress {
        data class FullDeliveryAddress(
            val firstName: String,
            val lastName: String,
            val address: String,
            val addressComplement: String,
            val zipCode: String,
            val city: String,
            val phoneNumber: String
        ) : DeliveryAddress()

        /**
         * Same fields as FullDeliveryAddress except phoneNumber.
         */
        data class CustomDeliveryAddress(
            val firstName: String,
            val lastName: String,
            val address: String,
            val addressComplement: String,
            val zipCode: String,
            val city: String
        ) : DeliveryAddress()

        /**
         * Keeps searchedAddress beside the point's own address.
         */
        data class MondialRelayDropOffPoint(
            val id: String,
            val name: String,
            val address: String,
            val city: String,
            val zipCode: String,
            val searchedAddress: String
        ) : DeliveryAddress()
    }
}
