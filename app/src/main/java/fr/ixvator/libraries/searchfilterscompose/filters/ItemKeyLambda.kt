/*
 * Turns a key function taking an index and an item into one taking only an index, looking the item
 * up in a fixed list.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

class ItemKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
