/*
 * Builds the form input composables as thin wrappers that fill in defaults and forward to
 * BaseValueTextField or BaseStringTextField, plus the sizing and color helpers they rely on. The
 * dropdown field and the search bar both put singleLineStringTextField inside an
 * ExposedDropdownMenuBox and anchor a DropdownMenu to it. The cancel-button variants build a
 * trailing IconButton showing FieldIcon only while the text is non-blank. computeHeight and
 * computeWidth size a field from the measured sizes of its slots and an animation progress, and
 * defaultColors assembles a SelectionColors from the current LocalThemeColors.
 */
package app.form.fields

import Ox.e_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.icons.IconSize
import icons.DrawableIcon
import kotlin.math.roundToInt
import l0.x0_2
import u0.b0_2
import u0.c0_2
import ui.theme.LocalThemeColors
import ui.theme.disabledColor
import ui.theme.mutedColor
import ui.theme.subtleColor

/**
 * Dropdown menu field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdown(
    value: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorLevel: ErrorLevel? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    popupProperties: PopupProperties = PopupProperties(focusable = true, dismissOnClickOutside = true),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The box forwards open and close requests only while enabled, so tapping a disabled field
    // never reaches onExpandedChange. The expanded flag itself still comes from the caller, and
    // onDismissRequest goes straight to the menu without the enabled check.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { isExpanded -> if (enabled) onExpandedChange(isExpanded) },
    ) {
        // The anchor field ignores every edit, so the shown text changes only when the caller
        // passes a new value. The caller's modifier is applied to this field through menuAnchor(),
        // not to the box, so its size and padding shape the field the menu is placed against.
        singleLineStringTextField(
            value = value,
            onValueChange = {},
            modifier = modifier.menuAnchor(),
            enabled = enabled,
            readOnly = readOnly,
            label = label,
            placeholder = placeholder,
            supportingText = supportingText,
            trailingIcon = trailingIcon,
            errorLevel = errorLevel,
            hint = hint,
            interactionSource = interactionSource,
        )
        // A plain DropdownMenu uses the caller's popupProperties. By default it is focusable and
        // closes on an outside click, which ends in onDismissRequest.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            properties = popupProperties,
            content = content,
        )
    }
}

/**
 * Text field for a [TextFieldValue] with a cancel button while it has text.
 */
@Composable
fun valueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    characterCounter: TextFieldCharacterCounter? = null,
    errorLevel: ErrorLevel? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: c0_2 = c0_2.a(0, 126),
    keyboardActions: b0_2 = b0_2.d,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The cancel button exists only while the text has a non-whitespace character. For "abc" it is
    // built; for "" or "   " it is null and the trailing slot stays empty. It is recomputed on
    // each recomposition, so it appears and disappears as the text changes.
    val cancelButton: (@Composable () -> Unit)? = if (value.text.isBlank()) {
        null
    } else {
        {
            // onCancelClick only reports the click; clearing the text is up to the caller through
            // the value it passes back.
            IconButton(onClick = onCancelClick) {
                FieldIcon(enabled = true)
            }
        }
    }
    // Arguments are positional, in the order the single-line wrappers use: value, callback,
    // enabled, read-only slot, isError, texts, counter, leading slot (null here), trailing slot
    // (the cancel button), then the remaining options. The read-only slot is fixed to false, and
    // the flag before maxLines and minLines is false here while the single-line wrappers pass true
    // with 1 and 1.
    BaseValueTextField(
        value,
        onValueChange,
        enabled,
        false,
        isError,
        label,
        placeholder,
        supportingText,
        characterCounter,
        null,
        cancelButton,
        errorLevel,
        hint,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        false,
        maxLines,
        minLines,
        modifier,
        interactionSource,
    )
}

/**
 * String value text field with a cancel button while it has text.
 */
@Composable
fun stringValueTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    characterCounter: TextFieldCharacterCounter? = null,
    errorLevel: ErrorLevel? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: c0_2 = c0_2.a(0, 126),
    keyboardActions: b0_2 = b0_2.d,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Same rule as valueTextField, applied to the raw string: " x " keeps the button, while "\t"
    // drops it.
    val cancelButton: (@Composable () -> Unit)? = if (value.isBlank()) {
        null
    } else {
        {
            IconButton(onClick = onCancelClick) {
                FieldIcon(enabled = true)
            }
        }
    }
    // Same positional order as the value variant, except that readOnly is forwarded and the
    // String-based base field is used.
    BaseStringTextField(
        value,
        onValueChange,
        enabled,
        readOnly,
        isError,
        label,
        placeholder,
        supportingText,
        characterCounter,
        null,
        cancelButton,
        errorLevel,
        hint,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        false,
        maxLines,
        minLines,
        modifier,
        interactionSource,
    )
}

