/*
 * Holds onClose and, when invoked as a composable, renders CloseIconButton with it, like the
 * landscape wrapper.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.runtime.Composable

private class PhonePortraitCloseButton(private val onClose: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CloseIconButton(onClose = onClose)
    }
}
