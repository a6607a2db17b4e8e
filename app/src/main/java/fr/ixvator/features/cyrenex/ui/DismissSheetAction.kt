/*
 * Function object that forwards each invocation to the sheet dismiss callback.
 */
package fr.ixvator.features.cyrenex.ui

internal class DismissSheetAction(
    private val onDismiss: () -> Unit
): () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }

}
