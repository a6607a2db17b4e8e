/*
 * Lays out the home-delivery shipping card as one top-aligned column: shipper title and icon, then
 * the parcel timeline, then an optional address, tracking link and tracking number. Each optional
 * block is drawn only when its inputs are non-null, so any mix of them may be absent. The function
 * keeps no state, and a tap on the link hands the tracking URL back through renteMexCallback.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.homedelivery

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.bdcui.compose.parcelinfo.RenteMexLink
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.TimeLineBloc

@Composable
fun DisplayShippingInfoHomeDelivery(
    isSeller: Boolean,
    firstName: String?,
    lastName: String?,
    street: String?,
    complement: String?,
    zipcode: String?,
    city: String?,
    title: String,
    @DrawableRes shipperDrawableId: Int,
    trackingUrl: String?,
    reference: String?,
    renteMexCallback: (String) -> Unit,
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier,
    deliveryMethodLabel: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ShowTitle(title, shipperDrawableId)
        VerticalSpacer(24.dp)
        // The timeline is always drawn, even when sentAt is null.
        TimeLineBloc(parcel, sentAt)
        // The delivery address is only shown to the buyer
        if (!isSeller && street != null && zipcode != null && city != null) {
            VerticalSpacer(16.dp)
            Text(
                stringResource(R.string.p2p_transaction_details_address),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption,
            )
            VerticalSpacer(4.dp)
            // Only street, zipcode and city decide whether the address shows; a null complement,
            // firstName or lastName is passed through as is.
            ShowAddress(street, complement, zipcode, city, firstName = firstName, lastName = lastName)
        }

        // The URL is never displayed; it is only handed to renteMexCallback when the full-width
        // link is tapped.
        trackingUrl?.let {
            VerticalSpacer(24.dp)
            // partnerName is null unless the caller gives deliveryMethodLabel, since that
            // parameter defaults to null.
            RenteMexLink(
                partnerName = deliveryMethodLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { renteMexCallback(it) }
            )
        }

        // The reference is shown apart from trackingUrl, so the link and the number can each
        // appear alone, together or not at all.
        reference?.let {
            VerticalSpacer(24.dp)
            ShowTrackingNumber(it)
        }
    }
}
