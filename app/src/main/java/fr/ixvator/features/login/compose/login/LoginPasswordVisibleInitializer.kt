/*
 * Creates a new mutable boolean state, initialized to false on each call.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LoginPasswordVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
