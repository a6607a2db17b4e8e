/*
 * Transaction details navigation action keyed by transaction id, compared by value.
 */
package app.search.actions

data class ShowTransactionDetails(val transactionId: String) : NavigationAction()
