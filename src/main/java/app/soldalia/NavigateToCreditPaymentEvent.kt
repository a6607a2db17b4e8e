/*
 * Navigation event that carries a split payment order. Equality and hash depend only on that
 * order, so two events for equal orders compare equal.
 */
package app.soldalia

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

/**
 * SoldaLia Navigation events
 */
class NavigateToCreditPaymentEvent(val order: SplitPaymentOrder) : PaymentLoadingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCreditPaymentEvent) return false
        if (order != other.order) return false
        return true
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        // The text label drops the "Event" suffix of the class name.
        return "NavigateToCreditPayment(order=$order)"
    }
}
