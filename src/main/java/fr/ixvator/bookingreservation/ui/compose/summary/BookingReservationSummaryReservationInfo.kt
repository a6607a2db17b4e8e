/*
 * Renders a booking reservation summary card: a rounded, padded container holding a title line
 * above a row of check-in and check-out dates. The title comes from a plural resource filled with
 * the stay's city and night count. The two dates sit at opposite ends of the row, with a thin
 * diagonal line drawn between them. The outer card merges its children into one accessibility node
 * with its own label, while each date column is kept together as a traversal group.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.extensions.formatShort
import fr.ixvator.features.booking.BookingReservation
import java.util.Calendar

@Composable
@Suppress("DEPRECATION")
@Deprecated("Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingStayInfo]")
internal fun BookingReservationSummaryReservationInfo(
    reservation: BookingReservation,
    modifier: Modifier = Modifier
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val accessibilityLabel =
        stringResource(id = R.string.booking_reservation_reservation_label)
    Column(
        modifier
            .background(SparkTheme.colors.supportContainer, SparkTheme.shapes.small)
            .padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp
            )
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityLabel
            },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Title comes first, then dates, with 16dp between them from spacedBy.
        ReservationTitle(reservation)
        ReservationDates(reservation)
    }
}

@Composable
internal fun ReservationTitle(
    reservation: BookingReservation,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = pluralStringResource(
            id = R.plurals.booking_reservation_date_label,
            count = reservation.nightsCount,
            reservation.fenneZo.city,
            reservation.nightsCount.toString()
        ),
        style = SparkTheme.typography.body2.highlight
    )
}

@Composable
internal fun ReservationDates(
    reservation: BookingReservation,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ReservationDate(
            label = stringResource(id = R.string.booking_reservation_check_in_label),
            date = reservation.checkIn
        )
        // Read outside the Canvas because theme accessors are composable and the draw lambda is
        // not.
        val separatorColor = SparkTheme.colors.outline
        Canvas(
            modifier = Modifier
                .width(16.dp)
                .fillMaxHeight()
        ) {
            // Runs from bottom-left (0, height) to top-right (width, 0), so the separator is drawn
            // as a slash across the 16dp-wide canvas.
            drawLine(
                color = separatorColor,
                start = Offset(0f, size.height),
                end = Offset(size.width, 0f),
                strokeWidth = 1.dp.toPx()
            )
        }
        ReservationDate(
            label = stringResource(id = R.string.booking_reservation_check_out_label),
            date = reservation.checkOut
        )
    }
}

@Composable
internal fun ReservationDate(
    label: String,
    date: Calendar,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics(
            properties = {
                // Keep the label and the date together in the accessibility traversal order
                isTraversalGroup = true
            }
        )
    ) {
        Text(
            text = label
        )
        // The date uses the highlighted body1 style so it stands out from its plain label.
        Text(
            text = date.formatShort(),
            style = SparkTheme.typography.body1.highlight
        )
    }
}
