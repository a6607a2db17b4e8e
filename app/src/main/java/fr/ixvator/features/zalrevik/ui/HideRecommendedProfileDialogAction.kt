/*
 * Implements a no-argument callback that closes the dialog by writing false to the shared Compose
 * flag.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the recommended profile dialog.
 */
internal class HideRecommendedProfileDialogAction(
    private val showRecommendedProfileDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRecommendedProfileDialog.value = false
    }
}
