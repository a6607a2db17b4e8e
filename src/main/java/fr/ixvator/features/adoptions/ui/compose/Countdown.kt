/*
 * Shows the time left until an end date as four groups: days, hours, minutes and seconds. Each
 * group has two digit tiles and a pluralized label. Countdown pairs currentDate, which ticks once
 * a second, with StaticCountdown, which only does arithmetic on two fixed dates and so can be
 * previewed. CountdownTimeUnitValue splits a value into two characters for CountdownNumber tiles
 * and adds an optional trailing separator. The TimeUnit extension picks the plural resource for
 * each label.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.annotation.PluralsRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.adoptions.R as adoptionsR
import fr.ixvator.libraries.compose.BrikkeTheme
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

// Refreshes the returned date every second until the given date is reached.
@Composable
fun currentDate(until: Date): Date {
    // remember keeps one state object across recompositions, so each write to now.value recomposes
    // the caller with the new time.
    val now = remember { mutableStateOf(Date()) }
    // Keyed on until, so a later change of until restarts the loop against the new date.
    LaunchedEffect(until) {
        // If until has already passed when the effect starts, the loop never runs and now keeps
        // the time of the first composition.
        while (Date().compareTo(until) < 0) {
            delay(1000)
            now.value = Date()
        }
    }
    return now.value
}

@Composable
fun Countdown(
    modifier: Modifier = Modifier,
    endDate: Date,
) {
    // Passing endDate as until stops the ticking once the end is reached, so the display stays on
    // its final value.
    val now = currentDate(endDate)
    StaticCountdown(modifier, now, endDate)
}

@Composable
fun StaticCountdown(
    modifier: Modifier = Modifier,
    fromDate: Date,
    endDate: Date,
) {
    // Each step truncates by integer division, and the value is negative once fromDate passes
    // endDate. Example: 90,061,000 ms gives 90,061 s, 1,501 min, 25 hr and 1 day, shown as
    // 01:01:01:01.
    val rest = endDate.time - fromDate.time
    val sec = rest / 1000
    val min = sec / 60
    val hr = min / 60
    val day = hr / 24

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Days get no modulo, so a gap above 99 days shows as 99 after clamping in
        // CountdownTimeUnitValue.
        CountdownTimeUnitValue(
            timeUnitValue = day,
            timeUnit = TimeUnit.DAYS,
            afterCountdownTimeUnitValue = { CountdownTimeUnitSeparator() },
        )
        CountdownTimeUnitValue(
            timeUnitValue = hr % 24,
            timeUnit = TimeUnit.HOURS,
            afterCountdownTimeUnitValue = { CountdownTimeUnitSeparator() },
        )
        CountdownTimeUnitValue(
            timeUnitValue = min % 60,
            timeUnit = TimeUnit.MINUTES,
            afterCountdownTimeUnitValue = { CountdownTimeUnitSeparator() },
        )
        // No separator lambda is passed here, so there is no trailing colon after seconds.
        CountdownTimeUnitValue(
            timeUnitValue = sec % 60,
            timeUnit = TimeUnit.SECONDS,
        )
    }
}

@Composable
fun RowScope.CountdownTimeUnitSeparator(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .align(Alignment.CenterVertically),
        text = ":",
        style = BrikkeTheme.typography.extraSmallImportant
    )
}

@Composable
fun CountdownTimeUnitValue(
    modifier: Modifier = Modifier,
    timeUnitValue: Long,
    timeUnit: TimeUnit,
    afterCountdownTimeUnitValue: (@Composable () -> Unit)? = null,
) {
    // Clamping keeps exactly two characters, so the [0] and [1] lookups stay in range. For
    // example, 7 becomes "07", 150 becomes "99" and negatives become "00".
    val twoDigitValue = timeUnitValue.coerceIn(0, 99).toString().padStart(2, '0')

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            CountdownNumber(number = twoDigitValue[0])
            Spacer(modifier = Modifier.width(2.dp))
            CountdownNumber(number = twoDigitValue[1])

            // The separator sits in the digit row, so it lines up with the tiles and not with the
            // label below.
            afterCountdownTimeUnitValue?.invoke()
        }
        Text(
            text = pluralStringResource(timeUnit.toReadableString(), timeUnitValue.toInt()),
            style = BrikkeTheme.typography.extraSmallImportant
        )
    }
}

@Composable
fun CountdownNumber(
    modifier: Modifier = Modifier,
    number: Char,
) {
    // Fixed 18 by 30 dp tiles keep every digit the same width, whatever the glyph.
    Box(
        modifier = modifier
            .width(18.dp)
            .height(30.dp)
            .clip(BrikkeTheme.shapes.extraSmall)
            .background(BrikkeTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = number.toString(),
            style = BrikkeTheme.typography.smallImportant
        )
    }
}

@Preview
@Composable
fun PreviewStaticCountdown() {
    val startDate = Date()
    val calendar = Calendar.getInstance()
    // The end is one calendar day after startDate, so the preview shows about one day remaining.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    StaticCountdown(
        modifier = Modifier,
        fromDate = startDate,
        endDate = calendar.time,
    )
}

@Preview
@Composable
fun PreviewCountdownTimeUnitValue() {
    CountdownTimeUnitValue(
        timeUnitValue = 13,
        timeUnit = TimeUnit.SECONDS,
    )
}

@Preview
@Composable
fun PreviewCountdownNumber() {
    CountdownNumber(
        number = '3',
    )
}

@PluralsRes
fun TimeUnit.toReadableString() = when (this) {
    TimeUnit.DAYS -> adoptionsR.plurals.adoptions_countdown_days
    TimeUnit.HOURS -> adoptionsR.plurals.adoptions_countdown_hours
    TimeUnit.MINUTES -> adoptionsR.plurals.adoptions_countdown_minutes
    TimeUnit.SECONDS -> adoptionsR.plurals.adoptions_countdown_seconds
    TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS -> TODO()
}
