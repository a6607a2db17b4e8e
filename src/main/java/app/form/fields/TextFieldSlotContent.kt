/*
 * Builds the decoration lambda a text field calls with its inner text field, in two forms: one for
 * a TextFieldValue and one for a plain String. They differ only in how the current text reaches
 * CommonDecorationBox; the TextFieldValue form passes just its `text`, so selection and
 * composition play no part in decoration. When the returned lambda is composed, it remembers the
 * decoration content and builds an optional error-level icon. It then combines those with the
 * helper or error text into the supporting-text slot. Last, it hands everything to
 * CommonDecorationBox, with label, placeholder and container slots built from the plain
 * parameters.
 */
package app.form.fields

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Decoration box for a field edited through a [TextFieldValue].
 */
fun textFieldValueDecorationBox(
    decoration: FieldDecoration,
    errorLevel: ErrorLevel?,
    helperText: String,
    errorText: String,
    value: TextFieldValue,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    colors: FieldColors,
    readOnly: Boolean,
    leadingIcon: (@Composable (Modifier) -> Unit)?,
    trailingIcon: (@Composable (Modifier) -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    label: String,
    required: Boolean,
    placeholder: String,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val decorationContent = rememberDecorationContent(decoration)
    val levelIcon: (@Composable () -> Unit)? = if (errorLevel == null) {
        // With no error level there is no icon, so rememberSupportingText receives null in place
        // of an icon slot.
        null
    } else {
        { ErrorLevelIcon(errorLevel) }
    }
    val supportingText = rememberSupportingText(helperText, errorLevel, errorText, decorationContent, levelIcon)
    CommonDecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        visualTransformation = visualTransformation,
        label = { FieldLabel(label, required) },
        interactionSource = interactionSource,
        colors = colors,
        readOnly = readOnly,
        placeholder = { FieldPlaceholder(placeholder) },
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        enabled = enabled,
        errorLevel = errorLevel,
        container = { FieldContainer(enabled, readOnly, errorLevel, interactionSource, colors) },
    )
}

/**
 * Decoration box for a field edited through a plain [String].
 */
fun textDecorationBox(
    decoration: FieldDecoration,
    errorLevel: ErrorLevel?,
    helperText: String,
    errorText: String,
    value: String,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    colors: FieldColors,
    readOnly: Boolean,
    leadingIcon: (@Composable (Modifier) -> Unit)?,
    trailingIcon: (@Composable (Modifier) -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    label: String,
    required: Boolean,
    placeholder: String,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val decorationContent = rememberDecorationContent(decoration)
    val levelIcon: (@Composable () -> Unit)? = if (errorLevel == null) {
        // A null error level yields no level icon, exactly as in the TextFieldValue variant.
        null
    } else {
        { ErrorLevelIcon(errorLevel) }
    }
    val supportingText = rememberSupportingText(helperText, errorLevel, errorText, decorationContent, levelIcon)
    CommonDecorationBox(
        value = value,
        innerTextField = innerTextField,
        visualTransformation = visualTransformation,
        label = { FieldLabel(label, required) },
        interactionSource = interactionSource,
        colors = colors,
        readOnly = readOnly,
        placeholder = { FieldPlaceholder(placeholder) },
        supportingText = supportingText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        enabled = enabled,
        errorLevel = errorLevel,
        container = { FieldContainer(enabled, readOnly, errorLevel, interactionSource, colors) },
    )
}
