/*
 * Groups helpers that share no state, so they can be called in any order: one wraps a message and
 * cause into a CancellationException, a Compose card lays out text, a rating and a detail row, and
 * a factory maps java.text.DateFormat style codes to a US-English SimpleDateFormat. The card reads
 * its colors and typography from AppTheme each time it composes.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.ColorResolver
import com.google.android.gms.internal.measurement.B1_2
import controls.ComponentSize
import icons.IconSet
import theme.AppTheme
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

object CardUtils {
    /**
     * The cause is attached with initCause because the constructor used takes only a message. A
     * null cause is recorded as null, which gives a plain exception with just the message.
     */
    fun toCancellation(message: String?, cause: Throwable?): CancellationException {
        return CancellationException(message).apply { initCause(cause) }
    }

    @Composable
    fun ContentCard(
        title: String,
        subtitle: String,
        detail: String,
        rating: Float,
        modifier: Modifier = Modifier,
        label: String,
        subtitleMaxLines: Int
    ) {
        // Stacks the title, the subtitle, a rating row and then a detail row. Title and subtitle
        // fill the width, so their ellipsis cuts at the card edge rather than at the text's own
        // width.
        Column(modifier = modifier) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(top = 6.dp),
                color = AppTheme.colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.titleStyle.copy(fontWeight = FontWeight.SemiBold)
            )
            // The title is fixed at two lines, but the subtitle's limit comes from the caller, so
            // the same card can show a one-line or a multi-line subtitle.
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                color = AppTheme.colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = subtitleMaxLines,
                style = AppTheme.typography.bodyStyle
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StarRatings.drawRatingBar(Modifier.padding(horizontal = 8.dp), rating)
                // contentDescription is null, so accessibility services treat this image as
                // decorative.
                Image(
                    painter = painterResource(2131231878),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp).size(dimensionResource(2131166439))
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the detail text whatever width the label and the trailing icon
                // leave, so a long detail wraps instead of pushing them off the row. The detail is
                // passed as the format argument of the string resource.
                Text(
                    text = stringResource(2132089736, detail),
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    color = ColorResolver.resolve(AppTheme.colors.textColor),
                    style = AppTheme.typography.bodyStyle
                )
                Text(
                    text = label,
                    modifier = Modifier.padding(vertical = 8.dp).padding(end = 8.dp),
                    color = AppTheme.colors.accentColor,
                    fontWeight = FontWeight.SemiBold
                )
                B1_2.b(
                    IconSet.trailing(),
                    null,
                    Modifier.padding(vertical = 8.dp).padding(end = 8.dp),
                    AppTheme.colors.accentColor,
                    ComponentSize.Small
                )
            }
        }
    }

    /**
     * The date and time parts are joined by one space; for example, dateStyle 2 and timeStyle 3
     * give "MMM d, yyyy h:mm a". An unknown code in either argument throws before any formatter is
     * built. Each call returns a new instance, which matters because SimpleDateFormat is not
     * thread-safe.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val pattern = StringBuilder()

        // Styles follow java.text.DateFormat: 0 = FULL, 1 = LONG, 2 = MEDIUM, 3 = SHORT
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        pattern.append(datePattern).append(" ")

        val timePattern = when (timeStyle) {
            2 -> "h:mm:ss a"  // Medium / DEFAULT
            3 -> "h:mm a"     // SHORT
            0, 1 -> "h:mm:ss a z" // 0 = FULL, 1 = LONG
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        pattern.append(timePattern)

        return SimpleDateFormat(pattern.toString(), Locale.US)
    }
}
