/*
 * Maps a list index to the key its item gets from the lambda.
 */
package fr.ixvator.features.cyrenex.ui

private class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
