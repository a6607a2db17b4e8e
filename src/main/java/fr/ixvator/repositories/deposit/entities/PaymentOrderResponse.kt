/*
 * Payment order read by Gson from the order_id and status JSON fields, where either value may be
 * null.
 */
package fr.ixvator.repositories.deposit.entities

import com.google.gson.annotations.SerializedName

data class PaymentOrderResponse(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("status")
    val status: String?
)
