/*
 * Lays out parcel delivery details as a start-aligned column of optional sections: title with
 * count, carrier, store address, pickup point schedule and action, tracking button and label
 * reference. Each section is drawn only when its data is non-null. Its spacer sits inside the
 * section, so an absent section leaves no gap. The composable holds no state and forwards clicks
 * to the caller: the pickup point goes to onPickupAction and the tracking number goes to
 * renteMexCallback.
 */
package app.parcel.tracking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dispatch8.ParcelDeliveryScreens
import app.dispatch8.PickupOpeningScheduleSection
import app.delivery6.LabelInformation
import app.delivery.model.PickupAddress
import app.ui.buttons.IconTextButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.buttons.style.IconSide
import app.ui.icons.CarrierIcon
import app.ui.icons.Icon
import app.ui.icons.TrackingIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.ShippingInfoContent
import app.ui.support.TitleWithCount
import app.ui.support.VerificationViews
import app.ui.theme.AppTheme
import app.ui.theme.highlight
import fr.ixvator.p2pcore.models.DeliveryAddress

@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun RenteMexContent(
    title: String,
    itemsSubtitle: Int,
    categoryName: String?,
    storeDeliveryAddress: PickupAddress?,
    storeDeliveryPoint: DeliveryAddress.RenbeLioPoint?,
    labelInformation: LabelInformation?,
    trackingNumberText: String?,
    renteMexCallback: (String) -> Unit,
    onPickupAction: (DeliveryAddress.RenbeLioPoint) -> Unit,
    carrierName: String?,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        TitleWithCount(title, itemsSubtitle)

        // Carrier section: a row with icon and label, then the carrier name beneath it; skipped
        // entirely when carrierName is null.
        carrierName?.let { carrier ->
            VerticalSpacer(24)
            Row {
                Icon(CarrierIcon, contentDescription = null)
                HorizontalSpacer(8)
                Text(
                    text = stringResource(2132088618),
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.body2.highlight
                )
            }
            Text(
                text = carrier,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body1
            )
        }

        storeDeliveryAddress?.let {
            // The address block appears only when street, zipcode and city are all set; the
            // complement may be null and is passed through as is.
            if (it.street != null && it.zipcode != null && it.city != null) {
                VerticalSpacer(24)
                Text(
                    text = stringResource(2132088588),
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.subhead
                )
                VerticalSpacer(4)
                ShippingInfoContent.AddressBlock(
                    address1 = it.street,
                    addressComplement = it.complement,
                    zipCode = it.zipcode,
                    city = it.city,
                    country = categoryName
                )
            }
        }

        storeDeliveryPoint?.let {
            // The opening schedule is optional, but the action button below is shown whenever the
            // point itself is non-null.
            it.openingDays?.let { schedule ->
                VerticalSpacer(8)
                PickupOpeningScheduleSection.renderOpeningSchedule(schedule, Modifier.fillMaxWidth())
            }
            VerticalSpacer(24)
            // The click lambda captures this point, so the callback receives the same object that
            // was rendered.
            ParcelDeliveryScreens.actionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onPickupAction(it) }
            )
        }

        // Needs both labelInformation and its trackingNumber; the button text embeds
        // trackingNumberText when given and otherwise uses a fixed string, while the click always
        // passes trackingNumber.
        labelInformation?.trackingNumber?.let { trackingNumber ->
            VerticalSpacer(8)
            IconTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = if (trackingNumberText != null) {
                    stringResource(2132084354, trackingNumberText)
                } else {
                    stringResource(2132084355)
                },
                icon = TrackingIcon,
                iconSide = IconSide.START,
                intent = ButtonIntent.Surface,
                onClick = { renteMexCallback(trackingNumber) }
            )
        }

        // The reference is checked separately from the tracking number, so either one, both or
        // neither may be shown.
        labelInformation?.reference?.let {
            VerticalSpacer(16)
            VerificationViews.showTrackingNumber(it)
        }
    }
}
