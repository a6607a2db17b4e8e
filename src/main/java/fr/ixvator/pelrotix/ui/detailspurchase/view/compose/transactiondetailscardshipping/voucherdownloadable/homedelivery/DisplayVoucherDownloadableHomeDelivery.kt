/*
 * Lays out the seller's home-delivery voucher card in a single top-aligned column: a title and
 * icon supplied by the caller, then an optional download action, an optional caller-supplied slot
 * and an optional tracking number. Each optional part brings its own leading spacer, so an absent
 * part leaves no gap.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.voucherdownloadable.homedelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowLabelDownload
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber

@Composable
fun DisplayAvailabilityConfirmedHomeDeliverySeller(
    shippingLabel: String,
    showLabelDownload: Boolean,
    drawableId: Int,
    reference: String?,
    downloadCallback: () -> Unit,
    modifier: Modifier = Modifier,
    showDropOffTypeSenderMailBox: @Composable (ColumnScope.() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ShowTitle(
            title = shippingLabel,
            drawableRes = drawableId
        )

        if (showLabelDownload) {
            VerticalSpacer(8.dp)
            ShowLabelDownload(downloadCallback)
        }

        // The slot is called with this Column's scope as its receiver, so its content is laid out
        // inside this column, between the download action and the tracking number. When it is
        // null, nothing is drawn.
        showDropOffTypeSenderMailBox?.invoke(this)

        reference?.let {
            VerticalSpacer(24.dp)
            ShowTrackingNumber(reference = it)
        }
    }
}
