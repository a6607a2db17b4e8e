/*
 * Renders one booking-step form field from an InputWithError by feeding its label resource, its
 * value and its optional error resource into a themed text field. A null value shows as empty
 * text, and a non-null error both switches the field to the error state and shows the message
 * beneath it. Pressing Next on the keyboard moves focus to the field below, which chains through a
 * form built from several of these fields.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError

@Composable
fun StepInputTextField(
    inputWithError: InputWithError,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    leadingContent: (@Composable AddonScope.() -> Unit)? = null,
) {
    // The focus manager is read here during composition because the onNext lambda runs later,
    // outside composition, when the key is pressed.
    val focusManager = LocalFocusManager.current

    TextField(
        modifier = modifier,
        enabled = isEnabled,
        label = stringResource(inputWithError.label),
        onValueChange = onValueChanged,
        leadingContent = leadingContent,
        value = inputWithError.value.orEmpty(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        state = if (inputWithError.error != null) TextFieldState.Error else null,
        supportingText = inputWithError.error.toError(),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
    )
}

/**
 * A null resource id returns null, so no supporting text is passed, and a real id is resolved with
 * stringResource, which is why this extension must be composable.
 */
@Composable
fun Int?.toError() = this?.let { stringResource(it) }
