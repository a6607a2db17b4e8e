/*
 * Data holder for three identifiers in a shopper challenge response, each mapped by Gson from a
 * snake_case JSON key.
 */
package fr.ixvator.repositories.payment.entities

import com.google.gson.annotations.SerializedName

data class ChallengeShopperResponse(
    @SerializedName("num_transaction")
    val transactionNumber: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("payment_reference")
    val paymentReference: String
)
