/*
 * Ignores its argument, whatever its type, and always returns null.
 */
package fr.ixvator.features.cyrenex.ui

private object NullItemContentType : (Any?) -> Any? {

    override fun invoke(index: Any?) = null
}
