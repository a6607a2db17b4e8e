/*
 * Purchase form data decoded from JSON. Item, seller, delivery modes and brand country code are
 * required, while both addresses and the warranty may be absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.StringAsLongSerializer

/**
 * The id is read through StringAsLongSerializer but stored as a String. Prices form a two-level
 * map, so a lookup needs an outer and an inner key, and a missing key at either level gives null
 * from get.
 */
@Serializable
data class PurchaseFormInfoResponseV6(
    @Serializable(with = StringAsLongSerializer::class)
    @SerialName("id")
    val id: String,
    @SerialName("item")
    val item: Item,
    @SerialName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,
    @SerialName("seller")
    val seller: Seller,
    @SerialName("delivery_modes")
    val deliveryModes: List<DeliveryModeV6>,
    @SerialName("brand_country_code")
    val brandCountryCode: String,
    @SerialName("billing_address")
    val billingAddress: BillingAddress? = null,
    @SerialName("prices")
    val mapByDeliveryModeAndWarranty: Map<String, Map<String, PricesItemsV6>>,
    @SerialName("warranty")
    val warranty: Warranty? = null,
)
