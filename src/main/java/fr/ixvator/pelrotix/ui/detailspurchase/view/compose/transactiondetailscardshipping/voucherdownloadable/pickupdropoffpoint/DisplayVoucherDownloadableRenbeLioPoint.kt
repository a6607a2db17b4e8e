/*
 * Builds the details card for a voucher at a pickup or drop-off point as one top-aligned,
 * start-aligned column. The card always shows a title with an icon. Below it come up to three
 * optional sections: a label download entry, a QR code prompt with a button, and a tracking
 * number. Each optional section depends only on its own parameters. The composable keeps no state
 * besides one remembered click handler, and callers supply all data and callbacks.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.voucherdownloadable.pickupdropoffpoint

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.eyeOutline

import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.QRCode
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowLabelDownload
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber

@Composable
fun DisplayVoucherDownloadableRenbeLioPoint(
    reference: String?,
    showLabelDownload: Boolean,
    shippingTypeLabel: String,
    @DrawableRes drawableId: Int,
    downloadCallback: () -> Unit,
    showQRCode: ((QRCode) -> Unit)?,
    modifier: Modifier = Modifier,
    qrCode: QRCode? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(shippingTypeLabel, drawableId)

        // The spacer sits inside the condition, so a hidden download entry leaves no leftover gap
        // under the title.
        if (showLabelDownload) {
            VerticalSpacer(8.dp)
            ShowLabelDownload(downloadCallback)
        }

        // The QR section needs both a QR code and a handler; if either is null, nothing is drawn,
        // not even its spacers.
        qrCode?.let {
            showQRCode?.let {
                VerticalSpacer(24.dp)

                Text(
                    text = stringResource(R.string.p2p_transaction_show_qr_code_infos),
                    style = SparkTheme.typography.body2
                )
                VerticalSpacer(16.dp)

                // Keyed on both the handler and the code, so the same lambda is reused across
                // recompositions until one of them changes.
                val onClick = remember(showQRCode, qrCode) {
                    { showQRCode.invoke(qrCode) }
                }

                ButtonTinted(
                    onClick = onClick,
                    text = stringResource(R.string.p2p_transaction_show_qr_code_buttton_text),
                    modifier = Modifier
                        .fillMaxWidth(),
                    intent = ButtonIntent.Support,
                    icon = SparkIcons.eyeOutline
                )
            }
        }

        // Only a null reference hides the tracking number; an empty string still shows the spacer
        // and the section.
        reference?.let {
            VerticalSpacer(24.dp)
            ShowTrackingNumber(reference = it)
        }
    }
}
