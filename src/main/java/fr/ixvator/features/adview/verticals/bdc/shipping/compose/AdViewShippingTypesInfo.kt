/*
 * Renders the delivery section of an ad view: a divider, a title and an intro caption, then one
 * block per shipping option taken from the UI state. Each block is built by ShippingStateInfo. It
 * shows the option's title, an optional illustration from getIllustrationIcon, its prices and a
 * dimmed description. BasePrice and ActualPrice format the two price texts. ActualPrice swaps a
 * zero price for a free label on pro custom shipping.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.features.adview.verticals.bdc.shipping.AdViewShippingState
import fr.ixvator.features.adview.verticals.bdc.shipping.AdViewShippingUiState
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.bdcui.BdcUiIcons

@Composable
fun AdViewShippingInfo(
    shippingUiState: AdViewShippingUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        Text(
            text = stringResource(R.string.adview_bdc_shipping_delivery_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline2
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.adview_bdc_shipping_delivery_message),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.caption
        )

        // Face-to-face options are dropped and the rest keep their list order. The spacer is
        // emitted before each block, so there is no trailing gap after the last one. An empty list
        // leaves only the header and caption.
        shippingUiState.shippingStates
            .filter { it !is AdViewShippingState.FaceToFace }
            .forEach { shippingType ->
                VerticalSpacer(16.dp)
                ShippingStateInfo(shippingType)
            }
    }
}

@Composable
fun ShippingStateInfo(
    shippingState: AdViewShippingState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this inner row all width not used by the prices, which keeps the
            // prices pinned to the end. Inside it, the title's weight with fill = false lets it
            // shrink and ellipsize after two lines, so the illustration beside it is not pushed
            // out.
            Row(
                modifier = Modifier.weight(weight = 1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(shippingState.titleRes),
                    modifier = Modifier.weight(1f, fill = false),
                    color = SparkTheme.colors.onBackground,
                    style = SparkTheme.typography.body1.highlight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Only the carrier states mapped in getIllustrationIcon get an illustration; for
                // any other state nothing is drawn.
                shippingState.getIllustrationIcon()?.let {
                    Illustration(
                        icon = it,
                        contentDescription = null,
                        modifier = Modifier.height(24.dp)
                    )
                }
            }

            HorizontalSpacer(8.dp)

            // The prices are destructured into base and actual. The struck-through base is shown
            // only when it is strictly greater: a base of 6.00 with an actual of 4.50 shows both,
            // while equal prices show only the actual one.
            shippingState.prices?.let { (basePrice, actualPrice) ->
                if (basePrice > actualPrice) {
                    BasePrice(basePrice.toString(isVisibleZeroValue = true))
                    HorizontalSpacer(8.dp)
                }
                ActualPrice(actualPrice, shippingState)
            } ?: run {
                // Invisible placeholder keeping the row height when there is no price
                ActualPrice(
                    actualPrice = Price(),
                    shippingState = shippingState,
                    modifier = Modifier.alpha(0f)
                )
            }
        }

        VerticalSpacer(4.dp)

        // The dim1 variant of onBackground sets the description apart from the title line above
        // it.
        Text(
            text = stringResource(shippingState.descriptionRes),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption
        )
    }
}

@Composable
fun BasePrice(
    basePrice: String,
    modifier: Modifier = Modifier
) {
    // The line-through decoration marks this as the price before reduction, shown next to
    // ActualPrice.
    Text(
        text = basePrice,
        modifier = modifier,
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.body2.highlight
            .copy(textDecoration = TextDecoration.LineThrough)
    )
}

@Composable
fun ActualPrice(
    actualPrice: Price,
    shippingState: AdViewShippingState,
    modifier: Modifier = Modifier
) {
    // A zero price on a Custom.Pro state reads as the free string. Every other case goes through
    // Price.toString with isVisibleZeroValue = true, so a zero on other states is still printed as
    // an amount. The invisible placeholder's default Price() also passes through here, only to
    // reserve width.
    val title = when {
        shippingState is AdViewShippingState.Custom.Pro &&
            actualPrice.isZero() -> stringResource(R.string.adview_bdc_shipping_named_custom_pro_free)

        else -> actualPrice.toString(isVisibleZeroValue = true)
    }

    Text(
        text = title,
        modifier = modifier,
        color = SparkTheme.colors.onBackground,
        style = SparkTheme.typography.subhead
    )
}

/**
 * Maps each known carrier state to its delivery illustration. Any state not listed falls to else
 * and returns null, which makes ShippingStateInfo skip the icon.
 */
fun AdViewShippingState.getIllustrationIcon(): SparkIcon? {
    return when (this) {
        is AdViewShippingState.Colissimo -> BdcUiIcons.Delivery.colissimo
        is AdViewShippingState.CourrierSuivi -> BdcUiIcons.Delivery.laPoste
        is AdViewShippingState.MondialRelay -> BdcUiIcons.Delivery.mondialRelay
        is AdViewShippingState.Shop2Shop -> BdcUiIcons.Delivery.shop2Shop
        is AdViewShippingState.Dhl -> BdcUiIcons.Delivery.dhlGoGreen
        is AdViewShippingState.Hermes -> BdcUiIcons.Delivery.hermes
        else -> null
    }
}
