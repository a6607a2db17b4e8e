/*
 * Wraps the Spark TextField for one card form input, driven by a CardFormValidator.InputState that
 * supplies the text and, when Invalid, the error state and message resource. Edits go straight
 * back through onValueChange, so the caller owns the text and must pass the updated state back in.
 * A remembered flag tracks focus so onLostFocus fires only when focus leaves a field that
 * previously had it. Keyboard type, IME action and the Next/Done handlers are passed through
 * unchanged.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.selectpaymentmethodold.validator.CardFormValidator

@Composable
internal fun CardTextField(
    state: CardFormValidator.InputState,
    label: String,
    onValueChange: (String) -> Unit,
    onLostFocus: () -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: String? = "",
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    onKeyboardActionNext: (KeyboardActionScope.() -> Unit)? = {},
    onKeyboardActionDone: (KeyboardActionScope.() -> Unit)? = {},
    visualTransformation: VisualTransformation? = null
) {
    // Starts false so an unfocused report before the field was ever focused does not trigger
    // onLostFocus.
    var hasAlreadyHadFocus by remember { mutableStateOf(false) }
    // Any state other than Invalid maps to a null state and message, so the field shows no error.
    TextField(
        value = state.text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                // Only notify when a previously focused field loses focus
                if (!focusState.isFocused && hasAlreadyHadFocus) {
                    // The caller can use this to validate the input on blur.
                    onLostFocus()
                }
                // Updated after the check so the test sees the previous focus: focused then
                // unfocused calls onLostFocus once and resets the flag, so a repeated unfocused
                // report does nothing.
                hasAlreadyHadFocus = focusState.isFocused
            },
        label = label,
        helper = placeHolder,
        state = (state as? CardFormValidator.InputState.Invalid)?.let { TextFieldState.Error },
        stateMessage = (state as? CardFormValidator.InputState.Invalid)
            ?.let { stringResource(id = it.messageRes) },
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = onKeyboardActionDone,
            onNext = onKeyboardActionNext
        )
    )
}
