/*
 * Creates observable Compose state for the email field, starting with empty text.
 */
package fr.ixvator.features.login.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private object EmailFieldValueInitializer : () -> MutableState<TextFieldValue> {
    /**
     * Each call builds a separate state object, with the cursor at offset 0.
     */
    override fun invoke() = mutableStateOf(TextFieldValue("", selection = TextRange(0)))
}
