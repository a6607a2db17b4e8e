/*
 * Draws one left-to-right row of price details for an ad card. The row can show the formatted
 * price, a price-type label, a price-drop icon, a per-square-meter text and, for the Default model
 * only, a price without tax. Each item appears only when its data is present or its check passes.
 * Every text is held to one unwrapped line and ends with an ellipsis when cut. The first three
 * items each add a 4dp spacer after themselves; the without-tax text adds a 16dp spacer before
 * itself instead.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.core.isZero
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.libraries.adcardfactory.price.formatPriceText
import fr.ixvator.libraries.adcardfactory.price.showPriceDecreased

/**
 * pricePerSquareMeter is inserted as it is into a string resource, so the caller must format it.
 */
@Composable
fun Price(
    price: UiPriceModel,
    pricePerSquareMeter: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textPrice = formatPriceText(price)
        // A blank formatted price skips both the text and its spacer, so the row never starts with
        // an empty gap.
        if (textPrice.isNotBlank()) {
            Text(
                text = textPrice,
                style = SparkTheme.typography.subhead.copy(SparkTheme.colors.onBackground),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            HorizontalSpacer(4.dp)
        }

        price.priceTypeLabel?.let {
            Text(
                text = it,
                style = SparkTheme.typography.subhead,
                color = if (price.hasPriceDecreased && !isZero(price.price)) {
                    SparkTheme.colors.success
                } else {
                    SparkTheme.colors.onSurface
                },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            HorizontalSpacer(4.dp)
        }

        if (showPriceDecreased(price)) {
            // With a null contentDescription, accessibility services skip this icon.
            Icon(
                icon = SparkIcons.GraphArrowDown,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(fr.ixvator.design.R.dimen.design_shape_medium)),
                tint = SparkTheme.colors.success
            )
            HorizontalSpacer(4.dp)
        }

        // No spacer follows this text, because the without-tax text brings its own leading spacer.
        pricePerSquareMeter?.let {
            val estateTextPrice = stringResource(R.string.adcardfactory_price_per_square_meter, it)
            Text(
                text = estateTextPrice,
                style = SparkTheme.typography.small.copy(color = SparkTheme.colors.onSurface.dim1),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // priceWithoutTax is read only after the smart cast to UiPriceModel.Default, and its value
        // is turned into text with toString.
        if (price is UiPriceModel.Default) {
            price.priceWithoutTax?.let {
                HorizontalSpacer(16.dp)
                Text(
                    text = stringResource(
                        R.string.adcardfactory_titleprice_price_without_tax,
                        it.toString()
                    ),
                    style = SparkTheme.typography.body2,
                    color = SparkTheme.colors.onSurface.dim1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
