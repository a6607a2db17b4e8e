/*
 * Picks how a loaded booking state is rendered based on where the booking started. For AD_VIEW and
 * AD_REPLY, ByOrigin calls Layout, which shows the header followed by the availabilities details
 * with both callbacks. For MESSAGING, it calls BookButton, which shows the header and a full-width
 * reserve button only.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState

@Composable
private fun Layout(loaded: BririVexState.Loaded, onPriceInfoClick: () -> Unit, onBookButtonClick: () -> Unit, modifier: Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start) {
    AvailabilitiesHeader(loaded.header)
    AvailabilitiesDetails(loaded, onPriceInfoClick, onBookButtonClick)
  }
}

@Composable
public fun ByOrigin(loaded: BririVexState.Loaded, onPriceInfoClick: () -> Unit, onBookButtonClick: () -> Unit, modifier: Modifier = Modifier) {
  // Only the two ad origins receive onPriceInfoClick, so in the messaging origin there is no route
  // to price information.
  when (loaded.origin) {
    BookingOrigin.AD_VIEW, BookingOrigin.AD_REPLY -> {
      Layout(loaded, onPriceInfoClick, onBookButtonClick, modifier)
    }
    BookingOrigin.MESSAGING -> {
      BookButton(loaded, onBookButtonClick, modifier)
    }
  }
}

@Composable
private fun BookButton(loaded: BririVexState.Loaded, onBookButtonClick: () -> Unit, modifier: Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start) {
    AvailabilitiesHeader(loaded.header)
    Button(
      onClick = onBookButtonClick,
      text = stringResource(R.string.availabilities_reserve),
      modifier = Modifier.fillMaxWidth(),
      enabled = loaded.isBookingEnabled)
  }
}
