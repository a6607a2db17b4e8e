/*
 * Describes a price breakdown decoded with kotlinx.serialization: an item charge, buyer fee,
 * shipping, optional warranty, promotion, total and a string token. SerialName maps snake_case
 * JSON keys onto camelCase properties, and every Price property is read and written by
 * PriceSerializer. Properties with a null default may be absent from the input; the rest are
 * required, so decoding throws when one is missing.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * warrantyCost is the only optional top-level property, so a missing "warranty" key yields null
 * while a missing total or pricing_token fails decoding.
 */
@Serializable
public data class PricesItemsV6(
    public val item: Item,
    @SerialName("buyer_fee")
    public val buyerFee: BuyerFee,
    @SerialName("shipping_cost")
    public val shippingCost: ShippingCost,
    @Serializable(with = PriceSerializer::class)
    @SerialName("total")
    public val total: Price,
    public val promotion: Promotion,
    @SerialName("warranty")
    public val warrantyCost: WarrantyCost? = null,
    @SerialName("pricing_token")
    public val pricingToken: String
) {
    /**
     * BuyerFee, ShippingCost and WarrantyCost share one shape: a required amount plus optional
     * initial_price and discount_amount, which nothing here checks against each other.
     */
    @Serializable
    public data class BuyerFee(
        @Serializable(with = PriceSerializer::class)
        public val amount: Price,
        @Serializable(with = PriceSerializer::class)
        @SerialName("initial_price")
        public val initialPrice: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("discount_amount")
        public val discountAmount: Price? = null
    )

    /**
     * sub_items and discount_rate stay null when their keys are absent, so a missing list and an
     * empty list decode differently.
     */
    @Serializable
    public data class Item(
        @Serializable(with = PriceSerializer::class)
        public val amount: Price,
        @Serializable(with = PriceSerializer::class)
        @SerialName("initial_price")
        public val initialPrice: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("discount_amount")
        public val discountAmount: Price? = null,
        @SerialName("sub_items")
        public val subItems: List<SubItem>? = null,
        @SerialName("discount_rate")
        public val discountRate: Int? = null
    ) {
        /**
         * Each sub-item needs id, type and amount; type is a plain string, so any value decodes.
         */
        @Serializable
        public data class SubItem(
            public val id: String,
            public val type: String,
            @Serializable(with = PriceSerializer::class)
            public val amount: Price,
            @Serializable(with = PriceSerializer::class)
            @SerialName("initial_price")
            public val initialPrice: Price? = null,
            @Serializable(with = PriceSerializer::class)
            @SerialName("discount_amount")
            public val discountAmount: Price? = null
        )
    }

    /**
     * Only status is required; the optional amounts and message are independent of it here.
     */
    @Serializable
    public data class Promotion(
        public val status: String,
        @Serializable(with = PriceSerializer::class)
        @SerialName("total_before_discount")
        public val totalBeforeDiscount: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("discount_amount")
        public val discountAmount: Price? = null,
        public val message: String? = null
    )

    @Serializable
    public data class ShippingCost(
        @Serializable(with = PriceSerializer::class)
        public val amount: Price,
        @Serializable(with = PriceSerializer::class)
        @SerialName("initial_price")
        public val initialPrice: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("discount_amount")
        public val discountAmount: Price? = null
    )

    /**
     * Built only when the top-level "warranty" key holds an object, and then its amount is
     * required.
     */
    @Serializable
    public data class WarrantyCost(
        @Serializable(with = PriceSerializer::class)
        public val amount: Price,
        @Serializable(with = PriceSerializer::class)
        @SerialName("initial_price")
        public val initialPrice: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("discount_amount")
        public val discountAmount: Price? = null
    )
}
