/*
 * Callable that clears the flag controlling whether the takeout request already sent notice is
 * shown.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

internal class HideTakeoutRequestAlreadySent(
    private val showTakeoutRequestAlreadySent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTakeoutRequestAlreadySent.value = false
    }
}
