/*
 * Lays out the shipping state where the seller's availability still needs confirming: a column
 * stacking the title with its icon, the label-download row and an availability notice, separated
 * by 8 dp spacers.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.availabilitytoConfirm

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowLabelDownload
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle

@Composable
internal fun DisplayAvailabilityToConfirm(
    shippingLabel: String,
    @DrawableRes drawableId: Int,
    modifier: Modifier = Modifier
) {
    // Children stay packed top-left, and any size or padding comes from the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowTitle(shippingLabel, drawableId)
        VerticalSpacer(8.dp)
        // showCheckMark is false, so the download row appears without a check mark.
        ShowLabelDownload(onClick = {}, showCheckMark = false)
        VerticalSpacer(8.dp)
        // The string resource is resolved during composition, so it follows the device locale.
        Text(
            text = stringResource(id = R.string.p2p_transaction_seller_availability),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
    }
}
