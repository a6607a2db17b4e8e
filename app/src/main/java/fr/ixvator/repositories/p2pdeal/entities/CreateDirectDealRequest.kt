package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.SerializedName

/**
 * Primary request object to create the deal
 */
internal data class CreateDirectDealRequest(
    @SerializedName("ad_id") val adId: String,
    @SerializedName("shipping") val shipping: ShippingInfo
) {
    /**
     * Shipping information
     */
    internal data class ShippingInfo(
        @SerializedName("type") val shippingType: String,
        @SerializedName("receiver_first_name") val receiverFirstName: String,
        @SerializedName("receiver_last_name") val receiverLastName: String,
        @SerializedName("mondial_relay") val mondialRelayShipping: MondialRelay?,
        @SerializedName("colissimo") val colissimoShipping: FullDeliveryAddress?,
        @SerializedName("courrier_suivi") val courrierSuiviShipping: FullDeliveryAddress?,
        @SerializedName("distance") val customShipping: CustomDelivery?
    ) {
        /**
         * Mondial Relay delivery address
         */
        internal data class MondialRelay(
            @SerializedName("pick_up_ref_id") val pickUpRefId: String,
            @SerializedName("address") val address: String,
            @SerializedName("zipcode") val zipCode: String,
            @SerializedName("city") val city: String
        )

        /**
         * Colissimo or Tracked Carrier
         */
        internal data class FullDeliveryAddress(
            @SerializedName("address_complement") val addressComplement: String?,
            @SerializedName("address") val address: String,
            @SerializedName("zipcode") val zipCode: String,
            @SerializedName("city") val city: String,
            @SerializedName("phone_number") val phoneNumber: String?,
        )

        /**
         * Custom delivery
         */
        internal data class CustomDelivery(
            @SerializedName("address_complement") val addressComplement: String?,
            @SerializedName("address") val address: String,
            @SerializedName("zipcode") val zipCode: String,
            @SerializedName("city") val city: String
        )
    }
}
