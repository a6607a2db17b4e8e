/*
 * Renders the Mondial Relay shipping section of a buyer's purchase details: a title, the parcel
 * timeline, then optional blocks for the pickup address, the pickup point's map and opening hours,
 * the tracking link and the tracking reference. Each optional block is drawn only when its data is
 * non-null. Clicks are passed to the callbacks the caller supplies rather than handled here. The
 * only local state is whether the opening hours are expanded.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.mondialrelay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.rememberSaveable
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.libraries.bdcui.compose.parcelinfo.RenteMexLink
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOnMapCta
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOpeningHoursCta
import fr.ixvator.libraries.bdcui.compose.parcelinfo.OpeningHoursContent
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.TimeLineBloc
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ShippingInfoMondialRelayForBuyer(
    mondialRelay: TransactionPurchaseDetailsV2.MondialRelay,
    deliveryMethodLabel:String?,
    renteMexCallback: (String) -> Unit,
    onSeeMap: (Double, Double, String) -> Unit,
    bringIntoView: (Boolean) -> Unit,
    parcel:TransactionPurchaseDetailsV2.Parcel,
    sentAt:String?,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the expanded flag across recomposition and saved-state restoration,
    // such as a configuration change; it starts collapsed.
    var showOpeningHours by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_mondial_relay),
            drawableRes = BdcUiIcons.Delivery.mondialRelay.drawableId
        )
        VerticalSpacer(24.dp)
        TimeLineBloc(parcel,sentAt)

        // ADDRESS
        mondialRelay.pickupAddress?.let { a ->
            if (a.street != null && a.zipcode != null && a.city != null) {
                // This block is drawn only when street, zipcode and city are all non-null, which
                // also lets them be passed as non-null values; complement and pickupName are
                // passed as they are and may be null.
                VerticalSpacer(16.dp)
                ShowAddress(
                    street = a.street,
                    complement = a.complement,
                    zipcode = a.zipcode,
                    city = a.city,
                    name = mondialRelay.pickupName
                )
            }
        }

        // Pickup point
        mondialRelay.renbeLioPoint?.let { p ->
            VerticalSpacer(24.dp)
            // onSeeMap receives the latitude, then the longitude, then the point name, in that
            // order.
            PickupPointOnMapCta(
                onClick = {
                    onSeeMap(
                        p.coordinates.lat,
                        p.coordinates.lon,
                        p.name
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(16.dp)
            // Each click flips the flag and then passes the new value to bringIntoView. For
            // example, the first click sends true and a second click sends false, so the caller
            // learns whether the hours were just opened or closed.
            PickupPointOpeningHoursCta(
                onClick = {
                    showOpeningHours = !showOpeningHours
                    bringIntoView(showOpeningHours)
                },
                showOpeningHours = showOpeningHours,
                modifier = Modifier.fillMaxWidth()
            )
            // The hours are animated in and out, and OpeningHoursContent is composed only while
            // visible or while its exit animation runs.
            AnimatedVisibility(visible = showOpeningHours) {
                // The timetable list is turned into an immutable list because OpeningHoursContent
                // takes that type.
                OpeningHoursContent(
                    openingHours = p.timetable.asList.toImmutableList(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Tracking link
        mondialRelay.labelInformation?.trackingUrl?.let {
            // The link appears only when both labelInformation and its trackingUrl are non-null.
            VerticalSpacer(16.dp)
            // The tracking URL is not passed to the link; the whole row is made clickable and
            // hands the URL to renteMexCallback.
            RenteMexLink(
                deliveryMethodLabel = deliveryMethodLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { renteMexCallback(it) }
            )
        }
        // Tracking number
        mondialRelay.labelInformation?.reference?.let {
            // The reference is checked apart from trackingUrl, so the tracking number can show
            // without the link, and the link without the number.
            VerticalSpacer(24.dp)
            ShowTrackingNumber(reference = it)
        }
    }
}
