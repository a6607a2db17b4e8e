/*
 * Renders a Loaded booking state in a form chosen by where the booking started. For the ad view
 * and ad reply origins, BririVexScreen shows LoadedMessage, an information pictogram beside the
 * localized message. For the messaging origin, it shows BririVexBody instead, which delegates to
 * the state's price-info link and forwards the click callback.
 */
package app.booking.ui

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
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.google.android.gms.internal.measurement.Pictogram
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import ui.theme.ThemeColors3

@Composable
internal fun LoadedMessage(
    state: BririVexState.Loaded,
    modifier: Modifier
) {
    // The message is localized on every recomposition, and an empty result drives the alpha target
    // below to 0.
    val message = state.message.toLocalizedString()
    // Fades the row out while there is no message to show
    val alpha by animateFloatAsState(if (message.isEmpty()) 0F else 1F)
    // Alpha only changes how the row is drawn, so the row keeps its space in the layout even while
    // it is fully transparent.
    Row(
        modifier = modifier.alpha(alpha),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Pictogram(
            pictogram = IconProvider.informationIcon(),
            contentDescription = stringResource(R.string.any_cd_information),
            size = ButtonSize.Medium,
        )
        TextComponent.Text(
            text = message,
            style = ThemeColors3.LocalTypography.current.body,
        )
    }
}

@Composable
fun BririVexScreen(
    bririVexState: BririVexState.Loaded,
    onPriceInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        propagateMinConstraints = false,
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Used as a statement, this when renders nothing inside the Box for any origin not listed
        // here.
        when (bririVexState.origin) {
            BookingOrigin.AD_VIEW,
            BookingOrigin.AD_REPLY -> LoadedMessage(modifier = Modifier.fillMaxWidth(), state = bririVexState)
            BookingOrigin.MESSAGING -> BririVexBody(
                modifier = Modifier.fillMaxWidth(),
                loadedState = bririVexState,
                onPriceInfoClick = onPriceInfoClick
            )
        }
    }
}

@Composable
internal fun BririVexBody(
    loadedState: BririVexState.Loaded,
    onPriceInfoClick: () -> Unit,
    modifier: Modifier
) {
    // The link content comes from the loaded state itself. This body adds only the modifier and
    // passes on the click callback unchanged.
    loadedState.priceInfoLink(
        modifier = modifier,
        onPriceInfoClick = onPriceInfoClick
    )
}
