/*
 * Renders a price estimation as a full-width divider with a small centered marker, above a row
 * showing the minimum, estimated and maximum prices. PriceEstimationComposeView stacks the two
 * parts in a column and passes them the uiModel of an Available state. The prices are shown
 * exactly as the model holds them; nothing here formats them. The outer column carries the test
 * tag declared at the end.
 */
package fr.ixvator.features.garnotec.ui.views.priceestimation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel

/**
 * Renders a range indicator with the min, estimated and max prices below it.
 * @param priceEstimationState State of the price estimation. Its min and max prices are
 * displayed on the range indicator.
 * @param modifier modifier to be applied on the layout.
 */
@Composable
fun PriceEstimationComposeView(
    priceEstimationState: LegacyGarnoTecViewModel.PriceEstimationState.Available,
    modifier: Modifier = Modifier
) {
    // The test tag sits on the outer column, so a test locating it finds the indicator and the
    // price row together.
    Column(
        modifier = modifier.testTag(PRICE_ESTIMATION_INDICATOR_TEST_TAG)
    ) {
        // The indicator takes no price data, so the marker is always centered whatever the min,
        // estimate and max are.
        PriceEstimationIndicatorView()
        PriceEstimationMinMaxPriceView(priceEstimationState.uiModel)
    }
}

@Composable
fun PriceEstimationIndicatorView(modifier: Modifier = Modifier) {
    // Full width plus center alignment puts the marker at the same horizontal center as the middle
    // slot of the price row below.
    Box(
        modifier = modifier
            .fillMaxWidth()
        ,
        contentAlignment = Alignment.Center
    ) {
        // The divider is the first child, so the marker declared after it is drawn on top of it.
        Divider()
        // Small rounded marker centered on the divider
        Box(
            modifier = Modifier
                .size(4.dp, 20.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(SparkTheme.colors.basic)
        )
    }
}

@Composable
fun PriceEstimationMinMaxPriceView(
    priceEstimation: PriceEstimationViewUIModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Each of the three children has weight 1f, so each gets a third of the row; a 360dp row
        // gives three 120dp slots.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.garnotec_estimated_price_min_price_title),
                style = SparkTheme.typography.caption,
            )
            Text(
                text = priceEstimation.minPrice,
                style = SparkTheme.typography.body2.highlight,
            )
        }
        // The estimate has no title, and the 7dp top padding lowers it below the tops of the side
        // columns, which start with a caption.
        Text(
            text = priceEstimation.estimatedPrice,
            modifier = Modifier
                .weight(1f)
                .padding(top = 7.dp),
            color = SparkTheme.colors.basic,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1.highlight,
        )
        // End alignment keeps the max title and value flush with the row's right edge, mirroring
        // the left-aligned min column.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(id = R.string.garnotec_estimated_price_max_price_title),
                style = SparkTheme.typography.caption,
            )
            Text(
                text = priceEstimation.maxPrice,
                style = SparkTheme.typography.body2.highlight,
            )
        }
    }
}

/**
 * This is the tag applied to the outer column, so tests can locate the whole view by this value.
 */
const val PRICE_ESTIMATION_INDICATOR_TEST_TAG = "PriceEstimationIndicator"
