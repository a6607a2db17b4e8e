/*
 * No-argument action that calls loadOrders with refresh set to false.
 */
package fr.ixvator.features.proorders.ui.compose

private class ReloadOrdersAction(
    private val loadOrders: (refresh: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        loadOrders(false)
    }
}
