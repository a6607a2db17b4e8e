/*
 * Supplies the number of OrdersTab enum entries, so the count follows the enum.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.OrdersTab

private data object OrdersTabCount : () -> Int {
    override fun invoke(): Int = OrdersTab.entries.size
}
