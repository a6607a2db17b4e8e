/*
 * Groups a list of orders with an overall status and three pivot strings; id and pivot may be
 * null, while pivotPrev and pivotNext are required.
 */
package fr.ixvator.domains.proorders.entities

import java.time.ZonedDateTime

data class Orders(
    val id: String?,
    val status: Status,
    val pivot: String?,
    val pivotPrev: String,
    val pivotNext: String,
    val orders: List<Order>
) {
    data class Order(
        val id: String,
        val createdAt: ZonedDateTime,
        val priceInCents: Long,
        val step: Step,
        val item: Item,
        val buyer: Buyer,
        val shippingMethod: ShippingMethod
    ) {
        data class Buyer(
            val pseudo: String
        )
    }

    /**
     * Has the same entry names as OrdersStatus but no tab strings.
     */
    enum class Status {
        IN_PROGRESS,
        DONE
    }
}
