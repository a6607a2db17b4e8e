/*
 * Renders the seller's shipping block for a pickup-point delivery as a top-aligned column: a title
 * with the delivery icon, the parcel timeline, then an optional clickable tracking link and
 * tracking number taken from the label information. Its only side effect is passing the tracking
 * URL to renteMexCallback when the link is tapped.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.mondialrelay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.bdcui.BdcUiIcons
import fr.ixvator.libraries.bdcui.compose.parcelinfo.RenteMexLink
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.TimeLineBloc

@Composable
public fun ShippingInfoMondialRelayForSeller(
    mondialRelay: TransactionPurchaseDetailsV2.MondialRelay,
    deliveryMethodLabel: String?,
    renteMexCallback: (String) -> Unit,
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(
            title = stringResource(R.string.p2p_transaction_shipping_label_mondial_relay),
            drawableRes = BdcUiIcons.Delivery.mondialRelay.drawableId
        )

        VerticalSpacer(24.dp)
        TimeLineBloc(parcel, sentAt)

        // This spacer is always emitted, so a 24dp gap follows the timeline even when neither the
        // link nor the number is shown.
        VerticalSpacer(24.dp)
        val labelInformation = mondialRelay.labelInformation
        // The link shows only when labelInformation and its trackingUrl are both non-null, and a
        // tap sends that URL, not deliveryMethodLabel, to the callback.
        labelInformation?.trackingUrl?.let { link ->
            RenteMexLink(deliveryMethodLabel, Modifier.fillMaxWidth().clickable { renteMexCallback(link) })
        }

        // The spacer sits inside let, so a missing reference adds no extra gap.
        labelInformation?.reference?.let { trackingNumber ->
            VerticalSpacer(24.dp)
            ShowTrackingNumber(trackingNumber)
        }
    }
}
