package fr.ixvator.features.login.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Starts the email field empty with the cursor at offset 0; each call returns a new state holder.
 */
private object EmailFieldValueInitializer : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(
            value = TextFieldValue(text = "", selection = TextRange(0)),
        )
    }
}
