/*
 * Carries the current balance and the additional payment still needed, as an options-card state
 * with value-based equality, hashing and text form over both prices.
 */
package app.ads.tracking

import app.ui4.AdOptionsCards
import fr.ixvator.core.Price

class AmountGreaterThanBalance(
    val balance: Price,
    val additionalPayment: Price,
) : AdOptionsCards() {

    /**
     * Two instances are equal only when both prices match; reference identity short-circuits the
     * comparison.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is AmountGreaterThanBalance -> false
        balance != other.balance -> false
        additionalPayment != other.additionalPayment -> false
        else -> true
    }

    /**
     * Combines both hashes with the usual 31 multiplier, so objects equal under equals hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + additionalPayment.hashCode()
        return result
    }

    override fun toString(): String {
        return "AmountGreaterThanBalance(" +
            "balance=$balance, " +
            "additionalPayment=$additionalPayment" +
            ")"
    }
}
