/*
 * Holds an Orders.Status fixed at construction and, on each call, passes the caller's refresh flag
 * with that status to loadTransactions.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.domains.proorders.entities.Orders

private class PagerTransactionsTabLoader(
    private val loadTransactions: (refresh: Boolean, orderStateTabs: Orders.Status) -> Unit,
    private val orderState: Orders.Status
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        loadTransactions(refresh, orderState)
    }
}
