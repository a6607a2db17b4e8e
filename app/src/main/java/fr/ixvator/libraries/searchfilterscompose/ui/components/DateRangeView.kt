/*
 * Shows a dates block with read-only arrival and departure fields and reports both dates through
 * onClick when the block or either field is pressed. The dates are worked out again on each
 * composition. First comes the ranges entry keyed by feature.param, parsed with FormDate. Then any
 * non-null value in state replaces it. Both fields share one interaction source, so a press on
 * either triggers the same callback.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import fr.ixvator.libraries.searchfilters.CalendarDateState
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.libraries.searchfilterscompose.utils.FormDate
import fr.ixvator.repositories.formsdata.entities.Feature
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableMap

/**
 * The callback always gets the check-in date first, then the check-out date, and either may be
 * null.
 */
@Composable
fun DateRangeView(
    feature: Feature,
    ranges: ImmutableMap<String, RangeItem>,
    state: CalendarDateState?,
    onClick: (Calendar?, Calendar?) -> Unit
) {
    // Both values are reassigned during composition below; when neither ranges nor state supplies
    // a value, the remembered one from the previous composition stays.
    var checkInDate by remember { mutableStateOf<Calendar?>(null) }
    var checkOutDate by remember { mutableStateOf<Calendar?>(null) }

    // A range whose min or max does not parse sets that date to null, because of the safe call on
    // the result of fromApiDate.
    ranges[feature.param]?.let { range ->
        checkInDate = FormDate.fromApiDate(range.min)?.date
        checkOutDate = FormDate.fromApiDate(range.max)?.date
    }

    // State wins over the range: a non-null check-in in state replaces the parsed range minimum,
    // while a null one keeps it.
    state?.checkIn?.let { checkInDate = it }
    state?.checkOut?.let { checkOutDate = it }

    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .padding(horizontal = 16.dp)
            .clickable { onClick(checkInDate, checkOutDate) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.searchfilters_search_form_dates_label),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(16.dp)

        val interactionSource = remember { MutableInteractionSource() }
        // This is true only while a press on one of the two fields lasts, so the effect below runs
        // on press and again on release.
        val isPressed = interactionSource.collectIsPressedAsState().value

        // The read-only fields share this source, so pressing either one opens the picker, once
        // per press rather than on every recomposition while it lasts
        LaunchedEffect(isPressed) {
            if (isPressed) {
                onClick(checkInDate, checkOutDate)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The field falls back to empty text when formatDate yields null. Since canFocus is
            // false, no keyboard or cursor appears, and the press is the only interaction.
            TextField(
                value = FormDate.formatDate(checkInDate) ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f / 2f)
                    .focusProperties { canFocus = false },
                label = stringResource(id = R.string.searchfilters_search_form_dates_arrival),
                readOnly = true,
                interactionSource = interactionSource
            )
            // With equal weights on both fields, the two split the width left over after this 24
            // dp gap.
            HorizontalSpacer(24.dp)
            TextField(
                value = FormDate.formatDate(checkOutDate) ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f / 2f)
                    .focusProperties { canFocus = false },
                label = stringResource(id = R.string.searchfilters_search_form_dates_departure),
                readOnly = true,
                interactionSource = interactionSource
            )
        }
    }
}
