/*
 * Gson model for one deal as it comes back in JSON, mapping each snake_case key onto a Kotlin
 * property. Every property is nullable, so a key missing from the payload leaves null, and callers
 * must handle that.
 */
package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer

/**
 * The JSON key "delivery" fills shippingType, so the two names differ. The fees, shipping_cost and
 * price values are turned into Price by PriceInCentsSerializer instead of Gson's default field
 * mapping.
 */
data class DealResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("seller_id") val sellerId: String?,
    @SerializedName("seller_name") val sellerName: String?,
    @SerializedName("buyer_id") val buyerId: String?,
    @SerializedName("buyer_name") val buyerName: String?,
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("category") val category: Int?,
    @SerializedName("admin_id") val adminId: Int?,
    @SerializedName("updated_at") val updatedAt: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("sender") val sender: String?,
    @SerializedName("delivery") val shippingType: String?,
    @SerializedName("fees") @JsonAdapter(PriceInCentsSerializer::class) val fees: Price?,
    @SerializedName("shipping_cost") @JsonAdapter(PriceInCentsSerializer::class) val shippingCost: Price?,
    /** Who pays for shipping. */
    @SerializedName("shipping_payer") val shippingPayer: String?,
    @SerializedName("price") @JsonAdapter(PriceInCentsSerializer::class) val price: Price?,
    @SerializedName("order_id") val orderId: String?,
)
