/*
 * Holds a successful load's orders, an optional order count and whether more can be loaded, as a
 * LoadState whose equality covers all three fields.
 */
package app.injection2

import app.order3.OrderCount
import app.order3.Orders

class SuccessState(
    val orders: Orders,
    val orderCount: OrderCount?,
    val canLoadMore: Boolean,
) : LoadState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false

        if (orders != other.orders) return false
        if (orderCount != other.orderCount) return false
        if (canLoadMore != other.canLoadMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orders.hashCode()
        // A null orderCount hashes as 0, which keeps hashCode consistent with equals when both
        // counts are null.
        result = 31 * result + (orderCount?.hashCode() ?: 0)
        result = 31 * result + canLoadMore.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(orders=$orders, orderCount=$orderCount, canLoadMore=$canLoadMore)"
    }
}
