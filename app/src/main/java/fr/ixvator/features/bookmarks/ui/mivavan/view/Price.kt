/*
 * Renders a one-line price label for a listing card and, for Default and From prices flagged as
 * decreased, a success-tinted down-arrow icon after it. formatPriceText picks the text by the
 * model variant. Donation and bed-and-breakfast variants read string resources directly. Default
 * and From go through Price.format, which adds optional prefix and suffix resources and colors
 * only the amount.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.GraphArrowDown
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

internal const val DAYS_PER_WEEK = 7

@Composable
internal fun PriceItem(
    price: DefaultBlockUIPriceModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatPriceText(price),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = SparkTheme.typography.subhead,
        )
        // Donation and BedAndBreakfast carry no decrease flag, so they never show the arrow icon.
        val hasPriceDecreased = when (price) {
            is DefaultBlockUIPriceModel.Default -> price.hasPriceDecreased
            is DefaultBlockUIPriceModel.From -> price.hasPriceDecreased
            else -> false
        }
        if (hasPriceDecreased) {
            HorizontalSpacer(width = 4.dp)
            // A null content description leaves the icon without spoken text, so screen readers
            // hear only the price text.
            Icon(
                SparkIcons.GraphArrowDown,
                contentDescription = null,
                tint = SparkTheme.colors.success,

            )
        }
    }
}

@Composable
fun formatPriceText(priceModel: DefaultBlockUIPriceModel): AnnotatedString {
    return when (priceModel) {
        // Donation is matched by equality rather than a type check because it is a single object.
        DefaultBlockUIPriceModel.Donation -> spanDonation()
        is DefaultBlockUIPriceModel.From -> priceModel.price.format(R.string.adcardfactory_ad_price_is_from)
        is DefaultBlockUIPriceModel.BedAndBreakfast -> formatBedAndBreakfastPrice(priceModel.fenneZoPriceTextResource)
        is DefaultBlockUIPriceModel.Default -> priceModel.price.format(hasPriceDecreased = priceModel.hasPriceDecreased)
    }
}

@Composable
fun formatBedAndBreakfastPrice(
    resource: FenneZoPriceTextResource,
): AnnotatedString {
    return buildAnnotatedString {
        // The resolved resource text is wrapped without any span, so it takes the Text style's
        // color.
        append(resource.fullTextResource.toStringOrEmpty())
    }
}

@Composable
@Suppress("UnstableCollections")
private fun Price?.format(
    @StringRes prefixRes: Int? = null,
    @StringRes suffixRes: Int? = null,
    isDonation: Boolean = false,
    hasPriceDecreased: Boolean = false,
): AnnotatedString = when {
    isDonation -> spanDonation()
    // A null price yields empty text, while the icon row in PriceItem can still show.
    this == null -> AnnotatedString("")
    else -> {
        val isZero = isZero()
        // For example, a decreased price of zero stays onBackground, because the success color
        // needs both a decrease and a nonzero amount.
        val targetColor = when {
            hasPriceDecreased && !isZero -> SparkTheme.colors.success

            else -> SparkTheme.colors.onBackground
        }
        val priceText = this.toString()
        // A zero amount drops the prefix and suffix, so a free From price shows no prefix.
        if (isZero) {
            priceZero(targetColor, priceText)
        } else {
            buildAnnotatedString {
                // The prefix and suffix are appended outside the span, so they keep the base text
                // color.
                prefixRes?.let { append(stringResource(it)) }
                withStyle(SpanStyle(color = targetColor)) {
                    append(priceText)
                }
                suffixRes?.let { append(stringResource(it)) }
            }
        }
    }
}

/**
 * Since this is not composable, callers must resolve the color beforehand.
 */
fun priceZero(targetColor: Color, priceText: String) = buildAnnotatedString {
    withStyle(SpanStyle(color = targetColor)) {
        append(priceText)
    }
}

@Composable
private fun spanDonation(): AnnotatedString {
    return AnnotatedString(stringResource(id = R.string.adcardfactory_ad_donation))
}
