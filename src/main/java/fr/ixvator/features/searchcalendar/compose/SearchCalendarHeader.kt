/*
 * Renders a read-only header showing the selected check-in and check-out dates of the search
 * calendar. SearchCalendarHeader picks an arrangement from the layout. The row and column variants
 * each build two DateTextField instances from the state's check-in and check-out entries, and a
 * selected Calendar is formatted through Date.formatDate. A date appears only when its header
 * state is Selected; any other state leaves the field empty apart from its label.
 */
package fr.ixvator.features.searchcalendar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.textfields.TextField

import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.searchcalendar.HeaderState
import fr.ixvator.features.searchcalendar.R
import fr.ixvator.features.searchcalendar.SearchCalendarState

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Displays a header summarising the state of the check-in and check-out.
 *
 * Example of the layout:
 * ```
 * ┌─────────────────────────────────────────────────┐
 * │ ┌─────────────────────┐ ┌──────────────────┐    │
 * │ │ From                │ │ To               │    │
 * │ └─────────────────────┘ └──────────────────┘    │
 * └─────────────────────────────────────────────────┘
 * ```
 *
 * @param state The current state.
 * @param layout The layout.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun SearchCalendarHeader(
    state: SearchCalendarState,
    layout: SearchCalendarLayout,
    modifier: Modifier = Modifier,
) {
    // The TwoPanes layout stacks the two fields vertically and the Column layout places them side
    // by side; every other layout draws nothing, so the modifier goes unused.
    when (layout) {
        TwoPanes -> ColumnHeader(
            state = state,
            modifier = modifier
        )
        Column -> RowHeader(
            state = state,
            modifier = modifier
        )
        else -> {
            // No header for the other layouts
        }
    }
}

@Composable
private fun RowHeader(
    state: SearchCalendarState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Equal 0.5 weights split the width left after the 16 dp spacer evenly, so both fields
        // keep the same width on any screen.
        DateTextField(
            date = (state.checkInState as? HeaderState.Selected)?.value,
            defaultLabel = stringResource(id = R.string.search_calendar_arrival_label),
            modifier = Modifier.weight(0.5f),
        )

        HorizontalSpacer(16.dp)

        DateTextField(
            date = (state.checkOutState as? HeaderState.Selected)?.value,
            defaultLabel = stringResource(id = R.string.search_calendar_departure_label),
            modifier = Modifier.weight(0.5f),
        )
    }
}

@Composable
private fun ColumnHeader(
    state: SearchCalendarState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        DateTextField(
            date = (state.checkInState as? HeaderState.Selected)?.value,
            defaultLabel = stringResource(id = R.string.search_calendar_arrival_label),
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(8.dp)

        DateTextField(
            date = (state.checkOutState as? HeaderState.Selected)?.value,
            defaultLabel = stringResource(id = R.string.search_calendar_departure_label),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun DateTextField(
    date: Calendar?,
    defaultLabel: String,
    modifier: Modifier = Modifier,
) {
    // This is null when nothing is selected, because the safe cast upstream yields null; the elvis
    // below then shows an empty value under the label.
    val formattedDate = date?.time?.formatDate()
    // Focus is disabled and edits are discarded, so the field only displays: its value always
    // comes from state.
    TextField(
        value = formattedDate ?: "",
        onValueChange = { /* do nothing */ },
        modifier = modifier.focusProperties { canFocus = false },
        label = defaultLabel,
    )
}

private fun Date.formatDate(): String {
    // Passes the date's epoch milliseconds and the current default locale, so the text follows the
    // device language whenever it recomposes.
    return DateFormatter.short(time, Locale.getDefault())
}
