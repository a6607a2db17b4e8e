/*
 * Supplies a new password-visibility state that starts hidden (false) on every invocation.
 */
package fr.ixvator.features.login.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsPasswordVisibleInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
