/*
 * Navigation event that carries split payment transaction data. Equality and the hash code use
 * only that data, so events built from equal data are interchangeable in comparisons and hashed
 * collections.
 */
package app.soldalia

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

class NavigateToSelectPaymentMethodForSplitEvent(val transactionData: SplitPaymentTransactionData) :
    PaymentLoadingEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToSelectPaymentMethodForSplitEvent) return false
        if (transactionData != other.transactionData) return false
        return true
    }

    override fun hashCode(): Int {
        return transactionData.hashCode()
    }

    override fun toString(): String {
        return "NavigateToSelectPaymentMethodForSplit(transactionIfo=$transactionData)"
    }
}
