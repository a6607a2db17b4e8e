/*
 * Renders one lazy-list row: the order at the given index as a ProOrderItem, followed by a Divider
 * unless that index is the last one of orders.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.divider.Divider
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import kotlinx.collections.immutable.ImmutableList

private class OrderItemContent(
    private val items: List<OrderUIModel>,
    private val onOrderClick: (OrderUIModel) -> Unit,
    private val orders: ImmutableList<OrderUIModel>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index comes from the lazy list and must lie within items, otherwise this lookup
        // throws.
        val item = items[index]
        ProOrderItem(
            item = item,
            onOrderClick = onOrderClick
        )
        // The last index is taken from orders, not items; with 3 orders, rows 0 and 1 get a
        // divider and row 2 does not.
        if (index != orders.lastIndex) {
            Divider()
        }
    }
}