/**
 * Search bar with a dropdown menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    errorLevel: ErrorLevel? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: c0_2 = c0_2(3, 0, 0, 126),
    keyboardActions: b0_2 = b0_2.d,
    popupProperties: PopupProperties = PopupProperties(focusable = readOnly, dismissOnClickOutside = readOnly),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // Unlike ExposedDropdown, open and close requests reach onExpandedChange even when the field
    // is disabled.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
    ) {
        // Typed text reaches the caller through onValueChange. The keyboardOptions default differs
        // from the other wrappers (c0_2 built with 3, 0, 0, 126 rather than c0_2.a(0, 126)).
        // supportingText and characterCounter are not passed, so the search field shows neither.
        singleLineStringTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.menuAnchor(),
            enabled = enabled,
            readOnly = readOnly,
            isError = isError,
            label = label,
            placeholder = placeholder,
            errorLevel = errorLevel,
            hint = hint,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
        )
        // With the default properties, focusable and dismissOnClickOutside follow readOnly. An
        // editable search bar therefore gets a non-focusable popup, so focus and the keyboard stay
        // with the text field while the menu is open.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            properties = popupProperties,
            content = content,
        )
    }
}

/**
 * Medium sized drawable icon shown in text fields.
 */
@Composable
fun FieldIcon(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The drawable resource id is fixed, so every caller gets the same icon at IconSize.Medium;
    // enabled and modifier are passed through unchanged.
    B1_2.b(DrawableIcon(2131231982), null, modifier, size = IconSize.Medium, enabled = enabled)
}

/**
 * Single line text field for a [TextFieldValue].
 */
@Composable
fun singleLineValueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String?,
    placeholder: String? = null,
    supportingText: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorLevel: ErrorLevel?,
    hint: String?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: c0_2 = c0_2.a(0, 126),
    keyboardActions: b0_2 = b0_2.d,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Passes null in the counter slot and true in the flag before the line counts, with maxLines
    // and minLines both 1. label, errorLevel and hint have no defaults here, so callers must pass
    // them, even as null.
    BaseValueTextField(
        value,
        onValueChange,
        enabled,
        readOnly,
        isError,
        label,
        placeholder,
        supportingText,
        null,
        leadingIcon,
        trailingIcon,
        errorLevel,
        hint,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        true,
        1,
        1,
        modifier,
        interactionSource,
    )
}

/**
 * Single line text field for a string value.
 */
@Composable
fun singleLineStringTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    characterCounter: TextFieldCharacterCounter? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorLevel: ErrorLevel? = null,
    hint: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: c0_2 = c0_2.a(0, 126),
    keyboardActions: b0_2 = b0_2.d,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Used by both ExposedDropdown and SearchBar. Unlike singleLineValueTextField, every parameter
    // here has a default and the character counter is forwarded.
    BaseStringTextField(
        value,
        onValueChange,
        enabled,
        readOnly,
        isError,
        label,
        placeholder,
        supportingText,
        characterCounter,
        leadingIcon,
        trailingIcon,
        errorLevel,
        hint,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        true,
        1,
        1,
        modifier,
        interactionSource,
    )
}

/**
 * Height of a text field layout from the heights of its parts.
 */
fun computeHeight(
    leadingHeight: Int,
    trailingHeight: Int,
    textFieldHeight: Int,
    labelHeight: Int,
    placeholderHeight: Int,
    supportingHeight: Int,
    animationProgress: Float,
    constraints: Constraints,
    density: Float,
    paddings: x0_2,
): Int {
    // The middle row is as tall as the tallest of the input text, the placeholder and the e_2.m
    // label term. Only the label term depends on animationProgress.
    val middleHeight =
        maxOf(textFieldHeight, maxOf(placeholderHeight, e_2.m(labelHeight, animationProgress, 0)))
    // Top padding comes from paddings.b scaled by density and serves as the lower candidate for
    // the label offset.
    val topPadding = paddings.b * density
    // The second candidate never falls below topPadding. With topPadding 16, a label of 40 gives
    // max(16, 20.0) = 20, while a label of 20 gives 16. e_2.l combines the two with
    // animationProgress.
    val labelOffset = e_2.l(topPadding, Math.max(topPadding, labelHeight / 2.0f), animationProgress)
    // Float sum of the middle row, paddings.d scaled by density and the label offset; it is
    // rounded only in the comparison below.
    val totalHeight = middleHeight + paddings.d * density + labelOffset
    // Leading and trailing icons can make the field taller than its text area, and supporting text
    // is added below that rather than compared. Example: leading 48, trailing 24, a total rounding
    // to 56 and supporting 16 give max(48, max(24, 56)) + 16 = 72, raised to constraints.minHeight
    // if that is larger.
    return Math.max(
        constraints.minHeight,
        Math.max(leadingHeight, Math.max(trailingHeight, totalHeight.roundToInt())) + supportingHeight
    )
}

