/*
 * Builds an item key from an index and the item stored there.
 */
package fr.ixvator.libraries.listingfactory

class CarouselItemsKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
