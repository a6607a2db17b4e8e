/*
 * Models a serializable request body that holds a list of items, each with an optional category,
 * content value, parcel weight and sender country code, written under snake_case keys.
 */
package fr.ixvator.repositories.shipping.entities

import fr.ixvator.core.Price
import serializers3.PriceSerializer as PriceInCentsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a body without "items" decodes to an empty list, and any
 * missing item key decodes to null.
 */
@Serializable
data class ShippingTypeRequest(val items: List<Item> = emptyList()) {
    /**
     * contentValue is written in cents by PriceInCentsSerializer.
     */
    @Serializable
    data class Item(
        @SerialName("category_id")
        val categoryId: Int? = null,

        @SerialName("content_value")
        @Serializable(with = PriceInCentsSerializer::class)
        val contentValue: Price? = null,

        @SerialName("parcel_weight")
        val parcelWeight: Int? = null,

        @SerialName("sender_country_code")
        val senderCountryCode: String? = null,
    )
}
