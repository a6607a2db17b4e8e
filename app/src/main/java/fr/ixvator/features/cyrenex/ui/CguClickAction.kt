/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package fr.ixvator.features.cyrenex.ui

internal class CguClickAction(
    private val onCguClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        onCguClick.invoke()
    }

}
