/*
 * Wraps a failed load's OrderEvent as a LoadState, comparing, hashing and printing it only by that
 * event.
 */
package app.injection2

import app.order3.OrderEvent

class ErrorState(
    val error: OrderEvent,
) : LoadState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
