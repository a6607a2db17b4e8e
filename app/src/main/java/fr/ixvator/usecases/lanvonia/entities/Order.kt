/*
 * Holds the customer and shipping data for one purchase. The delivery address is optional and,
 * when set, is exactly one of four sealed variants.
 */
package fr.ixvator.usecases.lanvonia.entities

import com.fenlelia.billingaddress.models.BillingAddress

/**
 * phoneNumber is nullable but has no default, so every caller must pass it, even as null;
 * deliveryAddress and billingAddress default to null.
 */
data class Order(
    val purchaseId: String,
    val firstName: String,
    val lastName: String,
    val shippingType: String,
    val deliveryAddress: DeliveryAddress? = null,
    val billingAddress: BillingAddress? = null,
    val phoneNumber: String?
) {
    /**
     * Because the class is sealed, a when over it can cover all four subclasses without an else
     * branch, and adding a variant makes such expressions incomplete.
     */
    sealed class DeliveryAddress {
        data class MondialRelayDropOffPoint(
            val id: String,
            val name: String,
            val address: String,
            val city: String,
            val zipCode: String,
            val searchedAddress: String
        ) : DeliveryAddress()

        /**
         * Has the same fields as MondialRelayDropOffPoint, so only the subclass tells the two
         * point kinds apart.
         */
        data class RenbeLioPoint(
            val id: String,
            val name: String,
            val address: String,
            val city: String,
            val zipCode: String,
            val searchedAddress: String
        ) : DeliveryAddress()

        data class FullDeliveryAddress(
            val firstName: String,
            val lastName: String,
            val address: String,
            val houseNumber: String,
            val addressComplement: String,
            val zipCode: String,
            val city: String,
            val phoneNumber: String
        ) : DeliveryAddress()

        /**
         * Has the same fields as FullDeliveryAddress; here phoneNumber is non-null, unlike
         * Order.phoneNumber.
         */
        data class CustomDeliveryAddress(
            val firstName: String,
            val lastName: String,
            val address: String,
            val houseNumber: String,
            val addressComplement: String,
            val zipCode: String,
            val city: String,
            val phoneNumber: String
        ) : DeliveryAddress()
    }
}
