/*
 * Provides a single-line search field in two forms, both built on the Compose text field. The
 * TextFieldValue form draws the field with the theme's shape, typography and container colors,
 * hides the indicator line, and turns the keyboard's search action into the onSearchClicked
 * callback. The String form keeps its own TextFieldValue in remembered state. It folds in query
 * changes from the caller and forwards everything else to the TextFieldValue form.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.fenlelia.spark.SparkTheme

/**
 * In this form the caller holds the TextFieldValue and must feed each onValueChanged result back
 * as value, or typing has no visible effect. The field and the decoration box get the same
 * interactionSource, so the box sees the field's focus and press state. A null focusRequester adds
 * the empty Modifier, which leaves the modifier chain unchanged.
 */
@Composable
fun SearchBar(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    onSearchClicked: () -> Unit,
    placeholder: @Composable (() -> Unit),
    leadingIcon: @Composable (() -> Unit),
    trailingIcon: @Composable (() -> Unit),
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
    enabled: Boolean = true
) {
    // The decoration box is told the same enabled value as the field. Its colors therefore switch
    // to the disabled palette when the field rejects input.
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            )
            .then(focusRequester?.let { Modifier.focusRequester(focusRequester) } ?: Modifier)
            .clearFocusOnKeyboardDismiss(),
        enabled = enabled,
        readOnly = false,
        textStyle = SparkTheme.typography.body1,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = { onSearchClicked() }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                placeholder = placeholder,
                colors = TextFieldDefaults.textFieldColors(
                    containerColor = SparkTheme.colors.neutralContainer,
                    cursorColor = SparkTheme.colors.neutral,
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                contentPadding = contentPadding
            )
        },
    )
}

/**
 * This form is for callers that track only the text. Cursor and selection live in internal state,
 * so they survive recompositions in which only the query string is passed in.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChanged: (String) -> Unit,
    onSearchClicked: () -> Unit,
    placeholder: @Composable (() -> Unit),
    leadingIcon: @Composable (() -> Unit),
    trailingIcon: @Composable (() -> Unit),
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
    enabled: Boolean = true
) {
    // This state is remembered with no keys, so query is read here only on first composition.
    // Later query changes reach the field through the check below.
    val internalTextState = remember {
        mutableStateOf(TextFieldValue(text = query))
    }

    // Sync with an externally changed query while keeping the current selection
    if (internalTextState.value.text != query) {
        // copy keeps the old selection, and TextFieldValue clamps it to the new text. For example,
        // a cursor at 5 in "hello" becomes 2 when query turns to "hi".
        internalTextState.value = internalTextState.value.copy(text = query)
    }

    // Internal state is updated before the callback so that cursor moves, which leave the text
    // unchanged, still show. onQueryChanged runs on every change, including those cursor moves. If
    // the caller does not adopt the new text, the next composition resets the field to query
    // through the check above.
    SearchBar(
        value = internalTextState.value,
        onValueChanged = { value ->
            internalTextState.value = value
            onQueryChanged(value.text)
        },
        onSearchClicked = onSearchClicked,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        modifier = modifier,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
        enabled = enabled
    )
}
