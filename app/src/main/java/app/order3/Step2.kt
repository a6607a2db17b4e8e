/*
 * Records an order's status and an optional expiration time, and prints under the name Step.
 */
package app.order3

import java.time.ZonedDateTime

data class Step2(
    val value: OrderStatus,
    val expirationDate: ZonedDateTime?
) {
    override fun toString(): String = "Step(value=$value, expirationDate=$expirationDate)"
}
