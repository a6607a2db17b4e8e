/*
 * Composable that shows a RenbeLioPoint pickup address: a full-width Column wraps AppBarContent,
 * which renders PickupAddress for the given point.
 */
package app.delivery4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.fenlelio.AppBarContent
import fr.ixvator.p2pcore.models.DeliveryAddress

@Composable
fun DeliveryPickupPoint(
    deliveryPickupPoint: DeliveryAddress.RenbeLioPoint,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, with fillMaxWidth added after it.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spacing)) {
        // AppBarContent gets a fresh Modifier, not the caller's, and two spacedBy arrangements
        // using Dimens.spacing.
        AppBarContent(
            Modifier,
            Arrangement.spacedBy(Dimens.spacing),
            Arrangement.spacedBy(Dimens.spacing),
        ) {
            PickupAddress(deliveryPickupPoint)
        }
    }
}
