/*
 * Draws a price-per-square-meter label, a 4 dp gradient bar with a circular marker placed along
 * it, and a caption row under the bar. The public composable stacks the three private pieces in a
 * padded column. The marker's position comes only from priceScalePositionInPercent, which the bar
 * splits into two weighted spacers on either side of the fixed-width gaps and circle.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.R

/**
 * priceScalePositionInPercent is a fraction from 0f to 1f of the bar width left beside the
 * indicator. For example, 0.5f puts the indicator halfway along.
 */
@Composable
public fun PricePerSquareMeterHorizontalScale(
    pricePerSquareMeters: Price,
    priceScalePositionInPercent: Float,
    modifier: Modifier = Modifier
) {
    // The horizontal padding is applied to the caller's modifier, while each child gets a fresh
    // fillMaxWidth, so caller modifiers are not applied twice.
    Column(
        modifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Children are laid out top to bottom in call order: label, bar, then caption, 4 dp apart.
        ProfitabilityPricePerSquareMeters(pricePerSquareMeters, modifier = Modifier.fillMaxWidth())
        ProfitabilityPricePerSquareMetersScale(priceScalePositionInPercent, modifier = Modifier.fillMaxWidth())
        ProfitabilityPricePerSquareMetersCaption(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun ProfitabilityPricePerSquareMeters(
    price: Price,
    modifier: Modifier = Modifier
) {
    // The formatted price from price.toString(true) is passed as the format argument of the string
    // resource.
    Text(
        text = stringResource(
            id = R.string.adview_real_estate_profitability_criteria_scale_price,
            price.toString(true)
        ),
        modifier = modifier.padding(start = 4.dp),
        style = SparkTheme.typography.body2.highlight,
    )
}

@Composable
private fun ProfitabilityPricePerSquareMetersScale(
    priceScalePositionInPercent: Float,
    modifier: Modifier = Modifier
) {
    // The bar is 4 dp tall and painted with a four-stop left-to-right gradient clipped to the
    // small shape, so the gradient shows wherever the spacers are not filled with the background
    // color.
    Row(
        modifier = modifier.height(4.dp).background(
            brush = Brush.horizontalGradient(
                listOf(
                    Color(47, 91, 48),
                    Color(78, 152, 80),
                    Color(236, 90, 19),
                    Color(137, 56, 15),
                )
            ),
            shape = SparkTheme.shapes.small,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pushes the indicator to the given fraction of the width left beside the gaps and circle
        if (priceScalePositionInPercent > 0f) {
            // Compose rejects a weight that is not positive, so at 0f this spacer is dropped and
            // the marker sits at the start. For example, 0.25f gives weights 0.25 and 0.75, so a
            // quarter of the width left after the 20 dp of gaps and circle goes to the left.
            Spacer(Modifier.height(4.dp).weight(priceScalePositionInPercent))
        }
        // The two 4 dp background-colored spacers cut the gradient on both sides of the circle.
        Spacer(
            Modifier
                .size(4.dp)
                .background(
                    color = SparkTheme.colors.background,
                )
        )
        // The 12 dp circle is taller than the 4 dp row and overflows it vertically.
        CirclePriceIndicator()
        Spacer(
            Modifier
                .size(4.dp)
                .background(
                    color = SparkTheme.colors.background,
                )
        )
        // This weight takes whatever width is left after the first spacer, the gaps and the
        // circle, so the row always spans the whole bar.
        if (priceScalePositionInPercent < 1f) {
            // At 1f or above this spacer is dropped, leaving the first spacer as the only weighted
            // child, so it takes all the free width and the marker ends up at the end. Below 0f,
            // only this spacer remains and the marker stays at the start.
            Spacer(Modifier.height(4.dp).weight(1f - priceScalePositionInPercent))
        }
    }
}

@Composable
private fun ProfitabilityPricePerSquareMetersCaption(modifier: Modifier = Modifier) {
    // SpaceBetween puts the first title at the start edge and the second at the end edge, matching
    // the ends of the bar above.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.adview_real_estate_profitability_criteria_scale_low_price_title),
            style = SparkTheme.typography.small,
        )
        Text(
            text = stringResource(id = R.string.adview_real_estate_profitability_criteria_scale_high_price_title),
            style = SparkTheme.typography.small,
        )
    }
}

@Composable
private fun CirclePriceIndicator() {
    // Unbounded wrapContentHeight lets the 12 dp size exceed the 4 dp row height while staying
    // vertically centered on the bar.
    Spacer(
        Modifier
            .wrapContentHeight(align = Alignment.CenterVertically, unbounded = true)
            .size(12.dp)
            .border(
                width = 2.dp,
                color = SparkTheme.colors.support,
                shape = SparkTheme.shapes.full
            )
            .background(
                color = SparkTheme.colors.background,
            ),
    )
}
