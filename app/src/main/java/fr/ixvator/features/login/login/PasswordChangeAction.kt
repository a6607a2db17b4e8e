/*
 * Turns each password string into a TextFieldValue and forwards it to the wrapped callback.
 */
package fr.ixvator.features.login.login

import androidx.compose.ui.text.input.TextFieldValue

private class PasswordChangeAction(
    private val onPasswordChanged: (TextFieldValue) -> Unit
) : (String) -> Unit {
    override fun invoke(password: String) = onPasswordChanged(TextFieldValue(password))
}
