/*
 * Builds the color set for an outlined Brikke text field from theme and composition-local
 * defaults. Every default reads BrikkeTheme.colors or the current content color and alpha, so the
 * function is composable and must be called during composition. Several defaults are built from
 * parameters declared earlier in the list, so overriding one of those also changes the colors
 * derived from it unless they are passed too. The arguments are then forwarded by name into
 * DefaultBrikkeTextFieldColors, with the single text, placeholder, leading icon, trailing icon and
 * counter colors going to its unfocused slots.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Kotlin evaluates default arguments left to right, so the disabled text, border, placeholder,
 * leading icon, supporting text and counter colors are copies of the parameter above them at
 * ContentAlpha.disabled. For example, passing textColor = Color.Red gives a disabled text color of
 * red at that alpha. Color.copy sets alpha rather than multiplying it, so each derived color takes
 * exactly the new alpha whatever its source had. The placeholder and leading icon defaults use a
 * fixed 0.54 alpha instead of a ContentAlpha constant.
 */
@Composable
fun brikkeOutlinedTextFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    containerColor: Color = Color.Transparent,
    cursorColor: Color = BrikkeTheme.colors.onSurface,
    errorCursorColor: Color = BrikkeTheme.colors.error,
    focusedBorderColor: Color = BrikkeTheme.colors.onSurface.copy(ContentAlpha.high),
    unfocusedBorderColor: Color = BrikkeTheme.colors.onSurface.copy(ContentAlpha.disabled),
    disabledBorderColor: Color = unfocusedBorderColor.copy(ContentAlpha.disabled),
    errorBorderColor: Color = BrikkeTheme.colors.error,
    placeholderColor: Color = BrikkeTheme.colors.onSurface.copy(alpha = 0.54F),
    focusedLabelColor: Color = BrikkeTheme.colors.onSurface.copy(ContentAlpha.high),
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled),
    errorLabelColor: Color = BrikkeTheme.colors.error,
    leadingIconColor: Color = BrikkeTheme.colors.onSurface.copy(alpha = 0.54F),
    trailingIconColor: Color = BrikkeTheme.colors.onSurface.copy(ContentAlpha.high),
    disabledLeadingIconColor: Color = leadingIconColor.copy(ContentAlpha.disabled),
    errorTrailingIconColor: Color = BrikkeTheme.colors.error,
    focusedSupportingTextColor: Color = BrikkeTheme.colors.onSurface.copy(alpha = ContentAlpha.high),
    unfocusedSupportingTextColor: Color = BrikkeTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
    disabledSupportingTextColor: Color = unfocusedSupportingTextColor.copy(alpha = ContentAlpha.disabled),
    errorSupportingTextColor: Color = BrikkeTheme.colors.error,
    counterColor: Color = BrikkeTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
    disabledCounterColor: Color = counterColor.copy(alpha = ContentAlpha.disabled),
) = DefaultBrikkeTextFieldColors(
    unfocusedTextColor = textColor,
    disabledTextColor = disabledTextColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    errorBorderColor = errorBorderColor,
    disabledBorderColor = disabledBorderColor,
    cursorColor = cursorColor,
    errorCursorColor = errorCursorColor,
    unfocusedPlaceholderColor = placeholderColor,
    focusedLabelColor = focusedLabelColor,
    disabledPlaceholderColor = disabledPlaceholderColor,
    errorLabelColor = errorLabelColor,
    unfocusedLeadingIconColor = leadingIconColor,
    unfocusedTrailingIconColor = trailingIconColor,
    disabledLeadingIconColor = disabledLeadingIconColor,
    errorTrailingIconColor = errorTrailingIconColor,
    containerColor = containerColor,
    focusedSupportingTextColor = focusedSupportingTextColor,
    unfocusedSupportingTextColor = unfocusedSupportingTextColor,
    disabledSupportingTextColor = disabledSupportingTextColor,
    errorSupportingTextColor = errorSupportingTextColor,
    unfocusedCharacterCounterTextColor = counterColor,
    disabledCharacterCounterTextColor = disabledCounterColor
)
