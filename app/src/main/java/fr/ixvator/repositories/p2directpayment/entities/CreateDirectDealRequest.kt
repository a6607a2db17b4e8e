/*
 * Gson body for a direct deal, sent as ad_id plus a nested shipping object.
 */
package fr.ixvator.repositories.p2directpayment.entities

import com.google.gson.annotations.SerializedName

data class CreateDirectDealRequest(
    @SerializedName("ad_id") private val adId: String,
    @SerializedName("shipping") private val shipping: ShippingInfoDirectDealRequest
)
