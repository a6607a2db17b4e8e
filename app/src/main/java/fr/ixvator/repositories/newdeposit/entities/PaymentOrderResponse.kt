/*
 * Gson fills both fields from "order_id" and "status"; either may be null.
 */
package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

data class PaymentOrderResponse(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("status") val status: String?
)
