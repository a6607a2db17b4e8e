/*
 * Singleton filter handler that accepts any OrderFilter and does nothing with it.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.domains.proorders.entities.OrderFilter

private data object IgnoreOrderFilter : (OrderFilter) -> Unit {
    override fun invoke(filter: OrderFilter) = Unit
}
