/*
 * Shows a live or fixed countdown as days, hours, minutes and seconds, each drawn as two boxed
 * digits with a pluralised unit label below. Countdown asks currentDate for a date refreshed every
 * second until the end date, and hands it with the end date to StaticCountdown. StaticCountdown
 * splits the gap into units and renders one CountdownTimeUnitValue per unit. Each of those splits
 * its value into two CountdownNumber boxes and looks up its label through toReadableString, while
 * separators come in through the trailing slot. One CountdownStyle is passed down to every piece
 * for sizes and text styles.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.R
import fr.ixvator.libraries.compose.theme.PreviewTheme
import kotlinx.coroutines.delay

@Preview
@Composable
private fun PreviewStaticCountdown() {
    PreviewTheme {
        val date = Date()
        // Calendar.add keeps the local time of day, so endDate is one calendar day after date;
        // across a daylight-saving change that span is 23 or 25 hours.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }
        // Both dates are sampled a few milliseconds apart and StaticCountdown drops the sub-second
        // part, so this usually shows 01 days 00:00:00.
        StaticCountdown(
            fromDate = date,
            endDate = calendar.time,
            modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun PreviewCountdownTimeUnitValue() {
    PreviewTheme {
        // The value 13 is split into the digit boxes '1' and '3'.
        CountdownTimeUnitValue(
            timeUnitValue = 13L,
            timeUnit = TimeUnit.SECONDS
        )
    }
}

@Preview
@Composable
private fun PreviewCountdownNumber() {
    PreviewTheme {
        CountdownNumber('3')
    }
}

@Composable
fun Countdown(
    endDate: Date,
    modifier: Modifier = Modifier,
    style: CountdownStyle = CountdownStyle.Default
) {
    // Each time currentDate's state changes, this composable recomposes, so the displayed values
    // move once per second.
    val currentDate = currentDate(until = endDate)
    StaticCountdown(currentDate, endDate, modifier, style)
}

@Composable
fun currentDate(until: Date): Date {
    // The state is remembered, so its first value is the date of the first composition and it
    // survives later recompositions; only the effect below writes to it.
    val currentDate = remember { mutableStateOf(Date()) }
    LaunchedEffect(until) {
        // Keyed on `until`, so a later endDate restarts the ticking against the new date. Once
        // past `until` it stops, leaving the last sampled date, so the displayed countdown
        // freezes at or just before zero.
        while (Date() < until) {
            // The wait comes before the update, so the first refresh happens one second after the
            // effect starts.
            delay(1000L)
            currentDate.value = Date()
        }
    }
    return currentDate.value
}

@Composable
fun StaticCountdown(
    fromDate: Date,
    endDate: Date,
    modifier: Modifier = Modifier,
    style: CountdownStyle = CountdownStyle.Default
) {
    // convert In milliseconds to seconds
    val countDownTime = (endDate.time - fromDate.time) / 1000

    // Integer division truncates at each step: a gap of 90061000 ms gives 90061 s, 1501 min, 25 h
    // and 1 day, and the remainders below show 01 days 01:01:01. A gap where endDate is before
    // fromDate gives negative values, which CountdownTimeUnitValue clamps to 00.
    val seconds = countDownTime
    val minutes = seconds / 60
    val hours = minutes / 60
    // Days are not reduced by any modulus, so gaps of 100 days or more show 99 once
    // CountdownTimeUnitValue clamps them.
    val days = hours / 24

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Days, hours and minutes each pass a separator into the trailing slot; seconds, the last
        // unit, passes none.
        CountdownTimeUnitValue(
            timeUnitValue = days,
            timeUnit = TimeUnit.DAYS,
            style = style,
            afterCountdownTimeUnitValue = {
                CountdownTimeUnitSeparator(style = style)
            }
        )

        CountdownTimeUnitValue(
            timeUnitValue = hours % 24,
            timeUnit = TimeUnit.HOURS,
            style = style,
            afterCountdownTimeUnitValue = {
                CountdownTimeUnitSeparator(style = style)
            }
        )

        CountdownTimeUnitValue(
            timeUnitValue = minutes % 60,
            timeUnit = TimeUnit.MINUTES,
            style = style,
            afterCountdownTimeUnitValue = {
                CountdownTimeUnitSeparator(style = style)
            }
        )

        CountdownTimeUnitValue(
            timeUnitValue = seconds % 60,
            timeUnit = TimeUnit.SECONDS,
            style = style
        )
    }
}

@Composable
fun RowScope.CountdownTimeUnitSeparator(
    modifier: Modifier = Modifier,
    style: CountdownStyle = CountdownStyle.Default
) {
    // The RowScope receiver is what gives access to align, which centres the colon vertically
    // within the row of digits.
    Text(
        text = ":",
        modifier = modifier
            .padding(horizontal = style.timeUnitSeparator)
            .align(Alignment.CenterVertically),
        style = style.timeUnitSeparatorTextStyle
    )
}

@Composable
fun CountdownTimeUnitValue(
    timeUnitValue: Long,
    timeUnit: TimeUnit,
    modifier: Modifier = Modifier,
    style: CountdownStyle = CountdownStyle.Default,
    afterCountdownTimeUnitValue: (@Composable () -> Unit)? = null
) {
    // Clamping to 0..99 and padding to two characters guarantees that indexes 0 and 1 exist: 7
    // gives "07", 150 gives "99" and -3 gives "00".
    val timeUnitStringValue = timeUnitValue.coerceIn(0, 99).toString().padStart(2, '0')
    val unitDigit = timeUnitStringValue[1]
    val tensDigit = timeUnitStringValue[0]
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top) {
            CountdownNumber(tensDigit, style = style)
            Spacer(modifier = Modifier.width(style.timeUnitSpacer))
            CountdownNumber(unitDigit, style = style)

            // Optional after each countdown time unit value for modularity
            afterCountdownTimeUnitValue?.invoke()
        }

        // The plural quantity is the unclamped value, so 86400 seconds shows the digits 99 but
        // picks the plural form for 86400.
        Text(
            text = pluralStringResource(id = timeUnit.toReadableString(), timeUnitValue.toInt()),
            style = style.timeUnitValueTextStyle
        )
    }
}

@Composable
fun CountdownNumber(
    number: Char,
    modifier: Modifier = Modifier,
    style: CountdownStyle = CountdownStyle.Default
) {
    // Clipping before drawing the background makes the surface colour follow the extra-small
    // shape, and the fixed width and height keep every digit box the same size whatever the glyph.
    Box(
        modifier = modifier
            .width(style.numberWidth)
            .height(style.numberHeight)
            .clip(SparkTheme.shapes.extraSmall)
            .background(SparkTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = number.toString(),
            modifier = Modifier.align(Alignment.Center),
            style = style.numberTextStyle
        )
    }
}

@[Composable Preview]
internal fun PreviewStaticCountdown(@PreviewParameter(SparkPreviewParamProvider::class) themeInfo: SparkPreviewParam) {
    PreviewTheme(themeInfo) {
        Column {
            // A 100-day end date shows 99 in the days boxes, because the day count is clamped.
            Countdown(
                endDate = Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(100))
            )
            Spacer(modifier = Modifier.height(20.dp))
            Countdown(
                endDate = Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(1))
            )
            Spacer(modifier = Modifier.height(20.dp))
            Countdown(
                endDate = Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.HOURS.toMillis(1))
            )
            Spacer(modifier = Modifier.height(20.dp))
            Countdown(
                endDate = Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.MINUTES.toMillis(1))
            )
        }
    }
}

@[Composable Preview]
internal fun PreviewCountdownTimeUnitValue(@PreviewParameter(SparkPreviewParamProvider::class) themeInfo: SparkPreviewParam) {
    PreviewTheme(themeInfo) {
        Column {
            // One day in seconds is 86400, which is above 99, so it renders as 99.
            CountdownTimeUnitValue(
                timeUnitValue = java.util.concurrent.TimeUnit.DAYS.toSeconds(1),
                timeUnit = TimeUnit.SECONDS
            )
            CountdownTimeUnitValue(
                timeUnitValue = java.util.concurrent.TimeUnit.DAYS.toHours(1),
                timeUnit = TimeUnit.HOURS
            )
            CountdownTimeUnitValue(
                timeUnitValue = java.util.concurrent.TimeUnit.DAYS.toMinutes(1),
                timeUnit = TimeUnit.MINUTES
            )
            CountdownTimeUnitValue(
                timeUnitValue = 1L,
                timeUnit = TimeUnit.DAYS
            )
        }
    }
}

@[Composable Preview]
internal fun PreviewCountdownNumber(@PreviewParameter(SparkPreviewParamProvider::class) themeInfo: SparkPreviewParam) {
    PreviewTheme(themeInfo) {
        Column {
            (0..9).forEach { number ->
                CountdownNumber(number = number.digitToChar())
            }
        }
    }
}

@PluralsRes
fun TimeUnit.toReadableString(): Int {
    // Returns the plurals resource id that CountdownTimeUnitValue feeds to pluralStringResource;
    // the four units StaticCountdown uses, days down to seconds, each map to their own resource.
    return when (this) {
        TimeUnit.DAYS -> R.plurals.compose_countdown_days
        TimeUnit.HOURS -> R.plurals.compose_countdown_hours
        TimeUnit.MINUTES -> R.plurals.compose_countdown_minutes
        TimeUnit.SECONDS -> R.plurals.compose_countdown_seconds
        TimeUnit.MILLISECONDS -> TODO()
        TimeUnit.MICROSECONDS -> TODO()
        TimeUnit.NANOSECONDS -> TODO()
    }
}
