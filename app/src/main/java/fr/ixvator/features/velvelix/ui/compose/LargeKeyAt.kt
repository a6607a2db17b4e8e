/*
 * Maps an index to the key of items at that index; out-of-range indexes throw.
 */
package fr.ixvator.features.velvelix.ui.compose

internal class LargeKeyAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
