/*
 * Decodes an ad's shipping payload with kotlinx.serialization, mapping snake_case JSON keys onto
 * nested data classes. There are two parallel branches: sorted_delivery_options lists modes with
 * their shipping types, and delivery_tag lists shipping entries keyed by eligible ids. Both
 * branches end in price tiers that share DeliveryProQuantityRange. Every price passes through
 * PriceSerializer into the core Price type.
 */
package fr.ixvator.repositories.addetail.proshipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

/**
 * Every field is nullable and defaults to null, so a payload missing any key still decodes;
 * callers must handle null rather than rely on an empty list or zero.
 */
@Serializable
data class AdDetailProShippingResponse(
    @SerialName("sorted_delivery_options")
    val deliveryModes: List<DeliveryProModeResponse>? = null,
    @SerialName("delivery_tag")
    val deliveryTag: DeliveryProTagResponse? = null,
    @SerialName("max_quantity")
    val maxQuantity: Int? = null
) {
    /**
     * One entry of sorted_delivery_options. eligibles keeps the payload's ids as plain strings,
     * and shipping holds one entry per shipping type, each with its own price tiers.
     */
    @Serializable
    data class DeliveryProModeResponse(
        @SerialName("eligible_ids")
        val eligibles: List<String>? = null,
        @SerialName("shipping")
        val shipping: List<DeliveryProModeShippingResponse>? = null
    ) {

        /**
         * type stays a raw String, so a shipping_type value that no code expects still decodes
         * instead of failing; any mapping to known types is left to callers.
         */
        @Serializable
        data class DeliveryProModeShippingResponse(
            @SerialName("shipping_type")
            val type: String? = null,
            @SerialName("prices")
            val prices: List<DeliveryProModePrices>? = null
        )

        /**
         * Pairs a quantity range with a price and a base price. Each of these can be null
         * independently of the others.
         */
        @Serializable
        data class DeliveryProModePrices(
            @SerialName("quantity_range")
            val quantityRange: DeliveryProQuantityRange? = null,
            @Serializable(with = PriceSerializer::class)
            @SerialName("price")
            val price: Price? = null,
            @Serializable(with = PriceSerializer::class)
            @SerialName("base_price")
            val basePrice: Price? = null
        )
    }

    /**
     * Has the same shape as DeliveryProModeResponse, but its shipping entries carry their own
     * eligible ids instead of a shipping type.
     */
    @Serializable
    data class DeliveryProTagResponse(
        @SerialName("eligible_ids")
        val eligibles: List<String>? = null,
        @SerialName("shipping")
        val shipping: List<DeliveryProTagShippingResponse>? = null
    ) {
        /**
         * This nested eligibles list is decoded separately from the outer one, and nothing here
         * relates the two lists.
         */
        @Serializable
        data class DeliveryProTagShippingResponse(
            @SerialName("eligible_ids")
            val eligibles: List<String>? = null,
            @SerialName("prices")
            val prices: List<DeliveryProTagPrices>? = null
        ) {

            /**
             * Like DeliveryProModePrices, but it also carries delivery_option_count as an optional
             * Int next to the quantity range.
             */
            @Serializable
            data class DeliveryProTagPrices(
                @SerialName("delivery_option_count")
                val deliveryModeCount: Int? = null,
                @SerialName("quantity_range")
                val quantityRange: DeliveryProQuantityRange? = null,
                @Serializable(with = PriceSerializer::class)
                @SerialName("price")
                val price: Price? = null,
                @Serializable(with = PriceSerializer::class)
                @SerialName("base_price")
                val basePrice: Price? = null
            )
        }
    }

    /**
     * Both bounds are nullable and nothing here checks that min is at most max, so an open or
     * inverted range reaches callers as received.
     */
    @Serializable
    data class DeliveryProQuantityRange(
        @SerialName("min")
        val min: Int? = null,
        @SerialName("max")
        val max: Int? = null
    )
}
