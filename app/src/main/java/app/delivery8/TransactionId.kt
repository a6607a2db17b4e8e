/*
 * Pairs a deal id and a purchase id, and either may be null.
 */
package app.delivery8

data class TransactionId(
    val dealId: String?,
    val purchaseId: String?
)
