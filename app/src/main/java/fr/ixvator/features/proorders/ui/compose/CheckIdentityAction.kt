/*
 * Wraps a no-argument callback as a function object; each invocation calls that callback once.
 */
package fr.ixvator.features.proorders.ui.compose

private class CheckIdentityAction(
    private val onCheckIdentityClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCheckIdentityClick()
    }
}
