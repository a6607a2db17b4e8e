/*
 * Supplies a new MutableState starting at false on every invocation, for use as a state
 * initializer.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object RationaleShownInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
