/*
 * Describes the JSON body of a shipping request for an ad. Each camelCase property maps to a
 * snake_case key through kotlinx.serialization, and both price fields are encoded with
 * PriceSerializer.
 */
package fr.ixvator.repositories.addetail.shipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

/**
 * Callers must supply categoryId, senderCountryCode and shippingTypesAvailable; the other four
 * properties are nullable and default to null when omitted.
 */
@Serializable
public data class AdDetailShippingRequest(
    @SerialName("category_id") val categoryId: Int,
    @SerialName("content_value") @Serializable(PriceSerializer::class) val contentValue: Price? = null,
    @SerialName("parcel_weight") val parcelWeight: Int? = null,
    @SerialName("parcel_size") val parcelSize: String? = null,
    @SerialName("sender_country_code") val senderCountryCode: String,
    @SerialName("shipping_types_available") val shippingTypesAvailable: List<String>,
    @SerialName("custom_shipping_cost") @Serializable(PriceSerializer::class) val customShippingCost: Price? = null
)
