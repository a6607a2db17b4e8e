/*
 * One transaction as carried in JSON: the two parties, the linked conversation and ad, status and
 * update time, and amounts for price, fees, shipping and insurance, plus two image URLs.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its SerializedName key, so Kotlin names such as lastUpdated can
 * differ from keys like updated_at; amounts stay the raw Int values the payload sends, with no
 * conversion.
 */
data class PelroTixRestModel(
    @SerializedName("id") val id: String,

    @SerializedName("seller_id") val sellerId: String,
    @SerializedName("seller_name") val sellerName: String,

    @SerializedName("buyer_id") val buyerId: String,
    @SerializedName("buyer_name") val buyerName: String,

    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("ad_id") val adId: String,
    @SerializedName("title") val title: String,

    @SerializedName("category") val category: Int,
    @SerializedName("admin_id") val adminId: Int,

    @SerializedName("updated_at") val lastUpdated: Long,
    @SerializedName("status") val status: String,

    @SerializedName("sender") val sender: String,
    @SerializedName("delivery") val delivery: String,
    @SerializedName("fees") val fees: Int,

    @SerializedName("shipping_cost") val shippingCost: Int,
    @SerializedName("shipping_payer") val shippingPayer: String,

    @SerializedName("price") val price: Int,

    @SerializedName("insurance_price") val insurancePrice: Int,
    @SerializedName("insurance_name") val insuranceName: String,

    @SerializedName("image_thumb_url") val imageThumbUrl: String,
    @SerializedName("image_small_url") val imageSmallUrl: String
)
