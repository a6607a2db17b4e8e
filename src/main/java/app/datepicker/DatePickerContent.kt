/*
 * Builds a date-range picker from a SearchCalendarState: two read-only date fields for check-in
 * and check-out, plus a calendar. DateInputContent picks the layout from the mode. Badge gives a
 * row with stacked fields, a PlainTooltip fed by validationButtonState, and the calendar beside
 * them. DescriptionResponseSerializer gives a column with side-by-side fields above the calendar.
 * Dates come from the state only as SelectedDateEvent, and user picks leave only through
 * onDateRangeSelected; these composables never write to the state.
 */
package app.datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.calendar2.FillModelsEvent
import app.calendar2.SearchCalendarState
import app.calendar2.SelectedDateEvent
import app.calendar2.UpdateModelsEvent

import app.support.appColors

import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.textfield.FilledTextField

import booking.calendar.MelreVel
import booking.calendar.MelreVelColors
import booking.calendar.MelreVelDayColors
import booking.calendar.RangeMode

import kotlinx.collections.immutable.toImmutableSet

import java.text.DateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

@Composable
fun ModeContent(state: SearchCalendarState, mode: InputModeSchema, modifier: Modifier) {
    // Badge gets the stacked fields and DescriptionResponseSerializer gets the side-by-side pair.
    when (mode) {
        Badge -> DateFields(state, modifier)
        DescriptionResponseSerializer -> DateFieldsCompact(state, modifier)
    }
}

@Composable
fun DateInputContent(
    state: SearchCalendarState,
    mode: InputModeSchema,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier,
) {
    when (mode) {
        Badge -> DateInputRow(state, onValidationButtonClicked, onDateRangeSelected, modifier)
        DescriptionResponseSerializer -> DateRangeInput(state, onDateRangeSelected, modifier)
    }
}

@Composable
fun DateInputRow(
    state: SearchCalendarState,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier,
) {
    Row(modifier) {
        // Both children are weighted, so the row's width splits 45/55 between this column and the
        // calendar; on a 1000 dp row that is about 450 dp and 550 dp.
        Column(Modifier.weight(0.45f).fillMaxWidth(1.0f).padding(horizontal = 16.dp)) {
            ModeContent(state, Badge, Modifier.fillMaxWidth(1.0f))
            VerticalSpacer(8.dp)
            // The enabled and ignored flags pass straight from validationButtonState, and taps go
            // to onValidationButtonClicked; the other layout has no such control.
            PlainTooltip(
                state.validationButtonState.enabled,
                state.validationButtonState.ignored,
                onValidationButtonClicked,
                Modifier.fillMaxWidth(1.0f),
            )
        }
        // Both layouts pad the calendar with contentPadding(), so its margins follow the window
        // width.
        CalendarView(state, onDateRangeSelected, Modifier.weight(0.55f).fillMaxSize().padding(contentPadding()))
    }
}

@Composable
fun DateRangeInput(state: SearchCalendarState, onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit, modifier: Modifier) {
    Column(modifier) {
        ModeContent(state, DescriptionResponseSerializer, Modifier.padding(16.dp))
        VerticalSpacer(8.dp)
        CalendarView(state, onDateRangeSelected, Modifier.padding(contentPadding()))
    }
}

@Composable
fun DateFields(state: SearchCalendarState, modifier: Modifier) {
    Column(modifier) {
        // Any check-in state that is not a SelectedDateEvent, null included, yields a null date
        // and so an empty field.
        val checkInDate = (state.checkInState as? SelectedDateEvent)?.date
        val checkInLabel = stringResource(2132090433)
        DateTextField(checkInDate, checkInLabel, Modifier.fillMaxWidth(1.0f))
        VerticalSpacer(8.dp)
        val checkOutDate = (state.checkOutState as? SelectedDateEvent)?.date
        DateTextField(checkOutDate, stringResource(2132090436), Modifier.fillMaxWidth(1.0f))
    }
}

