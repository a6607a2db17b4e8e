/*
 * Builds the buyer's view of a shop-to-shop shipment: a title and shipping timeline, then optional
 * sections for the pickup address, the pickup point's map and opening-hours buttons, a tracking
 * link and a tracking reference. Each optional section is drawn only when its data is non-null, so
 * any mix of them can be missing. The only local state is whether the opening hours are expanded.
 * The button toggles it, the hours list animates in and out from it, and each new value is passed
 * to the caller through bringIntoView.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.shop2shop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.libraries.bdcui.compose.parcelinfo.OpeningHoursContent
import fr.ixvator.libraries.bdcui.compose.parcelinfo.RenteMexLink
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOnMapCta
import fr.ixvator.libraries.bdcui.compose.parcelinfo.PickupPointOpeningHoursCta
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.TimeLineBloc

import kotlinx.collections.immutable.toImmutableList

@Composable
fun DisplayShippingInfoShop2ShopForBuyer(
    shop2shop: TransactionPurchaseDetailsV2.Shop2Shop,
    deliveryMethodLabel: String?,
    renteMexCallback: (String) -> Unit,
    onSeeMap: (latitude: Double, longitude: Double, text: String) -> Unit,
    bringIntoView: (Boolean) -> Unit,
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the expanded flag through configuration changes, and the flag starts
    // collapsed.
    var showOpeningHours by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            stringResource(R.string.p2p_transaction_shipping_label_shop_2_shop),
            BdcUiIcons.Delivery.shop2Shop.drawableId
        )
        VerticalSpacer(24.dp)

        TimeLineBloc(parcel, sentAt)

        // The address is shown only when street, zipcode and city are all non-null. The complement
        // may still be null and is passed as the place name.
        shop2shop.pickupAddress?.run {
            if (street != null && zipcode != null && city != null) {
                VerticalSpacer(16.dp)
                ShowAddress(
                    street = street,
                    placeName = complement,
                    zipcode = zipcode,
                    city = city,
                    recipientName = shop2shop.pickupName
                )
            }
        }

        shop2shop.renbeLioPoint?.run {
            VerticalSpacer(24.dp)

            // The map callback gets the point's latitude, longitude and display name, read from
            // the receiver inside run.
            PickupPointOnMapCta(
                onClick = { onSeeMap(coordinates.lat, coordinates.lon, name) },
                modifier = Modifier.fillMaxWidth(),
            )

            VerticalSpacer(16.dp)
            // The flag is flipped before bringIntoView is called, so the caller gets the new
            // state. Collapsed (false) becomes true on click, and true is passed.
            PickupPointOpeningHoursCta(
                onClick = {
                    showOpeningHours = !showOpeningHours
                    bringIntoView(showOpeningHours)
                },
                expanded = showOpeningHours,
                modifier = Modifier.fillMaxWidth(),
            )

            // The timetable is copied into an immutable list for the hours content, which is drawn
            // only while the flag is true.
            AnimatedVisibility(visible = showOpeningHours) {
                OpeningHoursContent(timetable.asList.toImmutableList(), Modifier.fillMaxWidth())
            }
        }

        // The link appears only when a tracking URL exists. Clicking passes that URL to
        // renteMexCallback, while deliveryMethodLabel, which may be null, is only the text shown.
        shop2shop.labelInformation?.trackingUrl?.let {
            VerticalSpacer(16.dp)
            RenteMexLink(
                renteMex = deliveryMethodLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { renteMexCallback(it) }
            )
        }

        // The reference is checked separately from the tracking URL, so either one can appear
        // without the other.
        shop2shop.labelInformation?.reference?.let {
            VerticalSpacer(24.dp)
            ShowTrackingNumber(it)
        }
    }
}
