/*
 * Renders a parcel delivery status as a bold heading with an optional leading icon.
 * ParcelDeliveryStateTitle maps each ParcelDeliveryStep to an icon and a string resource, then
 * hands both to TimelineTitle, which lays them out in a row. The caller's arrangement applies only
 * to the outer row, while the inner row built by TimelineTitle always centers its own content.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.icons.deliveryHandsOutline
import com.fenlelia.spark.icons.deliveryTruckOutline
import com.fenlelia.spark.icons.warningOutline
import fr.ixvator.libraries.bdcui.R
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep

/**
 * Emits one TimelineTitle for each step named in the when below; for example, DELIVERED shows the
 * check icon beside the delivered text, and the caller's modifier and arrangement position that
 * pair inside the outer row.
 */
@Composable
public fun ParcelDeliveryStateTitle(
    parcelDeliveryStep: ParcelDeliveryStep,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Steps not named here fall to the empty else branch, so the outer row is emitted with no
        // children and nothing visible appears.
        when (parcelDeliveryStep) {
            ParcelDeliveryStep.UNEXPECTED -> {
                // A null icon makes TimelineTitle skip both the icon and its spacer, so only the
                // waiting text shows.
                TimelineTitle(sparkIcon = null, title = R.string.bdcui_waiting_for_provider_updates)
            }
            // Shipping by the sender and collection by the provider share the hands icon; only the
            // string differs.
            ParcelDeliveryStep.SHIPPED_BY_SENDER -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.deliveryHandsOutline,
                    title = R.string.bdcui_shipped_by_sender
                )
            }
            ParcelDeliveryStep.MANAGED_BY_PROVIDER -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.deliveryHandsOutline,
                    title = R.string.bdcui_collected
                )
            }
            // The three transit stages (picked up, in transit, with the delivery person) all use
            // the truck icon.
            ParcelDeliveryStep.PICKED_UP_BY_PROVIDER -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.deliveryTruckOutline,
                    title = R.string.bdcui_picked_up_by_provider
                )
            }
            ParcelDeliveryStep.IN_TRANSIT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.deliveryTruckOutline,
                    title = R.string.bdcui_in_transit
                )
            }
            ParcelDeliveryStep.MANAGED_BY_DELIVERY_PERSON -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.deliveryTruckOutline,
                    title = R.string.bdcui_managed_by_delivery_person
                )
            }
            // Both end states, available for pickup and delivered, use the check icon.
            ParcelDeliveryStep.AVAILABLE_IN_PICK_UP_POINT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.check,
                    title = R.string.bdcui_available_for_pickup
                )
            }
            ParcelDeliveryStep.DELIVERED -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.check,
                    title = R.string.bdcui_delivered
                )
            }
            // All four incident steps use the warning icon and differ only in their title string.
            ParcelDeliveryStep.DELIVERY_INCIDENT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.warningOutline,
                    title = R.string.bdcui_avarie
                )
            }
            ParcelDeliveryStep.REPLACE_INCIDENT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.warningOutline,
                    title = R.string.bdcui_replace
                )
            }
            ParcelDeliveryStep.DELAY_INCIDENT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.warningOutline,
                    title = R.string.bdcui_delay
                )
            }
            ParcelDeliveryStep.RETURN_INCIDENT -> {
                TimelineTitle(
                    sparkIcon = SparkIcons.warningOutline,
                    title = R.string.bdcui_return
                )
            }
            else -> {}
        }
    }
}

/**
 * Draws an optional small icon tinted neutral, an 8 dp gap, and the bold body1 title in one
 * vertically centered row; modifier is applied to that row.
 */
@Composable
public fun TimelineTitle(
    sparkIcon: SparkIcon?,
    @StringRes title: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and spacer are emitted together only when an icon is given, so a null icon
        // leaves no leading gap before the text.
        sparkIcon?.let {
            // The icon gets no content description; the title text beside it carries the meaning.
            Icon(
                sparkIcon = it,
                contentDescription = null,
                size = IconSize.Small,
                tint = SparkTheme.colors.neutral
            )
            HorizontalSpacer(8.dp)
        }
        // stringResource looks up title during composition, so title must be a valid string
        // resource id.
        Text(
            text = stringResource(id = title),
            fontWeight = FontWeight.Bold,
            style = SparkTheme.typography.body1
        )
    }
}
