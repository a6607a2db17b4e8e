/*
 * Serves as a one-argument callback that writes each new password into a shared state flow, where
 * other code collects it later.
 */
package fr.ixvator.features.galnemex

import kotlinx.coroutines.flow.MutableStateFlow

internal class PasswordChangeHandler(
    private val passwordToVerifyProcessor: MutableStateFlow<String>
) : (String) -> Unit {
    override fun invoke(newPassword: String) {
        passwordToVerifyProcessor.value = newPassword
    }
}
