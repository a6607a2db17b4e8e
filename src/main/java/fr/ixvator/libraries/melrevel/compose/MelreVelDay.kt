/*
 * Renders one calendar day as a box that can be tapped and shows its day-of-month number, styled
 * from the day's enabled flag and its selection type. MelreVelDay sets the test tag and range
 * semantics, then takes the background colour, text colour and annotated text from the three
 * extension helpers below. Check-in and check-out share the selected palette, and days between
 * them use the highlighted palette. Other days use the standard palette when enabled and the
 * disabled palette otherwise.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.melrevel.compose.MelreVelDaySelectionType.BETWEEN_CHECK_IN_AND_CHECK_OUT
import fr.ixvator.libraries.melrevel.compose.MelreVelDaySelectionType.CHECK_IN
import fr.ixvator.libraries.melrevel.compose.MelreVelDaySelectionType.CHECK_OUT
import fr.ixvator.libraries.melrevel.compose.MelreVelDaySelectionType.NOT_SELECTED
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper

import java.time.LocalDate
import java.util.Calendar

@Composable
internal fun MelreVelDay(
    model: BookingDayModel,
    selectionType: MelreVelDaySelectionType,
    modifier: Modifier = Modifier,
    colors: MelreVelColors = MelreVelColors.secondary(),
    onClick: (LocalDate) -> Unit
) {
    Box(
        modifier = modifier
            .semantics {
                // The tag uses the same LocalDate conversion as the click callback, so tests can
                // find a cell by the date it reports.
                testTag = MelreVelTestTag.Day(CalendarHelper.toLocalDate(model.date)).tag
                // True for check-in and check-out as well as the days between them; only
                // NOT_SELECTED reports false.
                setDayInSelectionRange(selectionType != NOT_SELECTED)
            }
            .background(colors.defineDayBackgroundColor(model, selectionType))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = model.isEnabled
            ) {
                // Fires only for enabled days because the clickable is disabled otherwise; the
                // null indication means a press draws no feedback.
                onClick(CalendarHelper.toLocalDate(model.date))
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = model.defineText(selectionType = selectionType),
            color = colors.defineDayTextColor(model, selectionType),
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * Selection takes precedence over the enabled flag: a disabled day marked CHECK_IN still gets
 * background.selected.
 */
internal fun MelreVelColors.defineDayBackgroundColor(
    day: BookingDayModel,
    selectionType: MelreVelDaySelectionType
): Color =
    when (selectionType) {
        CHECK_IN,
        CHECK_OUT -> background.selected

        BETWEEN_CHECK_IN_AND_CHECK_OUT -> background.highlighted
        else ->
            if (day.isEnabled) {
                background.standard
            } else {
                background.disabled
            }
    }

/**
 * Follows the same branch order as the background mapping, so a cell's text and background always
 * come from the same state.
 */
internal fun MelreVelColors.defineDayTextColor(
    day: BookingDayModel,
    selectionType: MelreVelDaySelectionType
): Color =
    when (selectionType) {
        CHECK_IN,
        CHECK_OUT -> text.selected

        BETWEEN_CHECK_IN_AND_CHECK_OUT -> text.highlighted
        else ->
            if (day.isEnabled) {
                text.standard
            } else {
                text.disabled
            }
    }

internal fun BookingDayModel.defineText(
    selectionType: MelreVelDaySelectionType
): AnnotatedString =
    buildAnnotatedString {
        // The day number has no padding, so the 7th gives "7" and the 12th gives "12".
        val dayOfMonth = date[Calendar.DAY_OF_MONTH].toString()
        // Strike-through marks only disabled days outside the selection; a disabled day chosen as
        // check-out shows a plain number.
        if (!this@defineText.isEnabled && selectionType == NOT_SELECTED) {
            // The range 0 to dayOfMonth.length spans the whole number appended below, for example
            // 0..2 for "12".
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.LineThrough),
                start = 0,
                end = dayOfMonth.length
            )
        }
        append(dayOfMonth)
    }
