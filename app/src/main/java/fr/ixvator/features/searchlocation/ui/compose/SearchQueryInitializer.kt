/*
 * Supplies a new MutableState holding an empty string on every invocation, for use as a state
 * initializer.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SearchQueryInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
