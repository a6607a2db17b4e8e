/*
 * Function object that forwards each invocation to the dialog dismiss callback.
 */
package fr.ixvator.features.cyrenex.ui

internal class DismissDialogAction(
    private val onDismiss: () -> Unit
): () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
