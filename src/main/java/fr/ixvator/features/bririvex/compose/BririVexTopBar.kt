/*
 * Builds the top app bar, whose title text depends on the booking origin, with an up-navigation
 * icon that calls the given back handler.
 */
package fr.ixvator.features.bririvex.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.R

/**
 * Navigation belongs to the caller, because the icon does nothing except invoke onBackButtonClick.
 */
@Composable
internal fun BririVexTopBar(
    bookingOrigin: BookingOrigin,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(
                    when (bookingOrigin) {
                        // The title resource is chosen again on each composition, so a change of
                        // origin swaps the title text in the same bar.
                        BookingOrigin.AD_VIEW -> R.string.booking_availabilities_title
                        BookingOrigin.MESSAGING -> R.string.booking_availabilities_title_old
                    }
                )
            )
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackButtonClick)
        }
    )
}
