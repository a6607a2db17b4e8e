/*
 * Draws the booking reservation screen's top app bar: a TopAppBar wrapped in an elevated Surface,
 * with a localized title in the theme's headline2 style and an up icon whose clicks go straight to
 * the caller.
 */
package fr.ixvator.bookingreservation.ui.compose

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
    modifier: Modifier = Modifier,
) {
    // Elevation sits on the wrapping Surface, so the caller's modifier shapes the shadowed
    // container rather than the bar inside it.
    Surface(
        modifier = modifier,
        elevation = 8.dp,
    ) {
        TopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.booking_reservation_title),
                    style = SparkTheme.typography.headline2,
                )
            },
            navigationIcon = {
                UpNavigationIcon(onClick = onNavigateBackButtonClick)
            },
        )
    }

}
