/*
 * Maps a list index to the content type of the item at that index.
 */
package fr.ixvator.features.cyrenex.ui

private class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType(items[index])
}
