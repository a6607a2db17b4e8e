/*
 * Defines how a purchase form response is read with kotlinx.serialization. The root holds the
 * item, the seller, optional delivery and billing addresses and a list of delivery modes. Each
 * delivery mode has optional metadata, optional prices and a required fee block. Nullable
 * properties default to null, so their keys may be missing from the JSON, while every other
 * property must be present or decoding fails.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import identifiers.IdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * The id is read through IdSerializer rather than as a plain string.
 */
@Serializable
data class PurchaseFormInfoResponseV4(
    @SerialName("id")
    @Serializable(with = IdSerializer::class)
    val id: String,

    @SerialName("item")
    val item: ItemV4,

    @SerialName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,

    @SerialName("seller")
    val seller: Seller,

    @SerialName("delivery_modes")
    val deliveryModes: List<DeliveryMode>,

    @SerialName("brand_country_code")
    val brandCountryCode: String,

    @SerialName("billing_address")
    val billingAddress: BillingAddress? = null,
) {
    /**
     * The JSON key buyer_fees is bound to veldeDex through SerialName, so renaming the property
     * leaves the key unchanged.
     */
    @Serializable
    data class DeliveryMode(
        @SerialName("label")
        val label: String,

        @SerialName("type")
        val type: String,

        @SerialName("selected")
        val selected: Boolean,

        @SerialName("metadata")
        val metadata: Metadata? = null,

        @SerialName("prices")
        val prices: Prices? = null,

        @SerialName("buyer_fees")
        val veldeDex: VeldeDex
    ) {
        /**
         * Both prices are read through PriceSerializer, and final is required whenever prices is
         * present.
         */
        @Serializable
        data class Prices(
            @SerialName("final")
            @Serializable(with = PriceSerializer::class)
            val final: Price,

            @SerialName("before_discount")
            @Serializable(with = PriceSerializer::class)
            val beforeDiscount: Price? = null,

            @SerialName("shipping_cost_token")
            val shippingCostToken: String? = null,
        )

        @Serializable
        data class Metadata(
            @SerialName("last_pickup_point_id")
            val lastPickupPointId: String? = null,

            @SerialName("last_search_address")
            val lastSearchAddress: String? = null,

            @SerialName("opening_hours")
            val openingHours: String? = null
        )

        /**
         * Amount and token are both required, so a fee block missing either one fails decoding.
         */
        @Serializable
        data class VeldeDex(
            @SerialName("amount")
            @Serializable(with = PriceSerializer::class)
            val amount: Price,

            @SerialName("token")
            val token: String
        )
    }
}
