/*
 * Renders a loaded screen state's footer, picking a layout from the state's booking origin. The
 * dispatcher hands its callbacks and modifier to one of two Column layouts. Both layouts put the
 * calendar availability confirmation tag first, 16dp above what follows. The ad-view layout hands
 * dates, price and booking to BririVexDatesPriceFooter, while the messaging layout shows only a
 * full-width book button.
 */
package fr.ixvator.features.bririvex.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag

@Composable
fun BririVexFooter(
    bririVexState: BririVexState.Loaded,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any origin other than AD_VIEW or MESSAGING falls to the empty branch, so no footer is drawn.
    when (bririVexState.bookingOrigin) {
        BookingOrigin.AD_VIEW -> {
            AdViewVersionFooter(
                bririVexState = bririVexState,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = modifier
            )
        }
        // onPriceInfoClick is not passed on, since this layout has no price info action.
        BookingOrigin.MESSAGING -> {
            MessagingVersionFooter(
                bririVexState = bririVexState,
                onBookButtonClick = onBookButtonClick,
                modifier = modifier
            )
        }
        else -> {}
    }
}

@Composable
fun AdViewVersionFooter(
    bririVexState: BririVexState.Loaded,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CalendarAvailabilitiesConfirmationStatusTag(bririVexState.calendarAvailabilitiesConfirmationStatus)
        // Arguments are positional, so their order must match BririVexDatesPriceFooter's
        // parameters; the caller's modifier stays on the Column.
        BririVexDatesPriceFooter(
            bririVexState,
            onPriceInfoClick,
            onBookButtonClick,
        )
    }
}

@Composable
fun MessagingVersionFooter(
    bririVexState: BririVexState.Loaded,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CalendarAvailabilitiesConfirmationStatusTag(bririVexState.calendarAvailabilitiesConfirmationStatus)
        // An unbookable ad gets no button at all rather than a disabled one; for a bookable ad,
        // isReadyToBeBooked only toggles enabled.
        if (bririVexState.ad.parameters.isBookable) {
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.booking_availabilities_book_label),
                enabled = bririVexState.isReadyToBeBooked(),
                onClick = onBookButtonClick
            )
        }
    }
}
