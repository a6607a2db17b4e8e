/*
 * Shows a date range filter as a headline and two read-only fields for arrival and departure, and
 * passes the current dates to the caller whenever it is tapped. The dates start from the feature's
 * entry in ranges, parsed with fromApiDate. Any non-null check-in or check-out in state then
 * replaces them. Taps on the column or on either field call onClick with both dates, either of
 * which may be null; the view never edits the dates itself.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilters.utils.formatDate
import fr.ixvator.libraries.searchfilters.utils.fromApiDate

import java.util.Calendar

import kotlinx.collections.immutable.ImmutableMap

@Composable
internal fun DateRangeView(
    feature: Feature,
    ranges: ImmutableMap<String, RangeItem>,
    state: CalendarDateState?,
    onClick: (Calendar?, Calendar?) -> Unit,
    modifier: Modifier = Modifier
) {
    // These states are remembered but rewritten on every recomposition below, so the shown dates
    // follow the latest ranges and state. When neither source has a value, a date keeps its
    // earlier value, which is null on first composition.
    val checkInDate = remember { mutableStateOf<Calendar?>(null) }
    val checkOutDate = remember { mutableStateOf<Calendar?>(null) }
    // Range bounds are written first so that a non-null state date, written after, wins over them.
    ranges[feature.param]?.let { rangeItem ->
        checkInDate.value = fromApiDate(rangeItem.min)
        checkOutDate.value = fromApiDate(rangeItem.max)
    }
    state?.checkIn?.let { date ->
        checkInDate.value = date
    }
    state?.checkOut?.let { date ->
        checkOutDate.value = date
    }

    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp)
            .clickable(onClick = remember(onClick) {
                { onClick(checkInDate.value, checkOutDate.value) }
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.searchfilters_search_form_dates_label),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(16.dp)
        // Shared by both fields, so a press on either one drives the single isPressed flag below.
        val interactionSource = remember { MutableInteractionSource() }
        // A press on either read-only field forwards the current dates to onClick
        val isPressed = interactionSource.collectIsPressedAsState().value
        LaunchedEffect(isPressed) {
            // Runs once each time the pressed state turns on, not on every recomposition.
            if (isPressed) {
                onClick(checkInDate.value, checkOutDate.value)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null result from formatDate shows as an empty field. Each field's weight gives it
            // half of the row width left after the 24dp spacer.
            TextField(
                value = formatDate(checkInDate.value) ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f / 2f)
                    .focusProperties {
                        // The field cannot take focus, so a tap acts only as a press reported
                        // through the shared interaction source.
                        canFocus = false
                    },
                label = stringResource(R.string.searchfilters_search_form_dates_arrival),
                readOnly = true,
                interactionSource = interactionSource,
            )
            HorizontalSpacer(24.dp)
            TextField(
                value = formatDate(checkOutDate.value) ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f / 2f)
                    .focusProperties {
                        canFocus = false
                    },
                label = stringResource(R.string.searchfilters_search_form_dates_departure),
                readOnly = true,
                interactionSource = interactionSource,
            )
        }
    }
}
