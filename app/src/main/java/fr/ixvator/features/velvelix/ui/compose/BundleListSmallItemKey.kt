/*
 * Index-based key for small items: returns key(items[index]), so keys are only as distinct as key
 * makes them.
 */
package fr.ixvator.features.velvelix.ui.compose

internal class BundleListSmallItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
