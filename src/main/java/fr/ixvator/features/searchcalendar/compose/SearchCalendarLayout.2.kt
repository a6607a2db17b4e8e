/*
 * Lays out the search calendar screen in one of two arrangements chosen by the caller. The column
 * arrangement shows a header above the calendar. The two-pane arrangement puts the header and a
 * validation button on the left and the calendar on the right. Both delegate to SearchCalendar,
 * which turns the state's calendar event and check-in and check-out header states into MelreVel
 * inputs and passes range selections back through onDateRangeSelected. Padding and calendar type
 * come from the current configuration, so a tablet in landscape gets wider margins and the DOUBLE
 * calendar type.
 */
package fr.ixvator.features.searchcalendar.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.features.searchcalendar.CalendarEvent
import fr.ixvator.features.searchcalendar.HeaderState
import fr.ixvator.features.searchcalendar.SearchCalendarState
import fr.ixvator.libraries.melrevel.compose.MelreVel
import fr.ixvator.libraries.melrevel.compose.MelreVelColors
import fr.ixvator.libraries.melrevel.compose.MelreVelType
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SearchCalendarLayout(
    state: SearchCalendarState,
    layout: SearchCalendarLayout,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (LocalDate, LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any layout value other than Column or TwoPanes falls to the else branch and composes
    // nothing.
    when (layout) {
        Column -> ColumnLayout(state, onDateRangeSelected, modifier)
        TwoPanes -> TwoPanesLayout(state, onValidationButtonClicked, onDateRangeSelected, modifier)
        else -> Unit
    }
}

@Composable
fun ColumnLayout(
    state: SearchCalendarState,
    onDateRangeSelected: (LocalDate, LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchCalendarHeader(
            state = state,
            layout = Column,
            modifier = Modifier.padding(all = 16.dp)
        )

        VerticalSpacer(height = 8.dp)

        // The column layout has no validation button, so only range selections reach the caller
        // here.
        SearchCalendar(
            state = state,
            onDateRangeSelected = onDateRangeSelected,
            modifier = Modifier.padding(getCalendarPadding(LocalConfiguration.current))
        )
    }
}

@Composable
fun TwoPanesLayout(
    state: SearchCalendarState,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (LocalDate, LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 0.45 and 0.55 add up to 1, so the left pane and the calendar split the row's
        // full width 45 to 55.
        Column(
            modifier = Modifier
                .weight(weight = 0.45f)
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SearchCalendarHeader(
                state = state,
                layout = TwoPanes,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(height = 8.dp)

            // Both flags are read straight from validationButtonState, and clicks are forwarded to
            // the caller unchanged.
            ValidationButton(
                enabled = state.validationButtonState.enabled,
                ignore = state.validationButtonState.ignore,
                onClick = onValidationButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }

        SearchCalendar(
            state = state,
            onDateRangeSelected = onDateRangeSelected,
            modifier = Modifier
                .weight(weight = 0.55f)
                .fillMaxSize()
                .padding(getCalendarPadding(LocalConfiguration.current))
        )
    }
}

@Composable
fun SearchCalendar(
    state: SearchCalendarState,
    onDateRangeSelected: (LocalDate, LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    MelreVel(
        modifier = modifier,
        dates = when (val event = state.calendarEvent) {
            is CalendarEvent.Fill -> event.models.toImmutableList()
            is CalendarEvent.Update -> event.models.toImmutableList()
            null -> persistentListOf()
        },
        checkInDate = (state.checkInState as? HeaderState.Selected)?.value?.let { CalendarHelper.toLocalDate(it) },
        checkOutDate = (state.checkOutState as? HeaderState.Selected)?.value?.let { CalendarHelper.toLocalDate(it) },
        onRangeSet = onDateRangeSelected,
        calendarType = getCalendarType(LocalConfiguration.current),
        colors = MelreVelColors.primary()
    )
}

/**
 * The branches are checked in order, so a landscape tablet matches the first one before the plain
 * landscape case. A landscape phone gets 16dp horizontal and 8dp vertical padding. Anything in
 * portrait gets 24dp horizontal and no vertical padding.
 */
@Composable
fun getCalendarPadding(configuration: Configuration) =
    when {
        configuration.isTablet() && configuration.isLandscape() -> {
            PaddingValues(
                horizontal = 100.dp
            )
        }
        configuration.isLandscape() -> {
            PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        }
        else -> {
            PaddingValues(
                horizontal = 24.dp
            )
        }
    }

@Composable
fun getCalendarType(configuration: Configuration) =
    when {
        // The tablet-and-landscape condition is the same one that gives the widest padding, so
        // DOUBLE always comes with 100dp horizontal margins.
        configuration.isTablet() && configuration.isLandscape() -> MelreVelType.DOUBLE
        else -> MelreVelType.SIMPLE
    }
