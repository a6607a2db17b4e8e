/*
 * Builds Spark text fields on Material 3's OutlinedTextField: two single-line TextField overloads
 * (for String and TextFieldValue), a MultilineTextField, and a SelectTextField that anchors a
 * dropdown menu. They share four private helpers. fieldColors turns an optional validation state
 * into outline, label and message colours, and labelOf adds an error-coloured asterisk for
 * required fields. addon lays leading and trailing content in a vertically centred row, and
 * supportingOf picks the message shown below the field and adds a character counter. Only
 * TextFieldState.Error sets Material's isError flag; Alert and Success change colours alone.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons

/** The validation state of a text field, shown in its outline and message colour. */
public enum class TextFieldState { Error, Alert, Success }

/** The scope of a text field's leading and trailing content: a row beside the input. */
public interface AddonScope : RowScope

/**
 * Delegates every RowScope call to the real Row scope, so addon content can use weight and align
 * while being typed as AddonScope.
 */
private class AddonScopeImpl(row: RowScope) : AddonScope, RowScope by row

/** The count shown under a field: [count] characters typed of at most [maxCharacter]. */
public data class TextFieldCharacterCounter(val count: Int, val maxCharacter: Int)

/**
 * Picks one accent colour per state, using the plain outline colour when there is no state. For
 * example, Alert gives an alert-coloured border whether the field is focused or not, while null
 * gives the outline colour unfocused and main when focused. The error* entries apply only when
 * isError is true, which callers set only for Error, whose accent is already the error colour.
 */
@Composable
private fun fieldColors(state: TextFieldState?): TextFieldColors {
    val colors = SparkTheme.colors
    val accent = when (state) {
        TextFieldState.Error -> colors.error
        TextFieldState.Alert -> colors.alert
        TextFieldState.Success -> colors.success
        null -> colors.outline
    }
    /**
     * The disabled container is onSurface at 5% alpha laid over the field; text colours stay
     * onSurface whether the field is focused or not.
     */
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = colors.onSurface,
        unfocusedTextColor = colors.onSurface,
        focusedContainerColor = colors.surface,
        unfocusedContainerColor = colors.surface,
        disabledContainerColor = colors.onSurface.copy(alpha = 0.05f),
        focusedBorderColor = if (state == null) colors.main else accent,
        unfocusedBorderColor = accent,
        errorBorderColor = colors.error,
        focusedLabelColor = if (state == null) colors.main else accent,
        unfocusedLabelColor = colors.neutral,
        cursorColor = colors.main,
        focusedSupportingTextColor = if (state == null) colors.neutral else accent,
        unfocusedSupportingTextColor = if (state == null) colors.neutral else accent,
        errorSupportingTextColor = colors.error,
    )
}

/**
 * Returns null when there is no label, so Material leaves the label slot out entirely. Otherwise
 * it returns a lambda that draws the label, with a trailing asterisk in the error colour when
 * required; for example, "Name" becomes "Name*".
 */
@Composable
private fun labelOf(label: String?, required: Boolean): (@Composable () -> Unit)? = label?.let {
    {
        Text(
            buildAnnotatedString {
                append(label)
                if (required) withStyle(SpanStyle(color = SparkTheme.colors.error)) { append("*") }
            },
        )
    }
}

/**
 * Null content stays null, so the field reserves no icon slot. Otherwise the content runs inside a
 * vertically centred Row, with its scope wrapped as an AddonScope.
 */
private fun addon(content: (@Composable AddonScope.() -> Unit)?): (@Composable () -> Unit)? = content?.let {
    { Row(verticalAlignment = Alignment.CenterVertically) { AddonScopeImpl(this).content() } }
}

/**
 * stateMessage wins over helper: with stateMessage "Too short" and helper "Min 8", only "Too
 * short" shows. The function returns null when there is neither a message nor a counter, so no
 * space is reserved below the field.
 */
@Composable
private fun supportingOf(stateMessage: String?, helper: String?, counter: TextFieldCharacterCounter?): (@Composable () -> Unit)? {
    val message = stateMessage ?: helper
    if (message == null && counter == null) return null
    return {
        Row {
            // The message takes all leftover width through weight 1f, which pushes the counter to
            // the end. With only a counter, an empty text keeps that same layout.
            Text(text = message.orEmpty(), modifier = Modifier.weight(1f), style = SparkTheme.typography.caption)
            if (counter != null) {
                // Shows the counter as count/max, for example "12/140"; neither number is checked
                // or clamped here.
                Text(text = "${counter.count}/${counter.maxCharacter}", style = SparkTheme.typography.caption)
            }
        }
    }
}

/**
 * A single-line text field with a [label] (an asterisk when [required]), a [placeholder], [leadingContent]
 * and [trailingContent], and under it the [stateMessage] of its [state], or the [supportingText] (or [helper], its older name).
 */
