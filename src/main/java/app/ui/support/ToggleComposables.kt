/*
 * Renders an expandable preference row and also holds a gesture helper and a month-count helper.
 * The row keeps an expanded flag in saveable state, and that flag picks both the main label and
 * the underlined link text below it. When isTouchExplorationActive() returns true, the row cannot
 * be toggled and shows no link. drainQueue swallows a whole gesture, and totalMonths folds years
 * into months with a range check.
 */
package app.ui.support

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import app.R
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun showToggleRow(modifier: Modifier) {
    // rememberSaveable keeps the expanded flag across recreation, such as rotation; the row starts
    // collapsed.
    val expandState = rememberSaveable { mutableStateOf(false) }

    val context = isTouchExplorationActive()
    var label = stringResource(R.string.msg_signal_preference_show_preview)
    // animateContentSize animates the change in height when the label switches between resource
    // strings.
    val toggleModifier = modifier.animateContentSize().toggleable(
        value = expandState.value,
        role = Role.DropdownList,
        onValueChange = { expandState.value = it },
    )
    // With touch exploration on, the row is not toggleable and always shows the full label.
    Column(
        if (context) modifier else toggleModifier,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        val textColor = ThemeColorsLocal.resolveColor(ThemeColorsLocal.colors.current.textPrimary())
        // The starting label is replaced only when the row is collapsed and touch exploration is
        // off, so touch exploration always gets the string read before the Column.
        if (!expandState.value && !context) {
            label = stringResource(2132088751)
        }
        TextComponent.Text(
            label,
            color = textColor,
            textStyle = AppTypography.fontFamilies.current.body
        )
        if (!context) {
            val linkColor = ThemeColorsLocal.resolveColor(ThemeColorsLocal.colors.current.textPrimary())
            val linkText = if (expandState.value) stringResource(2132088752) else stringResource(2132088753)
            TextComponent.AnnotatedText(
                AnnotatedString(
                    linkText,
                    SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                ),
                color = linkColor,
                textStyle = AppTypography.linkStyle(AppTypography.fontFamilies.current.body)
            )
        }
    }
}

/**
 * This awaits at least one event even when no pointer is down. It consumes every change so that
 * handlers checking for consumption skip them, and it returns on the first event where nothing is
 * pressed.
 */
suspend fun AwaitPointerEventScope.drainQueue() {
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        event.changes.fastForEach { it.consume() }
        // Keep consuming events until every pointer is released.
        if (!event.changes.fastAny { it.pressed }) return
        event = awaitPointerEvent(PointerEventPass.Main)
    }
}

fun totalMonths(
    years: Int,
    months: Int,
): Long {
    // Multiplying as Long stops 12 times a large year count from wrapping; 2 years and 14 months
    // give 38.
    val totalMonths = 12L * years + months
    val yearsComponent = totalMonths / 12L
    // require throws IllegalArgumentException when the whole years overflow Int: Int.MAX_VALUE
    // years plus 12 months come to one year past the limit.
    require(yearsComponent in Int.MIN_VALUE..Int.MAX_VALUE) {
        "The total number of years in $years years and $months months overflows an Int"
    }
    return totalMonths
}
