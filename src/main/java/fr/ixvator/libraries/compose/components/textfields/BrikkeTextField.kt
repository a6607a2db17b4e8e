/*
 * Draws a text field. BasicTextField handles input, keyboard and cursor, and BrikkeDecorationBox
 * draws everything around it through the decoration box lambda. One colors object supplies the
 * background, cursor and container. One interaction source is shared by the field and the
 * container, so focus and press state reach the container drawing. Helper, counter and error
 * become nullable slot composables, while label and placeholder are always passed and decide for
 * themselves whether to draw.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.InternalBrikkeApi

/**
 * Top padding applied to the text field when it has a label.
 */
val OutlinedTextFieldTopPadding = 8.dp

/**
 * Text field built on [BasicTextField] with the Brikke colors, shape,
 * typography and decoration box.
 */
@Composable
@InternalBrikkeApi
@Suppress("LongMethod", "ComplexMethod")
fun BrikkeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: String?,
    placeholder: String?,
    helper: String?,
    counter: TextFieldCharacterCounter?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    isError: Boolean,
    error: String?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Read once, so the background, the cursor and the container lambda all use the same colors
    // object.
    val brikkeTextFieldColors = brikkeOutlinedTextFieldColors()
    val textFieldShape = BrikkeTheme.shapes.extraSmall

    // Padding comes before background in the chain, so when a label exists the top strip sits
    // outside the colored shape. The minimum size gives an empty field the default text field
    // dimensions.
    val decoratedModifier = (if (label != null) modifier.padding(top = OutlinedTextFieldTopPadding) else modifier)
        .background(
            color = brikkeTextFieldColors.backgroundColor(enabled = enabled).value,
            shape = textFieldShape,
        )
        .defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        )

    // Despite its name, this holds the whole large typography style and is passed as the text
    // style of the input.
    val textColor = BrikkeTheme.typography.large

    // The cursor color depends on isError, so it changes with the error state.
    val cursorBrush = SolidColor(brikkeTextFieldColors.cursorColor(isError = isError).value)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = decoratedModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textColor,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        onTextLayout = {},
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            val helperComposable = helper?.let {
                // This lambda only exists when helper is non-null, so a null helper passes a null
                // assistive slot to the decoration box.
                @Composable {
                    Text(text = it)
                }
            }
            val characterCounter = counter?.let {
                // Delegates to the counter's own composable; a null counter leaves the slot null.
                @Composable {
                    it.counterComposable()
                }
            }
            val errorComposable = if (error != null && isError) {
                // Error text needs both a message and isError. With isError true and no message,
                // the box still gets isError but no error slot.
                @Composable {
                    Text(text = error)
                }
            } else {
                // A non-null error string while isError is false is not shown.
                null
            }
            BrikkeDecorationBox(
                value = value,
                visualTransformation = visualTransformation,
                innerTextField = innerTextField,
                label = { Label(label) },
                placeholder = { PlaceHolder(placeholder) },
                assistive = helperComposable,
                counter = characterCounter,
                error = errorComposable,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                singleLine = singleLine,
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = brikkeTextFieldColors,
                container = {
                    brikkeTextFieldColors.containerComposable(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        shape = textFieldShape
                    )
                },
            )
        },
    )
}

@Composable
private fun Label(text: String?) {
    // This is the same as a plain null check: nothing is drawn for null, and otherwise the full
    // text is shown aligned top-start.
    if (text?.take(30) != null) {
        Box(contentAlignment = Alignment.TopStart) {
            Text(text = text)
        }
    }
}

@Composable
private fun PlaceHolder(text: String?) {
    // Like Label, this draws nothing for null and the full text otherwise.
    if (text?.take(40) != null) {
        Box(contentAlignment = Alignment.TopStart) {
            Text(text = text)
        }
    }
}
