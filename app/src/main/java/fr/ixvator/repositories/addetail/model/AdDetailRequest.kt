/*
 * Request body for the ad detail call: kotlinx.serialization writes a JSON object whose only key,
 * "ad", holds the category, seller, sender country and shipping details under snake_case names.
 */
package fr.ixvator.repositories.addetail.model

import fr.ixvator.core.Price
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers3.PriceSerializer

@Serializable
data class AdDetailRequest(
    val ad: Ad
) {
    /**
     * The four leading fields must always be given, while the rest default to null so callers can
     * leave them out; both price fields are encoded by PriceSerializer rather than by default
     * serialization.
     */
    @Serializable
    data class Ad(
        @SerialName("category_id")
        val categoryId: Int,
        @SerialName("seller_id")
        val sellerId: String,
        @SerialName("sender_country_code")
        val senderCountryCode: String,
        @SerialName("shipping_types_available")
        val shippingTypesAvailable: List<String>,
        @Serializable(with = PriceSerializer::class)
        @SerialName("content_value")
        val contentValue: Price? = null,
        @SerialName("parcel_weight")
        val parcelWeight: Int? = null,
        @SerialName("parcel_size")
        val parcelSize: String? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("custom_shipping_cost")
        val customShippingCost: Price? = null,
        @SerialName("is_eligible_to_warranty")
        val isEligibleToWarranty: Boolean? = null
    )
}
