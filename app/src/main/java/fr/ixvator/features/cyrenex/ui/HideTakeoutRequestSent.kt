/*
 * Callable that clears the flag controlling whether the takeout request sent notice is shown.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

internal class HideTakeoutRequestSent(
    private val showTakeoutRequestSent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTakeoutRequestSent.value = false
    }
}
