/*
 * Picks which pickup/drop-off point shipping view to draw, based on whether the viewer is the
 * seller and which relay object is present. Both the seller and the buyer branch try the
 * MondialRelay view first and fall back to the Shop2Shop view. The parcel, sentAt, label, carrier
 * callback and modifier are passed unchanged to whichever view is called. Only the buyer views get
 * the map and bringIntoView callbacks.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.mondialrelay.ShippingInfoMondialRelayForBuyer
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.mondialrelay.ShippingInfoMondialRelayForSeller
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.shop2shop.DisplayShippingInfoShop2ShopForBuyer
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.shippingtimeline.pickupdropoffpoint.shop2shop.DisplayShippingInfoShop2ShopForSeller

/**
 * Both relay parameters default to null; if neither is supplied, nothing is emitted for either
 * role.
 */
@Composable
internal fun DisplayShippingTimelineRenbeLioPoint(
    deliveryMethodLabel: String?,
    isSeller: Boolean,
    renteMexCallback: (carrierCode: String) -> Unit,
    onSeeMap: (lat: Double, lng: Double, label: String) -> Unit,
    bringIntoView: (caller: Boolean) -> Unit,
    parcel: TransactionPurchaseDetailsV2.Parcel,
    sentAt: String?,
    modifier: Modifier = Modifier,
    mondialRelay: TransactionPurchaseDetailsV2.MondialRelay? = null,
    shop2shop: TransactionPurchaseDetailsV2.Shop2Shop? = null
) {
    // The role is checked first, so a seller never gets a buyer view even when the same relay data
    // is present.
    when {
        isSeller -> {
            // The let block returns Unit, which is non-null, so the elvis fallback to Shop2Shop
            // runs only when mondialRelay is null; when both are set, MondialRelay wins.
            mondialRelay?.let {
                ShippingInfoMondialRelayForSeller(
                    mondialRelay = it,
                    deliveryMethodLabel = deliveryMethodLabel,
                    renteMexCallback = renteMexCallback,
                    parcel = parcel,
                    sentAt = sentAt,
                    modifier = modifier
                )
            }
                ?: shop2shop?.let {
                    // Seller views take no onSeeMap or bringIntoView, so those callbacks go unused
                    // on this path.
                    DisplayShippingInfoShop2ShopForSeller(
                        shop2shop = it,
                        deliveryMethodLabel = deliveryMethodLabel,
                        renteMexCallback = renteMexCallback,
                        parcel = parcel,
                        sentAt = sentAt,
                        modifier = modifier
                    )
                }
        }
        else -> {
            mondialRelay?.let {
                // Here onSeeMap and bringIntoView are forwarded, so the buyer view can pass map
                // requests (lat, lng, label) and bringIntoView calls back to the caller.
                ShippingInfoMondialRelayForBuyer(
                    mondialRelay = it,
                    deliveryMethodLabel = deliveryMethodLabel,
                    renteMexCallback = renteMexCallback,
                    onSeeMap = onSeeMap,
                    bringIntoView = bringIntoView,
                    parcel = parcel,
                    sentAt = sentAt,
                    modifier = modifier

                )
            }
                ?: shop2shop?.let {
                    // Same precedence as the seller branch: this view is drawn only when
                    // mondialRelay is null and shop2shop is not.
                    DisplayShippingInfoShop2ShopForBuyer(
                        shop2Shop = it,
                        deliveryMethodLabel = deliveryMethodLabel,
                        renteMexCallback = renteMexCallback,
                        onSeeMap = onSeeMap,
                        bringIntoView = bringIntoView,
                        parcel = parcel,
                        sentAt = sentAt,
                        modifier = modifier
                    )
                }
        }
    }
}
