/*
 * Turns an (index, item) key function into an index-only one by fetching items[index] first, so an
 * index outside the list throws.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.orders.OrderUIModel

private class ItemKeyProvider(
    private val key: (index: Int, item: OrderUIModel) -> Any,
    private val items: List<OrderUIModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
