/*
 * Renders a date range picker that shows a start and an end date in two read-only fields and
 * reports the pair through onClick, plus a block of heading and body labels and a helper that
 * joins a user's names. The picker takes its dates from the filter's entry in ranges first, then
 * lets any end already set in value replace them.
 */
package app.ui.compose15

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.input.TextInput
import app.designsystem.text.StatusText
import app.designsystem.theme.LocalTypography
import app.filter.model.Feature2
import app.ads.ui2.DateRange
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.core.User
import fr.ixvator.core.search.RangeItem
import util.checks.MetricMap
import java.util.Calendar

@androidx.compose.runtime.Composable
public fun DateRangePicker(filter: Feature2, ranges: MetricMap, value: DateRange?, onClick: (Calendar?, Calendar?) -> Unit, modifier: Modifier = Modifier) {
    // Null means no date: an end with no entry in ranges and none in value stays null and shows as
    // an empty field.
    var startDate by remember { mutableStateOf<Calendar?>(null) }
    var endDate by remember { mutableStateOf<Calendar?>(null) }
    (ranges.get(filter.param) as RangeItem?)?.let { values ->
        startDate = DateConversions.toCalendar(values.min)
        endDate = DateConversions.toCalendar(values.max)
    }
    // These assignments run after the ranges entry on each composition, so value wins; a value
    // with only start set keeps the end from ranges.
    value?.start?.let { start ->
        startDate = start
    }
    value?.end?.let { end ->
        endDate = end
    }
    // A tap anywhere on the column also reports the current pair, separately from the press
    // handling for the fields below.
    Column (modifier = modifier.padding(top = 16.dp).padding(bottom = 24.dp).padding(horizontal = 16.dp).clickable { onClick(startDate, endDate) }) {
        StatusText(text = stringResource(2132090592), style = LocalTypography.current.title);
        VerticalSpacer(16.dp)
        val interactionSource = remember { MutableInteractionSource() }
        var pressed by remember { mutableStateOf(false) }
        // Both read-only fields share this source, so pressing either one reports the current range
        LaunchedEffect(interactionSource) {
            // A press sets the flag and a release or cancel clears it, so a cancelled drag still
            // resets pressed and the next press can report again.
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Press) {
                    pressed = true
                } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                    pressed = false
                }
            }
        }
        // Reported from an effect keyed on the press state, so onClick runs once when a press
        // begins, not on every recomposition while it lasts.
        LaunchedEffect(pressed) {
            if (pressed) {
                onClick(startDate, endDate)
            }
        }
        androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth()) {
            // canFocus false keeps the field from taking focus, and onValueChange ignores input
            // because the shown text comes only from startDate.
            TextInput(
                value = DateConversions.formatDate(startDate) ?: "",
                onValueChange = { },
                modifier = Modifier.weight(0.5f).focusProperties { canFocus = false },
                readOnly = true,
                label = stringResource(2132090590),
                interactionSource = interactionSource,
            );
            HorizontalSpacer(24.dp)
            TextInput(
                value = DateConversions.formatDate(endDate) ?: "",
                onValueChange = { },
                modifier = Modifier.weight(0.5f).focusProperties { canFocus = false },
                readOnly = true,
                label = stringResource(2132090591),
                interactionSource = interactionSource,
            );
        };
    };
}

@androidx.compose.runtime.Composable
public fun ColumnScope.DateRangeLabels() {
    StatusText(text = stringResource(2132084071), style = LocalTypography.current.headline);
    VerticalSpacer(8.dp)
    StatusText(text = stringResource(2132084070), style = LocalTypography.current.body);
    VerticalSpacer(24.dp)
    StatusText(text = stringResource(2132084064), style = LocalTypography.current.headline);
    VerticalSpacer(8.dp)
    StatusText(text = stringResource(2132084069), style = LocalTypography.current.body);
}

public fun User.formatFullName(): String? {
    // Null and empty parts are dropped before joining with a space, so first "Jo" with a null last
    // gives "Jo", and two empty parts give an empty string that takeIf turns into null.
    return java.util.Arrays.asList<String?>(firstName, lastName).filter({ s -> !s.isNullOrEmpty() }).joinToString(" ").takeIf({ it.isNotEmpty() });
}
