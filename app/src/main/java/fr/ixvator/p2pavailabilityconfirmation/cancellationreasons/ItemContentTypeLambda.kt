/*
 * Turns a list index into a content type by reading the item at that index and passing it to
 * contentType.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

class ItemContentTypeLambda(private val contentType: (item: Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
