/*
 * Turns an item-to-content-type function into an index-to-content-type function over items.
 */
package fr.ixvator.features.velvelix.ui.compose

internal class LargeContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(this.items[index])
    }
}
