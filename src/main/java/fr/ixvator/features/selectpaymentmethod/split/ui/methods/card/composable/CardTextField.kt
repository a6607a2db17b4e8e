/*
 * Draws a full-width themed text field for one card form input, driven by a
 * CardFormValidator.InputState. The shown text comes from state.text and each edit goes straight
 * to onValueChange, so the caller owns the value. An Invalid state turns on the Error hint and
 * shows its messageRes string, while any other state shows no hint. Focus changes are watched so
 * that onLostFocus runs only when a focused field loses focus.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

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
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator

@Composable
internal fun CardTextField(
    state: CardFormValidator.InputState,
    label: String,
    onValueChange: (String) -> Unit,
    onLostFocus: () -> Unit,
    modifier: Modifier = Modifier,
    inputHelperText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onKeyboardActionNext: (KeyboardActionScope.() -> Unit) = {},
    onKeyboardActionDone: (KeyboardActionScope.() -> Unit) = {},
    visualTransformation: VisualTransformation? = null,
) {
    /**
     * Custom onLostFocus: it is only triggered when the field had the focus
     * and loses it right after.
     */
    var hadFocus by remember { mutableStateOf(false) }

    TextField(
        value = state.text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // On first layout the field reports unfocused while hadFocus is still false, so
                // nothing fires; only a focused-then-unfocused sequence calls onLostFocus.
                if (!it.isFocused && hadFocus) onLostFocus()
                // This is set after the check so the next focus event compares against the
                // previous focus value.
                hadFocus = it.isFocused
            },
        label = label,
        helperText = inputHelperText,
        validationHintState = TextFieldState.Error.takeIf { state is CardFormValidator.InputState.Invalid },
        validationHintText = (state as? CardFormValidator.InputState.Invalid)?.let {
            stringResource(
                id = it.messageRes,
            )
        },
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(
            onNext = onKeyboardActionNext,
            onDone = onKeyboardActionDone,
        ),
    )
}
