/*
 * Draws a price-per-square-metre scale: a formatted price label, a gradient bar with a circular
 * marker, and low and high captions below. The label and the bar get the same position value and
 * each splits its free space through SpacerWeight.build, so their markers land at matching
 * horizontal spots. Each row records its measured width in remembered Dp state from
 * onGloballyPositioned, and the next recomposition uses that width.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability.scale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.R

/**
 * Stacks the label, the bar and the caption with 4dp between them. All three fill the caller's
 * width, so the label and the bar measure the same row width and line up.
 */
@Composable
fun PricePerSquareMeterHorizontalScale(
    pricePerSquareMeters: Price,
    priceScalePositionInPercent: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ProfitabilityPricePerSquareMeters(
            price = pricePerSquareMeters,
            priceScalePositionInPercent = priceScalePositionInPercent,
            modifier = Modifier.fillMaxWidth(),
        )
        ProfitabilityPricePerSquareMetersScale(
            priceScalePositionInPercent = priceScalePositionInPercent,
            modifier = Modifier.fillMaxWidth(),
        )
        ProfitabilityPricePerSquareMetersCaption(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ProfitabilityPricePerSquareMeters(
    price: Price,
    priceScalePositionInPercent: Float,
    modifier: Modifier = Modifier,
) {
    // Both widths start at 0.dp and are only known after layout. Writing them from
    // onGloballyPositioned triggers a recomposition that uses the measured values.
    var rowSize by remember { mutableStateOf(0.dp) }
    var componentSize by remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current
    Row(
        modifier = modifier.onGloballyPositioned {
            rowSize = with(density) { it.size.width.toDp() }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Dp divided by Dp gives a Float: a 60dp label in a 300dp row gives 0.2. On the first pass
        // this is 0.dp / 0.dp, which is NaN, until the measured widths arrive.
        val priceBoxPercent = componentSize / rowSize
        val spacerWeight = SpacerWeight.build(
            priceScalePositionInPercent,
            priceBoxPercent,
        )

        // Compose's weight() requires a value above zero. Each side spacer is added only when
        // SpacerWeight allows it; without one, the text sits against that edge.
        if (spacerWeight.canLeftSpacerBeDisplayed()) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
                    .weight(spacerWeight.left),
            )
        }

        // The price, with its currency symbol, is the format argument of the string resource.
        Text(
            text = stringResource(
                id = R.string.adview_real_estate_profitability_criteria_sell_scale_price,
                price.toString(withSymbol = true),
            ),
            modifier = Modifier.onGloballyPositioned {
                componentSize = with(density) { it.size.width.toDp() }
            },
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2.highlight,
        )

        if (spacerWeight.canRightSpacerBeDisplayed()) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
                    .weight(spacerWeight.right),
            )
        }
    }
}

@Composable
private fun ProfitabilityPricePerSquareMetersScale(
    priceScalePositionInPercent: Float,
    modifier: Modifier = Modifier,
) {
    // Only the row width is measured here. The marker's width is a fixed sum of the Dp constants
    // below.
    var rowSize by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    val height = 4.dp
    val circleScale = 12.dp
    val circleBorder = 2.dp

    val brush = Brush.horizontalGradient(
        colors = listOf(
            Color(0xFF2F5B30),
            Color(0xFF4E9850),
            Color(0xFFEC5A13),
            Color(0xFF89380F),
        ),
    )
    Row(
        modifier = modifier
            .height(height)
            .background(
                brush = brush,
                shape = SparkTheme.shapes.small,
            )
            .onGloballyPositioned {
                rowSize = with(density) { it.size.width.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Share of the row taken by the circle, its border and the two side gaps
        val priceIndicatorPercent =
            (height * 2 + circleBorder * 2 + circleScale) / rowSize
        // With a 240dp bar, the 24dp sum gives 0.1, so the marker group counts as a tenth of the
        // row when the rest is split.
        val spacerWeight =
            SpacerWeight.build(priceScalePositionInPercent, priceIndicatorPercent)

        if (spacerWeight.canLeftSpacerBeDisplayed()) {
            Spacer(
                modifier = Modifier
                    .height(height)
                    .weight(spacerWeight.left)
            )
        }

        // These 4dp squares on each side of the circle are painted with the theme background,
        // cutting a gap in the gradient around the marker.
        Spacer(
            modifier = Modifier
                .size(height)
                .background(SparkTheme.colors.background)
        )

        // Unbounded wrapContentHeight lets the 12dp circle rise above the 4dp row while it stays
        // vertically centred.
        CirclePriceIndicator(
            modifier = Modifier
                .wrapContentHeight(align = Alignment.CenterVertically, unbounded = true)
                .size(circleScale)
                .border(circleBorder, SparkTheme.colors.support, SparkTheme.shapes.full),
        )

        Spacer(
            modifier = Modifier
                .size(height)
                .background(SparkTheme.colors.background),
        )

        if (spacerWeight.canRightSpacerBeDisplayed()) {
            Spacer(
                modifier = Modifier
                    .height(height)
                    .weight(spacerWeight.right),
            )
        }
    }
}

/**
 * Only paints the theme background. Its size, shape and border all come from the caller's
 * modifier.
 */
@Composable
private fun CirclePriceIndicator(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .background(SparkTheme.colors.background),
    )
}

@Composable
private fun ProfitabilityPricePerSquareMetersCaption(modifier: Modifier = Modifier) {
    // SpaceBetween pushes the low-price title to the start edge and the high-price title to the
    // end edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.adview_real_estate_profitability_criteria_sell_scale_low_price_title),
            style = SparkTheme.typography.small,
        )
        Text(
            text = stringResource(id = R.string.adview_real_estate_profitability_criteria_sell_scale_high_price_title),
            style = SparkTheme.typography.small,
        )
    }
}