/**
 * Width of a text field layout from the widths of its parts.
 */
fun computeWidth(
    leadingWidth: Int,
    trailingWidth: Int,
    textFieldWidth: Int,
    labelWidth: Int,
    placeholderWidth: Int,
    animationProgress: Float,
    constraints: Constraints,
    density: Float,
    paddings: x0_2,
): Int {
    // The text area is as wide as the widest of input, e_2.m label term and placeholder, and the
    // leading and trailing widths are added beside it.
    val middleWidth =
        maxOf(textFieldWidth, maxOf(e_2.m(labelWidth, animationProgress, 0), placeholderWidth)) +
            leadingWidth + trailingWidth
    // Paddings are resolved for Ltr whatever the composition's layout direction is.
    val ltr = LayoutDirection.Ltr
    val leftPadding = paddings.b(ltr)
    // The second candidate is the label width plus paddings.c and paddings.b scaled by density,
    // times animationProgress, so it drops to 0 at progress 0. Example: label 100 and paddings
    // summing to 32 at density 2 with progress 0.5 give (100 + 64) * 0.5 = 82. The result is the
    // largest of that, middleWidth and constraints.minWidth.
    return Math.max(
        middleWidth,
        Math.max(
            ((labelWidth + (paddings.c(ltr) + leftPadding) * density) * animationProgress).roundToInt(),
            constraints.minWidth
        )
    )
}

/**
 * Default colors of the input fields, taken from the theme.
 */
@Composable
fun defaultColors(
    backgroundColor: Color = Color.Unspecified,
    bodyText: Color = Color.Unspecified,
    expandedHeader: Color = mutedColor(LocalThemeColors.current.error),
): SelectionColors {
    // Every theme color is read from LocalThemeColors.current, so this must run inside a
    // composition, and the result follows the active theme.
    val textColor = LocalThemeColors.current.textPrimary
    val disabledTextColor = disabledColor(textColor)
    val cursorColor = LocalThemeColors.current.textPrimary
    // Selection colors come from the ambient LocalTextSelectionColors rather than the theme, so a
    // provider above the field decides them.
    val textSelectionColors = LocalTextSelectionColors.current
    val errorColor = LocalThemeColors.current.error
    val errorVariantColor = LocalThemeColors.current.errorVariant
    val borderColor = LocalThemeColors.current.border
    val disabledBorderColor = disabledColor(borderColor)
    val secondBorderColor = LocalThemeColors.current.border
    val disabledSecondBorderColor = disabledColor(secondBorderColor)
    val iconColor = LocalThemeColors.current.textPrimary
    val subtleIconColor = subtleColor(iconColor)
    val disabledIconColor = disabledColor(iconColor)
    val subtleTextColor = subtleColor(LocalThemeColors.current.textPrimary)
    val disabledSubtleTextColor = disabledColor(LocalThemeColors.current.textPrimary)
    val placeholderColor = subtleColor(LocalThemeColors.current.textPrimary)
    val disabledPlaceholderColor = disabledColor(placeholderColor)
    // The 23 arguments are positional, so their order must match the SelectionColors constructor.
    // borderColor, secondBorderColor and placeholderColor each fill two adjacent slots, each pair
    // followed by its disabled variant. backgroundColor and bodyText stay Color.Unspecified unless
    // the caller passes them.
    return SelectionColors(
        textColor,
        disabledTextColor,
        backgroundColor,
        bodyText,
        cursorColor,
        textSelectionColors,
        errorColor,
        expandedHeader,
        errorVariantColor,
        borderColor,
        borderColor,
        disabledBorderColor,
        secondBorderColor,
        secondBorderColor,
        disabledSecondBorderColor,
        iconColor,
        subtleIconColor,
        disabledIconColor,
        subtleTextColor,
        disabledSubtleTextColor,
        placeholderColor,
        placeholderColor,
        disabledPlaceholderColor,
    )
}
