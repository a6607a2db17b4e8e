/*
 * Renders the payment breakdown for a bottom sheet from the AdOptionsDetailsUi held by a
 * PayableOptionsDetails state. It shows a title, one row per option line with its description and
 * price, then an optional discount row, an optional pre-tax total and a taxed total that is always
 * shown. The composable keeps no state of its own and reads everything from that one model, so
 * what appears is decided by the model's fields rather than by this layout.
 */
package fr.ixvator.features.adoptions.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsDetailsUi
import fr.ixvator.features.adoptions.ui.compose.optionscard.AdOptionPrice
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * The caller's modifier is applied only to the outer Column; every inner row builds its own
 * modifier from scratch.
 */
@Composable
fun PayableOptionsDetailsBottomSheet(
    payableOptionsDetails: BottomSheetState.PayableOptionsDetails,
    modifier: Modifier = Modifier
) {
    val adOptionsDetailsUi = payableOptionsDetails.adOptionsDetailsUi
    Column(
        modifier = modifier
            .padding(horizontal = SpaceSize.xlarge, vertical = SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.adoptions_details_payment_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(SpaceSize.xlarge)

        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
        ) {
            // An empty optionsLines list leaves this Column with no children, so the title spacer
            // runs straight into the totals section.
            adOptionsDetailsUi.optionsLines.forEach { optionsLine: AdOptionsDetailsUi.AdOptionLine ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the description whatever width remains after the price is
                    // measured, so the price keeps its full size; the end padding keeps a gap
                    // between the two.
                    Text(
                        modifier = Modifier
                            .padding(end = SpaceSize.medium)
                            .weight(1f),
                        text = optionsLine.description.toStringOrEmpty(),
                        style = SparkTheme.typography.body1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // with() brings recommendedText and originalText into scope from the line's
                    // price model, and AdOptionPrice decides how the pair is displayed.
                    with(optionsLine.adOptionsDesignPriceUi) {
                        AdOptionPrice(
                            recommendedPrice = recommendedText,
                            originalPrice = originalText,
                        )
                    }
                }
            }
        }

        // The discount block appears only when discountSum is non-null and draws its own divider
        // above itself. With a discount the sheet therefore has two dividers, this one and the one
        // below.
        adOptionsDetailsUi.discountSum?.let { discountSum: Price ->
            VerticalSpacer(height = SpaceSize.xlarge)
            Divider()
            VerticalSpacer(height = SpaceSize.xlarge)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.adoptions_details_payment_discount),
                    style = SparkTheme.typography.body1.highlight
                )
                HorizontalSpacer(width = SpaceSize.medium)
                Text(
                    text = discountSum.toString(withSymbol = true),
                    style = SparkTheme.typography.body1.highlight
                )
            }
        }

        // This spacer and divider are drawn unconditionally, separating the option lines (or the
        // discount) from the totals.
        VerticalSpacer(height = SpaceSize.xlarge)

        Divider()

        VerticalSpacer(height = SpaceSize.xlarge)

        // The pre-tax row is omitted when totalWithoutTaxes is null; the taxed total below does
        // not depend on it.
        adOptionsDetailsUi.totalWithoutTaxes?.let { totalWithoutVAT: Price ->
            Row(
                modifier = Modifier.padding(vertical = SpaceSize.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.adoptions_details_payment_total_no_taxes),
                    style = SparkTheme.typography.body1.highlight
                )
                HorizontalSpacer(width = SpaceSize.medium)
                // Totals use the mainVariant colour while the discount amount keeps the default
                // colour, so only the totals stand out.
                Text(
                    text = totalWithoutVAT.toString(withSymbol = true),
                    style = SparkTheme.typography.body1.highlight,
                    color = SparkTheme.colors.mainVariant
                )
            }
        }

        Row(
            modifier = Modifier.padding(vertical = SpaceSize.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adoptions_details_payment_total_with_taxes),
                style = SparkTheme.typography.body1.highlight
            )
            HorizontalSpacer(width = SpaceSize.medium)
            // totalWithTaxes is read without a null check, unlike the two optional amounts, so the
            // model must always supply it.
            Text(
                text = adOptionsDetailsUi.totalWithTaxes.toString(withSymbol = true),
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.mainVariant
            )
        }
    }
}
