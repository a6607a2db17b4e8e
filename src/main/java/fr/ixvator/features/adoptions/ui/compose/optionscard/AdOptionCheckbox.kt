/*
 * Renders one selectable ad option card from an AdOptionsPriceRowUi: a checkbox and label on the
 * left, a price on the right, and an optional package block below. The card holds no selection
 * state of its own. A click reports the option id through the callback, and the card redraws from
 * whatever isSelected the next model carries. Fill and border colors animate between theme colors
 * when selection changes. The model's PriceFormat decides whether SinglePrice or FrequencyPrice
 * draws the right-hand price.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.disabled
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsPriceRowUi
import fr.ixvator.features.adoptions.models.PriceFormat
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Card design for a row with typically:
 * - on the left a checkbox and a label
 * - on the right:
 * + An [AdOptionPrice] composable.
 *
 * @param adOptionsPriceRowUi The standarizable UI model for a row containing dynamic price data
 * @param onOptionCheckChanged called when the card is clicked to make the user selected/unselected the ad.
 */
@Composable
public fun AdOptionCheckbox(
    adOptionsPriceRowUi: AdOptionsPriceRowUi,
    modifier: Modifier = Modifier,
    onOptionCheckChanged: (AdOptionId) -> Unit
) {
    val isSelected = adOptionsPriceRowUi.isSelected

    // A selected card takes the basic container fill and an unselected one the neutral container
    // fill.
    val containerColorTarget =
        if (adOptionsPriceRowUi.isSelected) {
            SparkTheme.colors.basicContainer
        } else {
            SparkTheme.colors.neutralContainer
        }

    // Animates from the previous target to the new one each time isSelected flips. The label color
    // below is derived from this animated value, so it follows the transition frame by frame
    // rather than jumping.
    val containerColor: Color by animateColorAsState(
        targetValue = containerColorTarget,
        label = "container color"
    )

    // When the option is unselected, the stroke uses the same neutralContainer color as the fill,
    // so the 1dp border only stands out from the fill once the option is selected.
    val containerStrokeTarget =
        if (adOptionsPriceRowUi.isSelected) {
            SparkTheme.colors.onBasicContainer
        } else {
            SparkTheme.colors.neutralContainer
        }

    val containerStrokeColor: Color by animateColorAsState(
        targetValue = containerStrokeTarget,
        label = "stroke color"
    )

    // The whole surface is the click target and passes adOptionId to onOptionCheckChanged, leaving
    // the toggle itself to the caller. The inner Checkbox has a null onClick, so it only mirrors
    // isSelected, with true shown as On and false as Off. The label color is contentColorFor the
    // animated fill, switched to its disabled variant when isEnabled is false.
    Surface(
        modifier = modifier,
        selected = isSelected,
        enabled = adOptionsPriceRowUi.isEnabled,
        shape = SparkTheme.shapes.large,
        color = containerColor,
        border = BorderStroke(width = 1.dp, color = containerStrokeColor),
        onClick = { onOptionCheckChanged(adOptionsPriceRowUi.adOptionId) },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(SpaceSize.large),
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Checkbox(
                                modifier = Modifier.align(Alignment.Top),
                                state = ToggleableState(adOptionsPriceRowUi.isSelected),
                                onClick = null,
                                enabled = adOptionsPriceRowUi.isEnabled,
                            )
                            HorizontalSpacer(width = SpaceSize.medium)
                            Text(
                                text = adOptionsPriceRowUi.adCardLabel.toStringOrEmpty(),
                                style = SparkTheme.typography.body1,
                                color = contentColorFor(containerColor)
                                    .let { if (!adOptionsPriceRowUi.isEnabled) it.disabled else it },
                                modifier = Modifier.weight(1f)
                            )
                            HorizontalSpacer(width = SpaceSize.medium)
                            val priceFormat = adOptionsPriceRowUi.priceFormat

                            when (priceFormat) {
                                is PriceFormat.FrequencyPrice -> FrequencyPrice(priceFormat)
                                is PriceFormat.SinglePrice -> SinglePrice(
                                    priceFormat,
                                    enabled = adOptionsPriceRowUi.isEnabled
                                )
                            }
                        }
                    )
                    adOptionsPriceRowUi.pack?.let { packageInfo ->
                        VerticalSpacer(height = 8.dp)
                        // Drawn only when the model has a pack. The 8dp spacer sits inside the
                        // same let block, so no gap is left under the row when pack is null.
                        PackageInfo(
                            packageInfo = packageInfo
                        )
                    }
                }
            )
        }
    )
}

@Composable
public fun SinglePrice(
    singlePrice: PriceFormat.SinglePrice,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Both price texts come already formatted from the price's design UI model, so no formatting
    // happens here.
    val priceUi = singlePrice.price.adOptionsDesignPriceUi

    // The recommended and original texts are handed over together, and enabled is forwarded
    // unchanged to AdOptionPrice.
    AdOptionPrice(
        recommendedPrice = priceUi.recommendedText,
        standardPrice = priceUi.originalText,
        enabled = enabled,
        modifier = modifier
    )
}

@Composable
public fun FrequencyPrice(frequencyPrice: PriceFormat.FrequencyPrice, modifier: Modifier = Modifier) {
    // This right-aligned column shows the pricing frequency label in highlighted body1 first.
    // Under it comes the adoptions_frequency_addition string, filled with the recommended payable
    // price after it passes through PriceFormatter.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier,
        content = {
            Text(
                text = frequencyPrice.pricingFrequency.toStringOrEmpty(),
                style = SparkTheme.typography.body1.highlight,
                textAlign = TextAlign.End
            )

            Text(
                text = stringResource(
                    id =
                    R.string.adoptions_frequency_addition,
                    PriceFormatter(frequencyPrice.price.recommendedPrice.payablePrice)
                )
            )
        }
    )
}
