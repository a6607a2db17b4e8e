/*
 * Renders the booking part of the holiday transaction form: a divider, a row with check-in and
 * check-out fields, dates information, and a travellers field. All three fields are read-only.
 * Tapping either date field calls onDateClick, and tapping the travellers field calls
 * onTravellersClick. Edits therefore happen elsewhere and come back as a new FormInProgress state.
 * Every shown value is derived from that state again on each recomposition.
 */
package app.ui.compose21

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.bookinginfo.DatesInfo
import app.carousel.Dimens
import app.ui.divider.Divider
import app.ui.fields.BookingField
import app.ui.style.DividerStyle
import fr.ixvator.features.contactform.holidays.transactionform.models.BookingTravellersCounters
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
internal fun BookingDatesAndTravellersFields(
    holidaysTransactionFormState: HolidaysTransactionFormState.FormInProgress,
    onDateClick: () -> Unit,
    onTravellersClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bookingDates = holidaysTransactionFormState.bookingDates
    // The context is captured so the travellers counters below can format themselves into
    // localized text.
    val context = LocalContext.current

    // The gaps between children, including the one after the divider, come from spacedBy, so no
    // child adds its own spacing.
    Column(
        modifier = modifier.padding(top = Dimens.topPadding, bottom = Dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
    ) {
        Divider(modifier = Modifier.fillMaxWidth(), style = DividerStyle.Outline)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // Both date fields share this formatter. The short localized style gives the device
            // locale's compact numeric date form.
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            // A missing check-in date becomes an empty string through orEmpty rather than the text
            // null. Both date fields call the same onDateClick, so one handler serves both dates.
            BookingField(
                modifier = Modifier.weight(1f),
                label = stringResource(2132084988),
                value = bookingDates.checkIn?.format(formatter).orEmpty(),
                onClick = onDateClick,
                placeholder = stringResource(2132084989),
                readOnly = true,
                trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
            )
            // This field mirrors check-in, including the shared placeholder resource, and differs
            // only in its label and the date it reads.
            BookingField(
                modifier = Modifier.weight(1f),
                label = stringResource(2132084990),
                value = bookingDates.checkOut?.format(formatter).orEmpty(),
                onClick = onDateClick,
                placeholder = stringResource(2132084989),
                readOnly = true,
                trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
            )
        }
        DatesInfo(holidaysTransactionFormState.datesInfo, null)
        // Each traveller counter is formatted and the results are joined with a comma and a space,
        // so counters formatting to A and B give "A, B", and no counters give an empty string. The
        // transform lambda is remembered per context, so the same instance is reused across
        // recompositions until the context changes.
        BookingField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(2132084996),
            value = BookingTravellersCounters.travellerCounters(holidaysTransactionFormState.bookingTravellers)
                .joinToString(", ", transform = remember(context) { { counter -> counter.format(context) } }),
            onClick = onTravellersClick,
            placeholder = stringResource(2132084995),
            readOnly = true,
            trailingIcon = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
        )
    }
}
