/*
 * Error result carrying a required code string, built as a StatusBase subclass.
 */
package app.delivery8

internal data class TransactionPurchaseDetailsUCError(val code: String): StatusBase()
