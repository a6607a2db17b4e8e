/*
 * Provides a generic retry error screen and two extension conversions between kotlinx-datetime
 * LocalDateTime and kotlin.time Instant, each routed through java.time with the supplied TimeZone.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.DateTimeException
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime

@Composable
fun ErrorWithRetry(
    onRetryClick: () -> Unit,
    modifier: Modifier,
) {
    // The title and message are fixed resources, so only the retry callback and the modifier vary
    // between uses.
    IconMessage(
        modifier = l0.f_2.k(modifier),
        title = R.string.compose_composable_error_title,
        message = R.string.compose_composable_error_message,
        button = GenericErrorButton(
            onButtonClicked = onRetryClick,
        ),
    )
}

@OptIn(ExperimentalTime::class)
@Suppress("DEPRECATION")
public fun LocalDateTime.toKotlinInstant(timeZone: TimeZone): Instant {
    // java.time resolves local times that fall in a daylight-saving gap or overlap when it
    // attaches the zone.
    val javaInstant = toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()).toInstant()
    // Copying both seconds and nanoseconds keeps the full precision of the java.time instant.
    return Instant.fromEpochSeconds(javaInstant.epochSecond, javaInstant.nano)
}

@OptIn(ExperimentalTime::class)
@Suppress("DEPRECATION")
public fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime {
    return try {
        java.time.LocalDateTime.ofInstant(toJavaInstant(), timeZone.toJavaZoneId()).toKotlinLocalDateTime()
    } catch (e: DateTimeException) {
        // Instants outside LocalDateTime's range surface as DateTimeArithmeticException, with the
        // java.time exception kept as the cause.
        throw DateTimeArithmeticException(e)
    }
}
