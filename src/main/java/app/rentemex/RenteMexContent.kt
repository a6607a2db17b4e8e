/*
 * Lays out a parcel tracking screen in one Column. A title and the parcel timeline come first,
 * followed by optional blocks that each appear only when their source value in pickupPointInfo or
 * parcel is non-null. Each optional block emits its own spacer, so a missing value leaves no gap.
 * The two click actions are built with remember, keyed on the callback and the value they capture,
 * so a new object is made only when either key changes. After the timeline, the contact actions
 * and their spacer are always shown.
 */
package app.rentemex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.dashboard.obrarex.BeldeVikAdsAction
import app.delivery.Parcel
import app.delivery.Shop2Shop
import app.icons.trackingLinkIcon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.ContactActions
import app.ui.support.ShippingInfoContent
import app.p2pui.TimelineItem
import app.p2pui.TitleWithCount
import app.p2pui.showTrackingNumber
import app.pickup.PickupPointAction
import app.pickuppoint.actionButton
import app.pickuppoint.alertBanner
import app.pickuppoint.dateRangeText
import app.pickuppoint.placeholder
import app.pickuppoint.renderOpeningSchedule
import app.surface.ContentSurface
import app.notificationpreferences.ui.TextComponent
import app.textbutton.showTextButton
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint

@Composable
fun RenteMexContent(
    pickupPointInfo: Shop2Shop,
    carrierName: String?,
    renteMexCallback: (String) -> Unit,
    onSeeMap: (RenbeLioPoint, String) -> Unit,
    parcel: Parcel,
    trackingNumber: String?,
    modifier: Modifier,
) {
    // Every value below is nullable and controls whether its block is drawn.
    val pickupPoint = pickupPointInfo.renbeLioPoint
    val trackingUrl = pickupPointInfo.labelInformation?.trackingUrl
    // This label reference is shown lower down as a tracking number. The trackingNumber parameter
    // goes only to the timeline.
    val trackingNumberToShow = pickupPointInfo.labelInformation?.reference
    val retrievalDeadline = pickupPointInfo.pickupMaxRetrievalDate
    val pickupAddress = pickupPointInfo.pickupAddress
    val pickupPointName = pickupPointInfo.pickupName
    val openingDays = pickupPoint?.openingDays

    Column(modifier = modifier) {
        TitleWithCount(
            title = stringResource(R.string.feature_p2p_parcel_tracking_title),
            iconRes = R.drawable.capi_ui_ic_shopping_bag,
        )
        VerticalSpacer(24f)
        TimelineItem(
            renteMex = parcel,
            trackingNumber = trackingNumber
        )
        // The date range appears only when an estimate exists, using its min and max days.
        parcel.estimatedDateOfArrival?.let {
            VerticalSpacer(16f)
            dateRangeText(
                modifier = Modifier.fillMaxWidth(1f),
                startDay = it.min,
                endDay = it.max,
            )
        }
        // A replaced pickup point shows this placeholder. It also adds an alert banner in the
        // address block, but only if that address is complete.
        if (pickupPointInfo.pickupIsReplaced) {
            VerticalSpacer(16f)
            placeholder(
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
        // The deadline card is wrapped in the theme's surface shape and color.
        retrievalDeadline?.let {
            VerticalSpacer(16f)
            ContentSurface(
                Modifier.fillMaxWidth(1f),
                LocalShapes.current.surfaceShape,
                LocalColors.current.surfaceColor,
            ) {
                RetrievalDeadlineContent(it)
            }
        }

        // The tracking link button is shown only when a tracking URL exists.
        trackingUrl?.let {
            VerticalSpacer(24f)
            showTextButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = if (carrierName != null) {
                    stringResource(R.string.feature_p2p_parcel_tracking_via, carrierName)
                } else {
                    stringResource(R.string.feature_p2p_parcel_tracking_via_unknown)
                },
                icon = trackingLinkIcon(),
                style = ButtonIntent.Surface,
                action = remember(renteMexCallback, it) {
                    // Variant 7 of BeldeVikAdsAction is the one bound to the tracking callback
                    // and this URL.
                    BeldeVikAdsAction(7, renteMexCallback, it)
                },
                iconEdge = EdgePosition.START
            )
        }

        // This block reads the captured local value, not the lambda's it, and both hold the same
        // non-null string.
        trackingNumberToShow?.let {
            VerticalSpacer(24f)
            showTrackingNumber(trackingNumberToShow)
        }

        VerticalSpacer(24f)
        // Drawn in every case, with a 24f spacer before it.
        ContactActions()
        // The nested lets mean street, zipcode and city must all be non-null for the title and
        // address to appear. Complement and pickupPointName may still be null.
        pickupAddress?.let {
            pickupAddress.street?.let {
                pickupAddress.zipcode?.let {
                    pickupAddress.city?.let {
                        VerticalSpacer(24f)
                        TextComponent(
                            text = stringResource(R.string.feature_p2p_parcel_tracking_drop_off_point_title),
                            textColor = LocalColors.current.titleTextColor,
                            textStyle = LocalTypography.current.sectionTitle,
                        )
                        if (pickupPointInfo.pickupIsReplaced) {
                            VerticalSpacer(4f)
                            alertBanner()
                        }
                        VerticalSpacer(4f)
                        ShippingInfoContent(
                            pickupAddress.street,
                            pickupAddress.complement,
                            pickupAddress.zipcode,
                            pickupAddress.city,
                            pickupPointName,
                        )
                    }
                }
            }
        }
        // The schedule follows the address block directly, with an 8f spacer, whether or not the
        // address was drawn.
        openingDays?.let {
            VerticalSpacer(8f)
            renderOpeningSchedule(
                days = openingDays,
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
        // The map button appears only when a pickup point exists.
        pickupPoint?.let {
            VerticalSpacer(24f)
            actionButton(
                action = remember(onSeeMap, it) {
                    // The action captures onSeeMap and this pickup point with variant 6, and is
                    // rebuilt only when either of them changes.
                    PickupPointAction(onSeeMap, it, 6)
                },
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
    }
}
