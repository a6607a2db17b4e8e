/*
 * Provides shared booking UI helpers: a retry card for failed loads, a quoted-string writer that
 * escapes line breaks and double quotes, and a mapper that turns a cancellation response into a
 * host refusal model. None of the members share state, so they can be called independently and in
 * any order.
 */
package app.ui4

import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import app.tokens.BookingHostRefusal
import app.theme.LocalAppColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.toJavaLocalDateTime

object BookingUiUtils {

    /**
     * Draws a full-width card with 16dp padding on the start, top and end sides but none at the
     * bottom. Its only content is a refresh icon button that calls onRetry on each tap. The icon
     * has a null content description.
     */
    @JvmStatic
    @Composable
    fun showRetryState(modifier: Modifier, onRetry: () -> Unit) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardBackground),
            elevation = CardDefaults.cardElevation(),
        ) {
            IconButton(onClick = onRetry) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }

    /**
     * Wraps key in double quotes and writes each newline, carriage return and double quote as %0A,
     * %0D and %22. This keeps the output on one line and stops an inner quote from closing the
     * value early. For example, a"b gives "a%22b". All other characters, including %, are copied
     * unchanged.
     */
    @JvmStatic
    internal fun StringBuilder.appendEscapedQuoted(key: String) {
        append('"')
        for (ch in key) {
            when (ch) {
                '\n' -> append("%0A")
                '\r' -> append("%0D")
                '"' -> append("%22")
                else -> append(ch)
            }
        }
        append('"')
    }

    /**
     * Keeps only the calendar date of startDate and endDate by converting to java.time and
     * dropping the time of day. A null startDate, endDate or adId throws IllegalStateException
     * with the matching message. Rates and counts are copied as they are and may be null. The two
     * levels go through toUiAcceptanceLevel only when they are non-null.
     */
    @JvmStatic
    fun BookingCancellationResponse.toCancellationModel(): BookingHostRefusal {
        return BookingHostRefusal(
            startDate = startDate?.toJavaLocalDateTime()?.toLocalDate()
                ?: error("startDate should not be null"),
            endDate = endDate?.toJavaLocalDateTime()?.toLocalDate()
                ?: error("endDate should not be null"),
            adId = adId ?: error("adId should not be null"),
            acceptanceRatePercent = acceptanceRatePercent,
            acceptanceRateLevel = acceptanceRateLevel?.toUiAcceptanceLevel(),
            previousAcceptanceRatePercent = previousAcceptanceRatePercent,
            previousAcceptanceRateLevel = previousAcceptanceRateLevel?.toUiAcceptanceLevel(),
            totalHostAcceptedBookingsCount = totalHostAcceptedBookingsCount,
            totalHostRefusedBookingsCount = totalHostRefusedBookingsCount,
        )
    }
}
