/*
 * Renders an ad's price line as one horizontal row of optional pieces, each shown only when its
 * field on the AdPriceUiCompose is set: the selling price with an optional negotiable label, a
 * struck-through new-item price, a reduction tag with an info button, a price-drop arrow, and a
 * without-tax price. The row reads everything from that one object, so a null object gives an
 * empty row. The test tag constants name each piece so UI tests can find it.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.features.adview.verticals.common.titleprice.NegotiablePriceTag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.GraphArrowDown
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import fr.ixvator.core.ad.PriceType
import fr.ixvator.libraries.adviewshared.R

/**
 * Only this tag is marked for testing; it is attached by CommonNegotiablePriceTag below.
 */
@VisibleForTesting
const val AD_VIEW_COMMON_TITLE_PRICE_NEGOTIABLE_TAG = "AD_VIEW_COMMON_TITLE_PRICE_NEGOTIABLE_TAG"
const val COMMON_TITLE_PRICE_SELLING_PRICE_WITHOUT_TAX_TEST_TAG = "COMMON_TITLE_PRICE_SELLING_PRICE_WITHOUT_TAX_TEST_TAG"
const val COMMON_TITLE_PRICE_REDUCTION_PERCENTAGE_TEST_TAG = "COMMON_TITLE_PRICE_REDUCTION_PERCENTAGE_TEST_TAG"
const val COMMON_TITLE_PRICE_SELLING_PRICE_TEST_TAG = "COMMON_TITLE_PRICE_SELLING_PRICE_TEST_TAG"
const val COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG = "COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG"
const val COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TEST_TAG = "COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TEST_TAG"
const val COMMON_TITLE_PRICE_DECREASED_PRICE_TEST_TAG = "COMMON_TITLE_PRICE_DECREASED_PRICE_TEST_TAG"

/**
 * The pieces are laid out in a fixed order: selling price, negotiable label, new-item price,
 * reduction tag, tooltip button, arrow, without-tax price. Each check is independent, so any
 * subset may appear. onTooltipClick is optional, and the info button is still drawn when it is
 * null.
 */
@Composable
fun AdViewCommonTitlePrice(
    adPriceUi: AdPriceUiCompose?,
    modifier: Modifier = Modifier,
    onTooltipClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The non-null check also lets the branch read adPriceUi without safe calls; with no
        // selling price, neither the price nor the negotiable label is drawn.
        if (adPriceUi?.sellingPrice != null) {
            // The text is shown in the success colour when a price drop is flagged, otherwise in
            // the inherited content colour; the negotiable label reuses it so both read as one
            // price.
            val textColor = when {
                adPriceUi.shouldShowDecreasedPrice -> SparkTheme.colors.success
                else -> LocalContentColor.current
            }
            // When the main price should be shown without tax, sellingPrice is passed as the
            // format argument of the without-tax string resource; otherwise its own toString() is
            // shown as is.
            val price = if (adPriceUi.shouldShowMainPriceWithoutTax) {
                stringResource(
                    id = R.string.adview_common_titleprice_price_without_tax,
                    adPriceUi.sellingPrice
                )
            } else {
                adPriceUi.sellingPrice.toString()
            }
            val textStyle = SparkTheme.typography.body1.highlight
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .testTag(tag = COMMON_TITLE_PRICE_SELLING_PRICE_TEST_TAG),
                    text = price,
                    style = textStyle,
                    color = textColor
                )
            }
            // The safe cast yields null for any non-Negotiable price type, so the label appears
            // only for a Negotiable type whose label is non-empty.
            if ((adPriceUi.priceType as? PriceType.Negotiable)?.label.isNotNullOrEmpty()) {
                NegotiablePriceTag(
                    text = (adPriceUi.priceType as? PriceType.Negotiable)?.label ?: "",
                    textColor = textColor,
                    textStyle = textStyle
                )
                // This spacer separates the label from whatever follows; it is added only when the
                // label is drawn.
                HorizontalSpacer(4.dp)
            }
        }
        // This check does not depend on the selling price, so a new-item price can show even when
        // the selling price is absent.
        if (adPriceUi?.newItemPrice != null) {
            EmphasizeDim1 {
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .testTag(tag = COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TEST_TAG),
                    text = adPriceUi.newItemPrice.toString(),
                    style = SparkTheme.typography.body2.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
        }
        // The reduction percentage is shown as an outlined support tag using its toString().
        if (adPriceUi?.reductionPercentage != null) {
            TagOutlined(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag(tag = COMMON_TITLE_PRICE_REDUCTION_PERCENTAGE_TEST_TAG),
                text = adPriceUi.reductionPercentage.toString(),
                intent = TagIntent.Support
            )
            // The info button needs both a reduction and a new-item price. For example, a
            // reduction with no new-item price shows the tag but no button.
            if (adPriceUi.newItemPrice != null) {
                IconButton(
                    onClick = { onTooltipClick?.invoke() },
                    content = {
                        Icon(
                            SparkIcons.InfoOutline,
                            modifier = Modifier.testTag(tag = COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG),
                            contentDescription = null
                        )
                    }
                )
            }
        }
        // The arrow uses the same success tint as the highlighted selling price, but it is drawn
        // even without a selling price.
        if (adPriceUi?.shouldShowDecreasedPrice == true) {
            Icon(
                SparkIcons.GraphArrowDown,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp)
                    .testTag(tag = COMMON_TITLE_PRICE_DECREASED_PRICE_TEST_TAG),
                contentDescription = null,
                tint = SparkTheme.colors.success
            )
        }
        if (adPriceUi?.sellingPriceWithoutTax != null) {
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .padding(
                            start = if (adPriceUi.shouldShowDecreasedPrice) {
                                // The start padding is wider when the 16 dp arrow sits just before
                                // this text, 16 dp against 12 dp otherwise.
                                16.dp
                            } else {
                                12.dp
                            }
                        )
                        .testTag(tag = COMMON_TITLE_PRICE_SELLING_PRICE_WITHOUT_TAX_TEST_TAG),
                    text = stringResource(
                        id = R.string.adview_common_titleprice_price_without_tax,
                        adPriceUi.sellingPriceWithoutTax
                    ),
                    style = SparkTheme.typography.body2,
                    color = SparkTheme.colors.onBackground.dim1
                )
            }
        }
    }
}

/**
 * Draws the label text in the caller's colour and style, tagged so tests can locate it.
 */
@Composable
fun CommonNegotiablePriceTag(
    text: String,
    textColor: Color,
    textStyle: TextStyle
) {
    Text(
        modifier = Modifier.testTag(tag = AD_VIEW_COMMON_TITLE_PRICE_NEGOTIABLE_TAG),
        text = text,
        style = textStyle,
        color = textColor
    )
}
