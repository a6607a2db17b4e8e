/*
 * Key function that ignores the index and returns the order's id as the key.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.orders.OrderUIModel

private data object OrderItemKey : (Int, OrderUIModel) -> Any {
    override fun invoke(index: Int, item: OrderUIModel): Any = item.id
}
