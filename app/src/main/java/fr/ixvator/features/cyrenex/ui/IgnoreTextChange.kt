/*
 * Text change handler that discards every input string and does nothing.
 */
package fr.ixvator.features.cyrenex.ui

internal object IgnoreTextChange : (String) -> Unit {
    override fun invoke(input: String) {}
}
