/*
 * Sets the shared Boolean dialog state to true; calling it again while it is already true changes
 * nothing.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState

internal class ShowRecommendedProfileDialogAction(
    private val showRecommendedProfileDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRecommendedProfileDialogState.value = true
    }
}
