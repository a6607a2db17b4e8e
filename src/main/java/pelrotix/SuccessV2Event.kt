/*
 * Wraps a TransactionPurchaseDetails in an Event2 subclass, delegating equals and hashCode to that
 * object, so equality is exactly as strict as the details type defines.
 */
package pelrotix

import app.delivery6.TransactionPurchaseDetails

internal class SuccessV2Event(internal val transactionDetails: TransactionPurchaseDetails) : Event2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SuccessV2Event) return false

        if (transactionDetails != other.transactionDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return transactionDetails.hashCode()
    }

    override fun toString(): String {
        return "SuccessV2(transactionDetailsV2=$transactionDetails)"
    }
}
