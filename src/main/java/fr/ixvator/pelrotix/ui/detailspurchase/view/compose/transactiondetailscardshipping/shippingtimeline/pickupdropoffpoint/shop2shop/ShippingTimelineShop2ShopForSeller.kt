/*
 * Renders the seller's shop-to-shop shipping card as one top-aligned column: a fixed title with
 * the shop-to-shop icon, then the parcel timeline, then an optional label link and an optional
 * tracking number. Both optional parts read from shop2shop.labelInformation, so when that is null
 * only the title, the timeline and its trailing spacer show. The link does not open anything here;
 * it hands the tracking URL back through renteMexCallback.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.shop2shop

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
fun DisplayShippingInfoShop2ShopForSeller(
    shop2shop: TransactionPurchaseDetailsV2.Shop2Shop,
    deliveryMethodLabel: String?,
    renteMexCallback: (trackingUrl: String) -> Unit,
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ShowTitle(
            title = stringResource(id = R.string.p2p_transaction_shipping_label_shop_2_shop),
            drawableRes = BdcUiIcons.Delivery.shop2Shop.drawableId
        )

        VerticalSpacer(24.dp)

        TimeLineBloc(
            parcel = parcel,
            sendAt = sentAt
        )

        VerticalSpacer(24.dp)

        // The link appears only when labelInformation and its trackingUrl are both non-null, and
        // the click lambda captures that same URL as it. A click therefore passes on exactly the
        // string that made the link appear.
        shop2shop.labelInformation?.trackingUrl?.let {
            RenteMexLink(
                deliveryMethodLabel = deliveryMethodLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { renteMexCallback(it) })
        }

        shop2shop.labelInformation?.reference?.let {
            // The spacer sits inside let, so a null reference adds no extra gap after the link.
            VerticalSpacer(24.dp)
            ShowTrackingNumber(it)
        }
    }
}
