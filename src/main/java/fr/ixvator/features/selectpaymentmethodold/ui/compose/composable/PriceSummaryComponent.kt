/*
 * Renders a price summary card: the total amount at the top, then a tappable "details" header that
 * shows or hides the list of individual price lines. The expanded flag is local UI state held with
 * remember, so it starts collapsed and is lost if the composable leaves composition. The caller
 * supplies only the PriceSummary and an optional modifier. The total and every line amount are
 * formatted the same way, through toString with fromTolerantPrice and removeCents set to true.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.icons.arrowHorizontalUp
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

/**
 * The modifier is applied only to the outer Surface, so callers control its placement and size
 * while the inner 16dp padding stays fixed.
 */
@Composable
internal fun PriceSummaryComponent(
    priceSummary: PriceSummary,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Total
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        id = R.string.select_payment_method_old_component_price_summary_total
                    ),
                    style = SparkTheme.typography.subhead,
                    color = SparkTheme.colors.onSurface
                )
                // SpaceBetween pushes the label to the left and the amount to the right; the 8dp
                // start padding keeps a gap between them when the amount is wide.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = priceSummary.totalAmount.toString(fromTolerantPrice = true, removeCents = true),
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.body1.highlight
                )
            }
            VerticalSpacer(height = 4.dp)

            // Details summary header
            var expanded by remember { mutableStateOf(false) }
            // Passing this remembered source with a null indication keeps the header clickable but
            // shows no ripple, and the same source is reused on every recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // A tap anywhere in the row, on the label or on the arrow, flips expanded; padding
            // comes after clickable, so the 4dp vertical padding is part of the touch area.
            Row(
                modifier = Modifier
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = { expanded = !expanded }
                    )
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        id = R.string.select_payment_method_old_component_price_summary_details
                    ),
                    style = SparkTheme.typography.caption.highlight,
                    color = SparkTheme.colors.onSurface
                )
                HorizontalSpacer(width = 8.dp)
                // The arrow points up while expanded and down while collapsed; a null
                // contentDescription leaves it out of accessibility, so the header text alone
                // names the control.
                Icon(
                    modifier = Modifier.size(12.dp),
                    icon = if (expanded) {
                        SparkIcons.arrowHorizontalUp
                    } else {
                        SparkIcons.arrowHorizontalDown
                    },
                    contentDescription = null,
                    tint = SparkTheme.colors.onSurface.dim2
                )
            }

            // Details of summary
            AnimatedVisibility(visible = expanded) {
                // AnimatedVisibility animates this column in and out with its default transitions;
                // the 12dp top padding exists only while the column is shown.
                Column(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows follow the order of priceItems; an empty list yields an empty column,
                    // so expanding then shows only the top padding.
                    priceSummary.priceItems.forEachIndexed { index, priceItem ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // weight(1f) gives the description all width left after the amount, so
                            // long text wraps instead of pushing the amount out; the row's Top
                            // alignment keeps the amount level with the first line.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = priceItem.description,
                                style = SparkTheme.typography.caption,
                                color = SparkTheme.colors.onSurface
                            )
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                text = priceItem.amount.toString(
                                    fromTolerantPrice = true,
                                    removeCents = true
                                ),
                                style = SparkTheme.typography.caption,
                                color = SparkTheme.colors.onSurface
                            )
                        }
                        // Spacers go only between rows: with three items, indices 0 and 1 get a
                        // 4dp spacer and index 2, the lastIndex, gets none, so there is no
                        // trailing gap.
                        if (index < priceSummary.priceItems.lastIndex) {
                            VerticalSpacer(height = 4.dp)
                        }
                    }
                }
            }
        }
    }
}
