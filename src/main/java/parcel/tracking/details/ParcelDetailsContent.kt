/*
 * Lays out a vertical Compose section for a parcel drop-off. From top to bottom it shows a header,
 * the initial status and several optional blocks: arrival date range, replacement banner, message
 * card, label button and tracking link. A separator follows, then the pickup address, opening
 * hours and a map button. Each optional block appears only when its source value is non-null, and
 * each draws its own leading spacer, so an absent block leaves no gap. Both callbacks are passed
 * through unchanged.
 */
package parcel.tracking.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.showTextButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import components.AddressBlock
import components.ParcelInitialStatus
import components.SectionSeparator
import components.TitleWithCount
import components.TrackingLink
import fr.ixvator.p2pcore.models.DeliveryAddress
import icons.LabelIcon
import spacing.VerticalSpacer
import surfaces.SurfaceCard
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import tracking.EstimatedDateOfArrival
import app.delivery6.LabelInformation
import tracking.Parcel
import tracking.PickupAddress
import tracking.RelaisColisDropOff
import widgets.OpeningHours
import widgets.ReplacementBanner
import widgets.actionButton
import widgets.dateRangeText
import widgets.showFootnote

@Composable
fun ParcelDetailsSection(
    labelInformation: RelaisColisDropOff,
    trackingNumber: String?,
    renteMexCallback: (String) -> Unit,
    onSeeMap: (DeliveryAddress.RenbeLioPoint) -> Unit,
    parcel: Parcel,
    ownerName: String?,
    modifier: Modifier
) {
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint? = labelInformation.renbeLioPoint
    val labelInfo: LabelInformation? = labelInformation.labelInformation
    // Read once and used twice: for the banner near the top and for the footnote under the pickup
    // heading.
    val isReplaced: Boolean = labelInformation.isReplaced
    // The callbacks are copied into locals that the click lambdas below capture.
    val onLabelInfoCallback: (String) -> Unit = renteMexCallback
    val onSeeMapAction: (DeliveryAddress.RenbeLioPoint) -> Unit = onSeeMap

    Column(modifier = modifier) {
        TitleWithCount(stringResource(2132088660), 2131231055)

        VerticalSpacer(height = 24.dp)

        ParcelInitialStatus(parcel, ownerName)

        // The spacer sits inside the let, so no extra space appears when there is no estimated
        // date.
        parcel.estimatedDateOfArrival?.let { eda: EstimatedDateOfArrival ->
            VerticalSpacer(height = 16.dp)
            dateRangeText(
                startDate = eda.startDate,
                endDate = eda.endDate,
                modifier = Modifier.fillMaxWidth(1.0f)
            )
        }

        if (isReplaced) {
            VerticalSpacer(height = 16.dp)
            ReplacementBanner(
                modifier = Modifier.fillMaxWidth(1.0f)
            )
        }

        // Any non-null message, including an empty one, gets a card showing it as plain text.
        labelInformation.message?.let { flaggedPickUp: String ->
            VerticalSpacer(height = 16.dp)
            SurfaceCard(
                modifier = Modifier.fillMaxWidth(1.0f),
                shape = LocalShapes.current.medium,
                color = LocalColors.current.surfaceVariant
            ) {
                Text(text = flaggedPickUp)
            }
        }

        // The label button needs both the label information and its URL to be non-null. The click
        // hands that URL to the label callback.
        labelInfo?.labelUrl?.let { labelUrl: String ->
            VerticalSpacer(height = 8.dp)

            // The button text includes the tracking number when one is known
            val buttonText: String = if (trackingNumber != null) {
                // The tracking number fills the format argument of this resource. Without a
                // number, a second resource with no argument is used instead.
                stringResource(2132084354, trackingNumber)
            } else {
                stringResource(2132084355)
            }
            showTextButton(
                text = buttonText,
                onClick = { onLabelInfoCallback(labelUrl) },
                modifier = Modifier.fillMaxWidth(1.0f),
                style = ButtonIntent.Surface,
                icon = LabelIcon,
                edgePosition = EdgePosition.START
            )
        }

        labelInfo?.trackingUrl?.let { lastTrackingUrl: String ->
            VerticalSpacer(height = 24.dp)
            TrackingLink(lastTrackingUrl)
        }

        // This spacer and the separator are always drawn, even when every optional block above is
        // absent.
        VerticalSpacer(height = 24.dp)

        SectionSeparator()

        labelInformation.pickupAddress?.let { pickupAddress: PickupAddress ->
            // The address is only shown when its mandatory parts are present
            if (pickupAddress.street != null && pickupAddress.zipCode != null && pickupAddress.city != null) {
                VerticalSpacer(height = 24.dp)
                Text(
                    text = stringResource(2132088588),
                    color = LocalColors.current.onSurfaceVariant,
                    style = LocalTypography.current.body2
                )
                // Only for a replaced drop-off does the footnote sit between the heading and the
                // address block.
                if (isReplaced) {
                    VerticalSpacer(height = 4.dp)
                    showFootnote()
                }
                VerticalSpacer(height = 4.dp)

                // The complement is passed even when null. The point name comes from the drop-off
                // itself, not from the address.
                AddressBlock(
                    pickupAddress.street,
                    pickupAddress.complement,
                    pickupAddress.zipCode,
                    pickupAddress.city,
                    labelInformation.pickupPointName
                )
            }
        }
        // Opening hours depend only on the point, so they can appear even when the address block
        // above was skipped for missing street, zip code or city.
        renbeLioPoint?.openingHours?.let { openingHours ->
            VerticalSpacer(height = 8.dp)
            OpeningHours(
                openingHours,
                Modifier.fillMaxWidth(1.0f)
            )
        }
        // Because renbeLioPoint is a local val, the null check lets the lambda pass it on as a
        // non-null point.
        if (renbeLioPoint != null) {
            VerticalSpacer(height = 24.dp)
            actionButton(
                onClick = { onSeeMapAction(renbeLioPoint) },
                modifier = Modifier.fillMaxWidth(1.0f)
            )
        }
    }
}
