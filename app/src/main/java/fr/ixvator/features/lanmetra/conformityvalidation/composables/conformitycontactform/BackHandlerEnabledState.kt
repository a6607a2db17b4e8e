/*
 * Supplies an observable Compose Boolean state that starts at false.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BackHandlerEnabledState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Each call builds a new state, so separate calls share no value.
        return mutableStateOf(false)
    }
}
