/*
 * Wraps CloseIconButton in a composable lambda, passing through the onClose callback it was built
 * with.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.runtime.Composable

private class DefaultScaffoldCloseButton(private val onClose: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CloseIconButton(onClose = onClose)
    }
}
