/*
 * Renders a split-payment price summary card: a total row, a details list of price items that
 * opens and closes on tap, and, when an e-wallet deduction above zero is present, a section with
 * that deduction and the amount still to pay. PriceSummaryComponent holds the only local state, an
 * expanded flag, and passes the total and the deduction to SplitPaymentDeductionSection, which
 * subtracts one from the other. Data flows one way from the PriceSummary argument, and nothing is
 * reported back to the caller.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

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
import com.fenlelia.spark.components.divider.Divider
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
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.model.PriceSummary

/**
 * The total row is always drawn. The item list appears only while expanded. The deduction section
 * appears only when eWalletDeduction is non-null and its amount is greater than Price.zero().
 */
@Composable
fun PriceSummaryComponent(
    priceSummary: PriceSummary,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.select_payment_method_split_component_price_summary_total),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.subhead
                )
                // The total is shown in mainVariant only when there is no deduction object. A
                // deduction object with a zero amount still switches the total to onSurface, even
                // though the deduction section stays hidden.
                Text(
                    text = priceSummary.totalAmount.toString(true, true),
                    modifier = Modifier.padding(start = 8.dp),
                    color = if (priceSummary.eWalletDeduction == null) {
                        SparkTheme.colors.mainVariant
                    } else {
                        SparkTheme.colors.onSurface
                    },
                    style = SparkTheme.typography.body1.highlight
                )
            }
            VerticalSpacer(height = 4.dp)
            // Pairing this remembered source with indication = null below makes the details row
            // toggle without a ripple or pressed highlight.
            val source = remember { MutableInteractionSource() }
            // The list starts collapsed. Plain remember keeps the flag across recompositions, but
            // the flag resets to false whenever this composable leaves composition or the activity
            // is recreated.
            var expanded by remember {
                mutableStateOf(false)
            }

            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = source,
                        indication = null
                    ) {
                        // This one flag drives both the arrow icon and the AnimatedVisibility
                        // below, so they cannot disagree.
                        expanded = !expanded
                    }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        id = R.string.select_payment_method_split_component_price_summary_details
                    ),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.caption.highlight
                )
                HorizontalSpacer(width = 8.dp)
                // The arrow points up while expanded and down while collapsed. It has no content
                // description, so accessibility services rely on the caption text beside it.
                Icon(
                    imageVector = if (expanded) {
                        SparkIcons.arrowHorizontalUp
                    } else {
                        SparkIcons.arrowHorizontalDown
                    },
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = SparkTheme.colors.onSurface.dim2
                )
            }
            // The item list animates in and out. Once the exit animation ends, its content leaves
            // composition.
            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(top = 12.dp)) {
                    // The description takes weight 1f, so long text wraps while the amount keeps
                    // its natural width on the right.
                    priceSummary.priceItems.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = item.description,
                                modifier = Modifier.weight(1f),
                                color = SparkTheme.colors.onSurface,
                                style = SparkTheme.typography.caption
                            )
                            Text(
                                text = item.amount.toString(true, true),
                                modifier = Modifier.padding(start = 8.dp),
                                color = SparkTheme.colors.onSurface,
                                style = SparkTheme.typography.caption
                            )
                        }
                        // The spacer goes only between rows. For example, with three items,
                        // indices 0 and 1 get a 4dp gap and index 2 gets none; an empty list
                        // renders only the 12dp top padding.
                        if (index < priceSummary.priceItems.lastIndex) {
                            VerticalSpacer(height = 4.dp)
                        }
                    }
                }
            }
            // A null deduction, or an amount of zero or less, skips the section entirely.
            priceSummary.eWalletDeduction?.let { eWalletDeduction ->
                if (eWalletDeduction.amount > Price.zero()) {
                    SplitPaymentDeductionSection(
                        deduction = eWalletDeduction,
                        price = priceSummary.totalAmount,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Frames the deduction block between two dividers with 16dp gaps, then shows the amount still to
 * pay. For example, a total of 50 with a deduction of 20 displays 30.
 */
@Composable
fun SplitPaymentDeductionSection(
    deduction: EWalletDeduction,
    price: Price,
    modifier: Modifier = Modifier
) {
    // This value is recomputed on every recomposition rather than remembered, so it always follows
    // the current price and deduction.
    val remainingAmount = price.minus(deduction.amount)
    Column(modifier = modifier) {
        VerticalSpacer(height = 16.dp)
        Divider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(height = 16.dp)
        EWalletDeductionSection(eWalletDeduction = deduction, modifier = Modifier)
        VerticalSpacer(height = 16.dp)
        Divider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(height = 16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_split_still_to_pay),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            // The remaining amount uses mainVariant, the same color the total uses when no
            // deduction exists, so the emphasized figure moves here once a deduction is shown.
            Text(
                text = remainingAmount.toString(true, true),
                modifier = Modifier.padding(start = 8.dp),
                color = SparkTheme.colors.mainVariant,
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}
