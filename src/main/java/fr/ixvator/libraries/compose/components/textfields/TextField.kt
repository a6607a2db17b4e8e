package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.R
import fr.ixvator.libraries.compose.utils.ThemeProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant

/**
 * A text field that user can enter text into required label
 *
 * [BrikkeTextField]
 *
 * @param modifier the modifier to apply to this layout
 * @param value the text to be shown in the text field
 * @param onValueChange the callback that is triggered when the input service updates the text. An
 * updated text comes as a parameter of the callback
 * @param label is the optional label to be displayed inside the text field container.
 * @param placeholder is the optional place holder to be displayed when the text field is in focus
 * and the input text is empty.
 * @param helper is the optional message text to be shown below text field the text field container
 * @param leadingIcon the leading icon to be displayed at the beginning of the text field container
 * @param trailingIcon the trailing icon to be displayed at the end of the text field container
 * @param isError indicates if the text field's current value is in error or not.
 * @param error error message to be shown below this text field
 * @param visualTransformation transforms the visual representation of the input [value]
 * @param keyboardOptions software keyboard options that contain configuration such as [KeyboardType]
 * and [ImeAction]
 * @param keyboardActions when the input service emits an IME action, the corresponding callback
 * is called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction]
 * @param enabled controls the enabled state of this text field. When `false`, this component will
 * not respond to user input, and it will appear visually disabled and disabled to accessibility
 * services
 * @param readOnly controls the editable state of the text field. When `true`, the text field can
 * not be modified, however, a user can focus it and copy text from it. Read-only text fields are
 * usually used to display pre-filled forms that user can not edit
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s
 * for this text field. You can create and pass in your own remembered [MutableInteractionSource]
 * to observe [Interaction]s and customize the appearance / behavior of this text field in
 * different states
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    helper: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    error: String? = null,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences
    ),
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {
    // Every argument is passed straight through. This wrapper only fixes isMandatory to true and
    // fills two positional slots, null after helper and 1 after isMandatory, so their meaning
    // depends on BrikkeTextField's parameter order.
    BrikkeTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        placeholder = placeholder,
        helper = helper,
        null,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        error = error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isMandatory = true,
        1,
        interactionSource = interactionSource
    )
}

/**
 * Renders two fields that share the given enabled, isError and interactionSource values, so one
 * preview shows both layouts in the same state.
 */
@Composable
private fun PreviewTextFields(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable (() -> Unit),
) {
    // Arrangement.Top stacks the fields from the top, and the Spacers set the gaps between them.
    Column(verticalArrangement = Arrangement.Top) {
        // The value is empty so that the placeholder and helper text are visible in the preview.
        TextField(
            value = "",
            onValueChange = {},
            label = "With helper",
            placeholder = "Placeholder",
            helper = "helper helper",
            enabled = enabled,
            leadingIcon = icon,
            trailingIcon = icon,
            isError = isError,
            interactionSource = interactionSource,
        )
        // Adds a fixed 16dp gap so the helper text of the first field does not touch the second
        // field.
        Spacer(Modifier.size(16.dp))
        // The trailing slot takes any composable, not just an icon. Here it holds the text "kg" to
        // show a unit suffix after the value.
        TextField(
            value = "With suffix",
            onValueChange = {},
            label = "With suffix",
            placeholder = "Placeholder",
            enabled = enabled,
            leadingIcon = icon,
            trailingIcon = { Text(text = "kg") },
            isError = isError,
            interactionSource = interactionSource,
        )
        // A trailing gap of the same 16dp size keeps the last field clear of whatever follows in
        // the preview frame.
        Spacer(Modifier.size(16.dp))
    }
}

/**
 * ThemeProvider supplies the ThemeVariant values, so this preview is rendered once for each
 * variant it yields.
 */
@Preview(group = "States")
@Composable
fun AllStatesTextFieldPreview(@PreviewParameter(ThemeProvider::class) theme: ThemeVariant) {
    // PreviewTheme applies the chosen variant, so the fields pick up that theme's colors and
    // typography.
    PreviewTheme(
        themeVariant = theme,
    ) {
        // Only the enabled, non-error state is shown here. The icon has an empty
        // contentDescription, so it is treated as decorative by accessibility services.
        PreviewTextFields(
            enabled = true,
            isError = false,
            icon = {
                Icon(
                    painter = painterResource(R.drawable.ic_air_conditioning_24),
                    contentDescription = ""
                )
            }
        )
    }
}
