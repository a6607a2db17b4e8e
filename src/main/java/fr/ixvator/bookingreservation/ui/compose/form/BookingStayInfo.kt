package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalGroup
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.extensions.formatShort
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.compose.common.SpaceSize
import java.util.Calendar

/**
 * Display the stay block: its label, the nights and place label,
 * and the arriving and departing dates.
 *
 * @param modifier the [Modifier] wrapping the block.
 * @param bookingReservation the BookingReservation model.
 */
@Composable
internal fun BookingStayInfo(
    bookingReservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility services read the label, the nights line and both
    // dates as one node instead of four separate stops.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of these calls is the reading order for both the layout and the merged
        // description.
        StayLabel()
        StayNightsAndPlace(reservation = bookingReservation)
        StayDates(reservation = bookingReservation)
    }
}

/**
 * Display the block label, e.g: "Votre séjour"
 *
 * @param modifier the [Modifier] wrapping the label.
 */
@Composable
internal fun StayLabel(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.booking_reservation_stay_label),
        modifier = modifier,
        style = SparkTheme.typography.headline2,
    )
}

/**
 * Display the nights and place label, e.g: "4 nuits à Paris"
 *
 * @param modifier the [Modifier] wrapping the label.
 * @param reservation - the BookingReservation model.
 */
@Composable
internal fun StayNightsAndPlace(
    reservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    // The count argument selects the plural form, and the following two arguments fill the format
    // placeholders, so nightsCount appears twice: once to choose the form and once to be printed.
    // Zero nights still goes through the plural rules rather than a special case.
    Text(
        text = pluralStringResource(
            id = R.plurals.booking_reservation_nights_and_place_label,
            count = reservation.nightsCount,
            reservation.nightsCount,
            reservation.fenneZo.city,
        ),
        modifier = modifier,
        style = SparkTheme.typography.body1,
    )
}

/**
 * Display an arriving date and a departing date both in short date form.
 *
 * @param modifier the [Modifier] wrapping the block.
 * @param reservation - the BookingReservation model.
 */
@Composable
internal fun StayDates(
    reservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights split the row into two halves of the same width, so the check-out column
        // starts at the middle whatever the length of the check-in text.
        StayDate(
            label = stringResource(R.string.booking_reservation_check_in_label),
            date = reservation.checkIn,
            modifier = Modifier.weight(1f),
        )
        StayDate(
            label = stringResource(R.string.booking_reservation_check_out_label),
            date = reservation.checkOut,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Display the label for a date, and the humanized date itself.
 *
 * @param modifier the [Modifier] wrapping the block.
 * @param label the label of the date, e.g: "Arrivée"
 * @param date the [Calendar]
 */
@Composable
internal fun StayDate(
    label: String,
    date: Calendar,
    modifier: Modifier = Modifier,
) {
    // A traversal group keeps each label read together with its own date when the parent merges
    // its children, so the arrival label is never paired with the departure date.
    Column(
        modifier = modifier.semantics(mergeDescendants = false) { traversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = SparkTheme.typography.body2,
        )
        // Only this line depends on formatShort; the label above is passed in already resolved, so
        // both dates share one date format.
        Text(
            text = date.formatShort(),
            style = SparkTheme.typography.body1.highlight,
        )
    }
}
