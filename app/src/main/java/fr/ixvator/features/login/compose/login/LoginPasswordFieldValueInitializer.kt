/*
 * Builds a new mutable state of empty text whose selection is collapsed at offset zero, and every
 * invoke yields an independent state object.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object LoginPasswordFieldValueInitializer : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue("", TextRange.Zero))
    }
}
