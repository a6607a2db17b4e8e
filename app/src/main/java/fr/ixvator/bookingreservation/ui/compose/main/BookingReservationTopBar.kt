/*
 * Draws the booking reservation screen's app bar: a raised surface holding a top bar with the
 * localized title and an up arrow whose clicks go to the caller's callback.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.R

@Composable
fun BookingReservationTopBar(
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to this Surface rather than the bar, so size and placement
    // cover the whole 8 dp raised container.
    Surface(
        modifier = modifier,
        elevation = 8.dp
    ) {
        // Navigation is left to the caller: the icon only forwards its click to
        // onNavigateBackButtonClick.
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.booking_reservation_title),
                    style = SparkTheme.typography.headline1
                )
            },
            navigationIcon = {
                UpNavigationIcon(
                    onClick = onNavigateBackButtonClick
                )
            }
        )
    }
}
