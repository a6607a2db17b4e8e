/*
 * Turns a per-item content-type function into an index-based one by applying contentType to
 * items[index].
 */
package fr.ixvator.features.velvelix.ui.compose

internal class BundleListMediumItemContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
