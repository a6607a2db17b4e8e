/*
 * Turns two dates into a TimeRemaining and formats its parts. The millisecond difference is
 * truncated to whole seconds, then split by integer division, so days keep the remainder and the
 * other units wrap. Labels come from plural resources for each unit.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

import fr.ixvator.features.selfpromotion.R

import java.util.Date
import java.util.concurrent.TimeUnit

@Composable
fun timeRemaining(fromDate: Date, endDate: Date): TimeRemaining {
    // If endDate is before fromDate, every part comes out zero or negative, since Long / and %
    // keep the sign.
    val diffMillis = endDate.time - fromDate.time
    val seconds = diffMillis / 1000  // Total seconds
    val minutes = seconds / 60       // Total minutes
    val hours = minutes / 60         // Total hours
    // Example: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, which become 1 day, 1 h, 1 min
    // and 1 s.
    val days = hours / HOURS_IN_DAY  // Total days

    return TimeRemaining(
        TimeUnitValue(days, TimeUnit.DAYS),
        TimeUnitValue(hours % 24, TimeUnit.HOURS),     // Remaining hours
        TimeUnitValue(minutes % 60, TimeUnit.MINUTES), // Remaining minutes
        TimeUnitValue(seconds % 60, TimeUnit.SECONDS)  // Remaining seconds
    )

}

@Composable
fun TimeUnitValue.toPluralLabel(): String {
    return pluralStringResource(unit.toReadableString(), value.toInt())
}

fun TimeUnitValue.toReadableValue(): String =
    value.coerceIn(0, 99).toString().padStart(2, '0')

@PluralsRes
fun TimeUnit.toReadableString(): Int = when (this) {
    TimeUnit.NANOSECONDS,
    TimeUnit.MICROSECONDS,
    TimeUnit.MILLISECONDS -> throw NotImplementedError()
    TimeUnit.SECONDS -> R.plurals.self_promotion_countdown_seconds
    TimeUnit.MINUTES -> R.plurals.self_promotion_countdown_minutes
    TimeUnit.HOURS -> R.plurals.self_promotion_countdown_hours
    TimeUnit.DAYS -> R.plurals.self_promotion_countdown_days
}

const val HOURS_IN_DAY = 24

const val MINUTES_IN_HOUR = 60
