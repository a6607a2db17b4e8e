/*
 * Turns a list index into a key by reading the item at that index and passing it to key.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

class ItemKeyLambda(private val key: (item: Any?) -> Any, private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
