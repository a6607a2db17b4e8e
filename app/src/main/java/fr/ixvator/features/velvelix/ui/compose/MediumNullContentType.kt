/*
 * Returns null as the content type for any item given.
 */
package fr.ixvator.features.velvelix.ui.compose

internal object MediumNullContentType : Function1<Any, Nothing?> {
    override fun invoke(item: Any): Nothing? = null
}
