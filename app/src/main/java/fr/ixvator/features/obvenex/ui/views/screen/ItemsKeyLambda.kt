/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package fr.ixvator.features.obvenex.ui.views.screen

class ItemsKeyLambda(private val key: (Any?) -> Any,
private val items: List<Any?>): Function1<Int, Any> {
    override operator fun invoke(index: Int) = key(items[index])
}
