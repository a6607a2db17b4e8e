/*
 * A composable lambda that renders CloseIconButton with its stored onClose; the body matches the
 * other close-button wrappers.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.runtime.Composable

private class PhoneLandscapeCloseButton(private val onClose: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CloseIconButton(onClose = onClose)
    }
}
