package app.field.input

import app.deposit.state.TextQuestionState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import textfield.TextFieldScope

class SupportingTextSlot(
    private val textFieldState: TextQuestionState,
    // Tells apart the fields that use this slot; every kind renders the same text.
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: TextFieldScope) {
        val text = textFieldState.decoration.supportingText

        // When there is no supporting text, nothing is emitted, so the slot takes no space.
        if (text != null) {
            Text(text = text)
        }
    }
}
