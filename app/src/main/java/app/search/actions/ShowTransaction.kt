/*
 * Navigation action identifying a transaction by its id string.
 */
package app.search.actions

class ShowTransaction(val transactionId: String) : NavigationAction()
