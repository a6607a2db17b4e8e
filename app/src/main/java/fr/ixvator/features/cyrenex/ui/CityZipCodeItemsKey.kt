/*
 * Maps a lazy list index to a key by calling key on items[index].
 */
package fr.ixvator.features.cyrenex.ui

internal class CityZipCodeItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