@Composable
public fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    required: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    leadingContent: (@Composable AddonScope.() -> Unit)? = null,
    trailingContent: (@Composable AddonScope.() -> Unit)? = null,
    state: TextFieldState? = null,
    stateMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = null,
    helper: String? = null,
) {
    // supportingText is chosen over helper before stateMessage is considered, so the order of
    // precedence is stateMessage, then supportingText, then helper. The counter argument is always
    // null for single-line fields.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = SparkTheme.typography.body1,
        label = labelOf(label, required),
        placeholder = placeholder?.let { { Text(it, color = SparkTheme.colors.neutral) } },
        leadingIcon = addon(leadingContent),
        trailingIcon = addon(trailingContent),
        supportingText = supportingOf(stateMessage, supportingText ?: helper, null),
        isError = state == TextFieldState.Error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = SparkTheme.shapes.large,
        colors = fieldColors(state),
    )
}

/** A [TextField] on a [TextFieldValue] (text with selection). */
@Composable
public fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    required: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    leadingContent: (@Composable AddonScope.() -> Unit)? = null,
    trailingContent: (@Composable AddonScope.() -> Unit)? = null,
    state: TextFieldState? = null,
    stateMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = null,
    helper: String? = null,
) {
    // Same wiring as the String overload; only the value type differs, which lets callers read and
    // set the selection along with the text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = SparkTheme.typography.body1,
        label = labelOf(label, required),
        placeholder = placeholder?.let { { Text(it, color = SparkTheme.colors.neutral) } },
        leadingIcon = addon(leadingContent),
        trailingIcon = addon(trailingContent),
        supportingText = supportingOf(stateMessage, supportingText ?: helper, null),
        isError = state == TextFieldState.Error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = SparkTheme.shapes.large,
        colors = fieldColors(state),
    )
}

/**
 * A text field of several lines ([minLines] to [maxLines]) with an optional character [counter] and,
 * when [onClearClick] is given and there is text, a button that clears it.
 */
@Composable
public fun MultilineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    required: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    helper: String? = null,
    state: TextFieldState? = null,
    stateMessage: String? = null,
    counter: TextFieldCharacterCounter? = null,
    onClearClick: (() -> Unit)? = null,
    minLines: Int = 3,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource? = null,
) {
    // This field takes no visualTransformation and no leading content, and its height comes from
    // minLines and maxLines instead of singleLine.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = SparkTheme.typography.body1,
        label = labelOf(label, required),
        placeholder = placeholder?.let { { Text(it, color = SparkTheme.colors.neutral) } },
        trailingIcon = if (onClearClick != null && value.isNotEmpty() && enabled && !readOnly) {
            {
                // The clear button appears only when onClearClick is set, there is text, and the
                // field is both enabled and not read-only. Clearing is left entirely to
                // onClearClick, which must update value itself.
                IconButton(onClick = onClearClick) {
                    Icon(SparkIcons.Close, contentDescription = null, size = IconSize.Small)
                }
            }
        } else {
            // Null removes the trailing slot, so the text gets the full width whenever no clear
            // button applies.
            null
        },
        supportingText = supportingOf(stateMessage, helper, counter),
        isError = state == TextFieldState.Error,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        minLines = minLines,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = SparkTheme.shapes.large,
        colors = fieldColors(state),
    )
}

/**
 * A field that opens a menu of choices: shows [value], toggles [expanded] through [onExpandedChange]
 * and lists [dropdownContent] in a menu under it, closed by [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun SelectTextField(
    value: String,
    onValueChange: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    required: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    helper: String? = null,
    leadingContent: (@Composable AddonScope.() -> Unit)? = null,
    state: TextFieldState? = null,
    stateMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    dropdownContent: @Composable ColumnScope.() -> Unit,
) {
    // The caller owns expanded: ExposedDropdownMenuBox reports taps on the anchored field through
    // onExpandedChange, and the caller must feed the new value back for the menu to open or close.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = onExpandedChange, modifier = modifier) {
        // menuAnchor tells the box where to open the menu and how taps on the field behave.
        // Read-only, the default, uses PrimaryNotEditable, so a tap opens the menu; an editable
        // field uses PrimaryEditable so it can take focus for typing. The trailing arrow follows
        // expanded, and .then(Modifier) adds nothing.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .menuAnchor(if (readOnly) MenuAnchorType.PrimaryNotEditable else MenuAnchorType.PrimaryEditable, enabled)
                .then(Modifier),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = SparkTheme.typography.body1,
            label = labelOf(label, required),
            placeholder = placeholder?.let { { Text(it, color = SparkTheme.colors.neutral) } },
            leadingIcon = addon(leadingContent),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            supportingText = supportingOf(stateMessage, helper, null),
            isError = state == TextFieldState.Error,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = SparkTheme.shapes.large,
            colors = fieldColors(state),
        )
        // exposedDropdownSize makes the menu as wide as the anchored field. When the menu is
        // dismissed, for example by a tap outside it, onDismissRequest is called rather than
        // onExpandedChange, so it too must set expanded to false for the menu to close.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = Modifier.exposedDropdownSize(),
            containerColor = SparkTheme.colors.surface,
            content = dropdownContent,
        )
    }
}
