/*
 * Renders the header above the availabilities content and picks one of two layouts from the loaded
 * state's booking origin. The ad-view layout shows a calendar icon beside a warning caption that
 * fades in and out as the warning text appears or disappears. The messaging layout hands
 * everything to BririVexDatesPriceHeader and is the only path that receives the price-info click
 * callback.
 */
package fr.ixvator.features.bririvex.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CalendarDotOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.entities.BririVexState.Loaded
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun BririVexHeader(
    bririVexState: Loaded,
    onPriceInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // The caller's modifier stays on the outer Box, and each branch fills the width inside it,
        // so any size the caller sets is applied only once.
        when (bririVexState.bookingOrigin) {
            // This branch is not given onPriceInfoClick, so that callback goes unused for the
            // ad-view origin.
            BookingOrigin.AD_VIEW -> AdViewVersionHeader(
                bririVexState,
                modifier = Modifier.fillMaxWidth()
            )

            BookingOrigin.MESSAGING -> MessagingVersionHeader(
                bririVexState,
                onPriceInfoClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun AdViewVersionHeader(
    loaded: Loaded,
    modifier: Modifier = Modifier
) {
    // The resource is turned into text during composition, so the emptiness check below updates
    // whenever the state's warning resource changes.
    val warningMessage = loaded.warningTextResource.toStringOrEmpty()
    // The row stays hidden while there is no warning to show
    val alpha by animateFloatAsState(
        targetValue = if (warningMessage.isEmpty()) 0f else 1f
    )
    // Alpha changes only how the row is drawn, so an empty warning still takes up its height and
    // the content below does not move as the warning toggles. On first composition the alpha
    // starts at its target value with no animation.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .alpha(alpha)
    ) {
        Icon(
            sparkIcon = SparkIcons.CalendarDotOutline,
            contentDescription = stringResource(
                id = R.string.booking_availabilities_icon_content_description_calendar
            ),
            size = IconSize.Medium
        )
        Text(
            text = warningMessage,
            style = SparkTheme.typography.caption
        )
    }
}

/**
 * Passes the state, callback and modifier through unchanged, so both origin branches have the same
 * shape.
 */
@Composable
private fun MessagingVersionHeader(
    loaded: Loaded,
    onPriceInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BririVexDatesPriceHeader(
        loaded,
        onPriceInfoClick,
        modifier = modifier
    )
}
