/*
 * Turns a key function of index and item into one of index alone by looking the item up in items.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }
}
