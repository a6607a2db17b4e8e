/*
 * Binds one Orders.Status fixed at construction to a two-argument loader, so callers supply only
 * the refresh flag and each call forwards both.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.domains.proorders.entities.Orders

private class PagerTransactionsLoader(
    private val loadTransactions: (refresh: Boolean, orderStateTabs: Orders.Status) -> Unit,
    private val orderState: Orders.Status
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        loadTransactions(refresh, orderState)
    }
}
