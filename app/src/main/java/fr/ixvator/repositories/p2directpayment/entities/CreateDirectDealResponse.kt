/*
 * Holds the deal the server returns after creation. Gson fills each field from its snake_case JSON
 * key. Every field is nullable, so a key missing from the JSON leaves null and callers must check
 * each value they read.
 */
package fr.ixvator.repositories.p2directpayment.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson reads updated_at as a Long, fees and shipping_cost as Int, and price as Double.
 */
data class CreateDirectDealResponse(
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
    @SerializedName("delivery") val delivery: String?,
    @SerializedName("fees") val fees: Int?,
    @SerializedName("shipping_cost") val shippingCost: Int?,
    @SerializedName("shipping_payer") val shippingPayer: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("order_id") val orderId: String?
)
