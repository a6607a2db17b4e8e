/*
 * Renders the detail block for one pickup point with Compose. It shows a header row with the
 * shipping type label, an optional carrier logo and the price, followed by the name, the address,
 * the point's DeliveryPickupPoint content and, when there are any, the opening hours.
 * showPickupPointDetails reads every value from the point it receives and calls showOpeningDays
 * only when that list is non-empty. showOpeningDays is a ColumnScope extension, so its rows stack
 * inside the caller's Column. Each day line styles the day name and the hours separately within
 * one annotated string.
 */
package app.pickup.map2

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import carriers.CarrierLogos
import delivery.DeliveryPickupPoint
import designsystem.AppTheme
import app.carousel.Dimens
import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import shipping.shippingTypeLabel
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import theme.dim
import theme.highlight

@Composable
fun showPickupPointDetails(context: Context, deliveryPickupPoint: RenbeLioPoint, modifier: Modifier = Modifier) {
    val price = deliveryPickupPoint.price
    val shippingType = deliveryPickupPoint.shippingType
    val openingDaysExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    // animateContentSize animates any change in the column's size, for example when the text
    // changes length.
    Column(modifier = modifier.padding(16.dp).animateContentSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill=true makes this inner row take all the width left after the spacer
            // and the price, which pushes the price to the end.
            Row(
                modifier = Modifier.weight(1.0f, true),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill=false the label shrinks to fit its text but never takes the logo's
                // space. A long label wraps to two lines and then ends in an ellipsis.
                Text(
                    text = shippingTypeLabel(context, shippingType),
                    modifier = Modifier.weight(1.0f, false),
                    color = AppTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.body1
                )
                // Carrier logo, only for known shipping types
                val logo: ImageVector? = when (shippingType) {
                    "shop2shop" -> CarrierLogos.Shop2Shop
                    "relais_colis_dropoff", "relais_colis_max", "relais_colis_drive" -> CarrierLogos.RelaisColis
                    "mondial_relay" -> CarrierLogos.MondialRelay
                    else -> null
                }
                // Unknown shipping types get no Image and reserve no space for one.
                logo?.let {
                    Image(
                        it,
                        null,
                        Modifier.size(24.dp)
                    )
                }
            }

            HorizontalSpacer(8.dp)

            // The price is hidden both when it is absent and when it equals Price.EMPTY.
            if (price != null && price != Price.EMPTY)
                Text(
                    text = price.toString(),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body2.highlight
                )
        }

        VerticalSpacer(16.dp)

        Text(
            text = deliveryPickupPoint.name,
            color = AppTheme.colors.neutral,
            style = AppTheme.typography.body2.highlight
        )

        VerticalSpacer(Dimens.small)

        Text(
            text = deliveryPickupPoint.address,
            color = AppTheme.colors.neutral.dim,
            style = AppTheme.typography.body2
        )

        VerticalSpacer(Dimens.small)

        // Calls the DeliveryPickupPoint extension on the point, so its content sits between the
        // address and the opening days.
        deliveryPickupPoint.DeliveryPickupPoint()

        // isNullOrEmpty covers both a null list and an empty one, so no medium gap is added when
        // there are no hours.
        if (!deliveryPickupPoint.openingDays.isNullOrEmpty()) {
            VerticalSpacer(Dimens.medium)

            showOpeningDays(deliveryPickupPoint)
        }
    }
}

@Composable
fun ColumnScope.showOpeningDays(point: RenbeLioPoint) {
    // Returns without drawing anything when the list is null, so a caller that skips the emptiness
    // check still gets nothing rendered.
    val openingDays = point.openingDays ?: return
    openingDays.forEach {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
        ) {
            val text = "${it.day} : ${it.hours}"
            // Searches the composed line for the hours without regard to case, starting at the
            // front. For example, day "Mon" and hours "9:00-18:00" give "Mon : 9:00-18:00" with
            // hoursStart 6.
            val hoursStart = text.indexOf(it.hours, 0, true)
            Text(
                buildAnnotatedString {
                    append(text)
                    // Day part gets the highlighted style, hours part the regular one
                    addStyle(LocalAppTypography.current.caption.highlight.toSpanStyle(), 0, it.day.length)
                    // indexOf returns -1 when nothing is found, and this guard keeps that value
                    // out of addStyle's range.
                    if (hoursStart >= 0) {
                        addStyle(LocalAppTypography.current.caption.toSpanStyle(), hoursStart, text.length)
                    }
                }
            )
        }
        // This spacer follows every day row, including the last one.
        VerticalSpacer(8.dp)
    }
}
