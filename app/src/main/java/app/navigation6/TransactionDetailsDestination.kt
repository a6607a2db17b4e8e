/*
 * A ShowAction for one transaction id. Equality and hashing use only that string, so equal ids
 * give equal actions.
 */
package app.navigation6

class TransactionDetailsDestination(val transactionId: String) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsDestination) return false

        when {
            transactionId != other.transactionId -> return false
        }

        return true
    }

    override fun hashCode(): Int = transactionId.hashCode()

    /**
     * The printed label is ShowTransactionDetails.
     */
    override fun toString(): String = "ShowTransactionDetails(transactionId=" + transactionId + ")"
}
