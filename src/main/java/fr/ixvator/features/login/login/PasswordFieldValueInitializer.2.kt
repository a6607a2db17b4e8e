package fr.ixvator.features.login.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Starts the password field empty with the cursor at offset 0, matching the email field's initial
 * value.
 */
private object PasswordFieldValueInitializer : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(
            value = TextFieldValue(text = "", selection = TextRange(0)),
        )
    }
}
