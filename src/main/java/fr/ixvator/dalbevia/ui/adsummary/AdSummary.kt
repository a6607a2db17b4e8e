/*
 * Renders an ad summary as an elevated card. Inside it, an ad with no bundle items shows a single
 * summary row, while an ad with bundle items shows a bundle header, the item list and a divider.
 * Delivery choice and fee rows then always follow. The three click callbacks are handed straight
 * to the child composables that use them.
 */
package fr.ixvator.dalbevia.ui.adsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.core.isZero
import fr.ixvator.libraries.bdcui.compose.bundleitemlist.BundleItemList
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.dalbevia.models.toBundleItem
import fr.ixvator.dalbevia.ui.adsummary.compose.BundleHeader

@Composable
internal fun AdSummary(
    adSummary: DalbeViaAdSummary,
    onChangeDeliveryTypeClicked: () -> Unit,
    onClickAndCollectClicked: () -> Unit,
    onImportantClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .padding(16.dp),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty bundle list selects the single-ad layout, and any non-empty list switches
            // to the bundle layout. The spacer here stands in for the divider's bottom padding in
            // the other branch, so the delivery row keeps the same gap in both layouts.
            if (adSummary.bundleItems.isEmpty()) {
                AdSummaryItem(adSummary)
                VerticalSpacer(16.dp)
            } else {
                BundleHeader(
                    adSummary.title,
                    adSummary.initialPrice,
                    adSummary.price,
                    adSummary.discountRate
                )
                // Each bundle item is mapped with toBundleItem before display, and the list gets
                // the same horizontal body margin as the layout's other body content.
                BundleItemList(
                    adSummary.bundleItems.map { it.toBundleItem() },
                    false,
                    modifier = Modifier.padding(
                        horizontal = Layout.bodyMargin
                    )
                )
                Divider(modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp))
            }

            // The delivery state is rebuilt from the summary on every recomposition, so it follows
            // the current selected shipping type and whether it may be changed.
            AdSummaryDelivery(
                adSummaryDeliveryState = AdSummaryDeliveryState(
                    shippingType = adSummary.selectedShippingType,
                    canChangeShippingType = adSummary.canChangeShippingType
                ),
                onChangeDeliveryTypeClicked = onChangeDeliveryTypeClicked,
                onClickAndCollectClicked = onClickAndCollectClicked
            )
            AdSummaryFees(
                deliveryFees = if (adSummary.veldeDex.isZero()) {
                    stringResource(id = R.string.p2p_direct_payment_change_shipping_type_free)
                } else {
                    adSummary.veldeDex.toString()
                },
                onImportantClicked = onImportantClicked
            )
        }
    }
}
