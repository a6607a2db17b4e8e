package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime
import serializers7.ZonedDateTimeSerializer
import shipping.ShippingMethodSerializer

/**
 * Orders Response Data Class.
 */
@Serializable
data class OrdersResponse(
    @SerialName("order_id")
    val id : Long? = null,
    @SerialName("tab")
    val status : OrdersStatus,
    @SerialName("pivot")
    val pivot : String? = null,
    @SerialName("pivot_prev")
    val pivotPrev : String,
    @SerialName("pivot_next")
    val pivotNext : String,
    @SerialName("orders")
    val orders : List<Order>,
) {
    /**
     * Order Data Class used in Order Response.
     */
    @Serializable
    data class Order(
        @SerialName("id")
        val id            : Long,
        @SerialName("created_at")
        @Serializable(ZonedDateTimeSerializer::class)
        val createdAt : ZonedDateTime,
        @SerialName("price")
        val priceInCents  : Long,
        @SerialName("item")
        val item          : ItemResponse,
        @SerialName("buyer")
        val buyer         : Buyer,
        @SerialName("step")
        val step          : StepResponse,
        @SerialName("shipping_method")
        @Serializable(ShippingMethodSerializer::class)
        val shippingMethod: ShippingMethod
    ) {
        /**
         * Buyer Data Class used in Order Response.
         */
        @Serializable
        data class Buyer(
            @SerialName("pseudo")
            val pseudo: String,
        )
    }
}
