package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.features.proorders.ui.orders.OrderUIModel

private class NullContentType(
    private val items: List<OrderUIModel>
) : (Int) -> Any? {
    // The item is looked up for its index check only; the content type is always null.
    override fun invoke(index: Int): Any? {
        // Still reads the item so that a bad index throws, as the key provider does.
        items[index]
        return null
    }
}