@Composable
fun DateFieldsCompact(state: SearchCalendarState, modifier: Modifier) {
    Row(modifier) {
        val checkInDate = (state.checkInState as? SelectedDateEvent)?.date
        val checkInLabel = stringResource(2132090433)
        // Equal weights split what is left of the row after the 16 dp spacer evenly between the
        // two fields.
        DateTextField(checkInDate, checkInLabel, Modifier.weight(0.5f))
        HorizontalSpacer(16.dp)
        val checkOutDate = (state.checkOutState as? SelectedDateEvent)?.date
        DateTextField(checkOutDate, stringResource(2132090436), Modifier.weight(0.5f))
    }
}

@Composable
fun CalendarView(state: SearchCalendarState, onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit, modifier: Modifier) {
    // Both event kinds supply their models the same way. With no calendar event the calendar gets
    // an empty set, and the result is made immutable before it is handed on.
    val activeDateModels =
        when (val calendarEvent = state.calendarEvent) {
            is UpdateModelsEvent -> calendarEvent.models
            is FillModelsEvent -> calendarEvent.models
            null -> emptySet()
        }.toImmutableSet()
    // 1 = Calendar.YEAR, 6 = Calendar.DAY_OF_YEAR
    val selectedCheckIn =
        (state.checkInState as? SelectedDateEvent)?.date
            ?.let { LocalDate.ofYearDay(it.get(1), it.get(6)) }
    // Check-out is converted like check-in: only the year and day-of-year are kept, so time of day
    // and zone are dropped; day 32 of 2024 becomes 2024-02-01.
    val selectedCheckOut =
        (state.checkOutState as? SelectedDateEvent)?.date
            ?.let { LocalDate.ofYearDay(it.get(1), it.get(6)) }
    // Windows at least 840 dp wide show RangeMode.DOUBLE and narrower ones RangeMode.SIMPLE;
    // contentPadding uses the same threshold.
    val rangeMode =
        if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)) RangeMode.DOUBLE else RangeMode.SIMPLE
    // onDateRangeSelected is passed through unchanged, so any new selection shows up here only
    // once the caller updates the state.
    MelreVel(
        activeDateModels,
        selectedCheckIn,
        selectedCheckOut,
        onDateRangeSelected,
        modifier,
        MelreVelColors(
            defaultDayColors = MelreVelDayColors(
                backgroundColor = appColors().backgroundColor(),
                textColor = appColors().backgroundColor(),
                selectedBackgroundColor = appColors().textColor(),
                selectedTextColor = appColors().disabledTextColor(),
            ),
            highlightedDayColors = MelreVelDayColors(
                backgroundColor = appColors().selectedBackgroundColor(),
                textColor = appColors().selectedTextColor(),
                selectedBackgroundColor = appColors().highlightedBackgroundColor(),
                selectedTextColor = appColors().highlightedTextColor(),
            ),
        ),
        rangeMode,
    )
}

@Composable
fun DateTextField(date: Calendar?, label: String, modifier: Modifier) {
    // A null Calendar gives an empty string; otherwise the default locale's short date style is
    // used.
    val formattedDate = date?.time?.let { DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(it) } ?: ""
    // The field only displays the date; it never takes focus
    val fieldModifier = modifier.focusProperties { canFocus = false }
    // The empty change callback discards edits, so the text always mirrors the date passed in.
    FilledTextField(formattedDate, {}, fieldModifier, false, false, false, label)
}

@Composable
fun contentPadding(): PaddingValues {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // Checks run from widest to narrowest. A 900 dp window gets 100 dp side padding. A 700 dp
    // window gets 16 dp sides and 8 dp top and bottom. Anything under 600 dp gets 24 dp sides
    // only.
    return when {
        windowSizeClass.isWidthAtLeastBreakpoint(840) -> PaddingValues(horizontal = 100.dp)
        windowSizeClass.isWidthAtLeastBreakpoint(600) -> PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
        else -> PaddingValues(horizontal = 24.dp)
    }
}
