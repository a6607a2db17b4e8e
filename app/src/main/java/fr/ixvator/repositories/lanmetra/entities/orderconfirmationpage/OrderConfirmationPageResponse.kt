/*
 * Models a confirmation-page JSON payload for decoding with kotlinx.serialization. The top level
 * holds a delivery method string and up to three carrier blocks, each wrapping the same
 * PickupAddress shape. Every property is nullable with a null default, so a key missing from the
 * payload decodes to null instead of failing.
 */
package fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmationPageResponse(
    @SerialName("delivery_method")
    val deliveryMethod: String? = null,
    @SerialName("shop2shop")
    val shop2shop: Shop2Shop? = null,
    @SerialName("mondial_relay")
    val mondialRelay: MondialRelay? = null,
    @SerialName("relais_colis_dropoff")
    val relaisColisDropOff: RelaisColisDropOff? = null,
) {
    @Serializable
    data class Shop2Shop(
        @SerialName("pickup_address")
        val pickupAddress: PickupAddress? = null,
    )

    @Serializable
    data class MondialRelay(
        @SerialName("pickup_address")
        val pickupAddress: PickupAddress? = null,
    )

    @Serializable
    data class RelaisColisDropOff(
        @SerialName("pickup_address")
        val pickupAddress: PickupAddress? = null,
    )

    /**
     * All three carrier blocks share this type, so a field added here is read under every
     * pickup_address key.
     */
    @Serializable
    data class PickupAddress(
        @SerialName("street")
        val street: String? = null,
        @SerialName("complement")
        val complement: String? = null,
        @SerialName("zipcode")
        val zipcode: String? = null,
        @SerialName("city")
        val city: String? = null,
        @SerialName("country_isocode")
        val countryIsocode: String? = null,
    )

    /**
     * Uses the same address keys as PickupAddress, plus first_name and last_name.
     */
    @Serializable
    data class DeliveryAddress(
        @SerialName("first_name")
        val firstName: String? = null,
        @SerialName("last_name")
        val lastName: String? = null,
        @SerialName("street")
        val street: String? = null,
        @SerialName("complement")
        val complement: String? = null,
        @SerialName("zipcode")
        val zipcode: String? = null,
        @SerialName("city")
        val city: String? = null,
        @SerialName("country_isocode")
        val countryIsocode: String? = null,
    )
}
