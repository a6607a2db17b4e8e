/*
 * Picks at most one status badge for a listing and draws it at the top-left of a box padded 8dp
 * from the top.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.p2pcore.models.AdTransactionStatus

@Composable
fun BadgeContainer(
    status: AdTransactionStatus,
    isShippable: Boolean,
    isSerenityPack: Boolean,
    isSecuredPayment: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(
                top = 8.dp
            )
    ) {
        // Sold or Pending always wins; the three flags are read only when the status is None.
        when (status) {
            AdTransactionStatus.Sold -> {
                SoldBadge()
            }

            AdTransactionStatus.Pending -> {
                PendingPurchaseBadge()
            }

            AdTransactionStatus.None -> {
                // Flags are checked in priority order, so shippable plus serenity pack shows only
                // the shippable badge; with all flags false the box stays empty but keeps its
                // padding.
                if (isShippable) {
                    ShippableBadge(isShippable = isShippable)
                } else if (isSerenityPack) {
                    P2pVehicleSerenityPackBadge()
                } else if (isSecuredPayment) {
                    P2pVehicleSecuredPaymentBadge()
                }
            }
        }
    }
}
