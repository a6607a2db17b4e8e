/*
 * Models the JSON body for creating a purchase order with kotlinx.serialization, binding each
 * property to a snake_case key. The nested types fill the optional top-level fields; only
 * purchaseId, deliveryType and buyerFeeToken must always be given.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the library's default encodeDefaults=false, fields left at their null default are omitted
 * from the encoded output rather than written as null.
 */
@Serializable
data class CreatePurchaseOrderRequest(
    @SerialName("purchase_id") val purchaseId: String,
    @SerialName("delivery_type") val deliveryType: String,
    @SerialName("delivery_address") val deliveryAddress: DeliveryAddress? = null,
    @SerialName("pickup_point") val pickupPoint: PickupPoint? = null,
    @SerialName("billing_address") val billingAddress: BillingAddress? = null,
    @SerialName("shipping_cost_token") val shippingCostToken: String? = null,
    @SerialName("buyer_fee_token") val buyerFeeToken: String,
) {
    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object;
    /**
     * Nullable fields here have no defaults, so callers must pass each one, even as null.
     */
    @Serializable
    data class DeliveryAddress(
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        @SerialName("phone_number") val phoneNumber: String?,
        @SerialName("street_number") val streetNumber: String?,
        @SerialName("street_name") val streetName: String,
        @SerialName("complement") val complement: String?,
        @SerialName("zipcode") val zipCode: String,
        @SerialName("city") val city: String,
        @SerialName("country_code") val countryCode: String
    ) {
        companion object
    }

    /**
     * Property names differ from their keys: pick_up_id and search_address.
     */
    @Serializable
    data class PickupPoint(
        @SerialName("pick_up_id") val pickupId: String,
        @SerialName("search_address") val searchedAddress: String,
        @SerialName("is_locker") val isLocker: Boolean
    ) {
        companion object
    }

    /**
     * Only the complement and street number may be omitted here.
     */
    @Serializable
    data class BillingAddress(
        @SerialName("full_name") val fullName: String,
        @SerialName("address") val address: String,
        @SerialName("address_complement") val addressComplement: String? = null,
        @SerialName("street_number") val streetNumber: String? = null,
        @SerialName("zipcode") val zipCode: String,
        @SerialName("city") val city: String,
        @SerialName("country_code") val countryCode: String
    ) {
        companion object
    }
}
