/*
 * Turns a UiPriceModel into styled text for an ad card. formatPriceText picks a branch for each
 * model variant: donations get a fixed label, From and Default go through format, and
 * BedAndBreakfast appends a resolved text resource. format, formatPriceText, formatFenneZoPrice
 * and spanDonation read string resources or theme colours, so they must be called from a
 * composition. priceZero and showPriceDecreased need no composable context.
 */
package fr.ixvator.libraries.adcardfactory.price

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun formatPriceText(priceModel: UiPriceModel): AnnotatedString {
    // From adds the "is from" prefix but does not pass its hasPriceDecreased flag, so only Default
    // prices can get the success colour here.
    return when (priceModel) {
        UiPriceModel.Donation -> spanDonation()
        is UiPriceModel.From -> format(
            price = priceModel.price,
            prefixResId = R.string.adcardfactory_ad_price_is_from
        )
        is UiPriceModel.BedAndBreakfast -> formatFenneZoPrice(
            fenneZoPriceTextResource = priceModel.fenneZoPriceTextResource
        )
        is UiPriceModel.Default -> format(
            price = priceModel.price,
            isPriceDecreased = priceModel.hasPriceDecreased
        )
    }
}

@Composable
fun formatFenneZoPrice(
    fenneZoPriceTextResource: FenneZoPriceTextResource,
): AnnotatedString = buildAnnotatedString {
    append(
        fenneZoPriceTextResource.fullTextResource.toStringOrEmpty()
    )
}

/**
 * Checks run in order: isDonation wins over any price, a null price gives empty text, and only
 * then is the price rendered as a coloured span with an optional prefix and suffix.
 */
@Composable
fun format(
    price: Price?,
    @StringRes prefixResId: Int? = null,
    @StringRes suffixResId: Int? = null,
    isDonation: Boolean = false,
    isPriceDecreased: Boolean = false
): AnnotatedString {
    return if (isDonation) {
        spanDonation()
    } else if (price == null) {
        AnnotatedString("")
    } else {
        // A zero price never gets the success colour, even when flagged as decreased; for example,
        // a price of 0 with isPriceDecreased true still uses onBackground.
        val color = if (isPriceDecreased && !price.isZero()) {
            SparkTheme.colors.success
        } else {
            SparkTheme.colors.onBackground
        }
        val priceText = price.toString()
        // Zero prices skip the prefix and suffix, so a From model with a price of 0 shows no
        // "from" text.
        if (price.isZero()) {
            priceZero(color, priceText)
        } else {
            buildAnnotatedString {
                // Only the price span carries the colour; the prefix and suffix keep the
                // surrounding style.
                prefixResId?.let { append(stringResource(it)) }
                withStyle(
                    SpanStyle(
                        color = color
                    )
                ) {
                    append(priceText)
                }
                suffixResId?.let { append(stringResource(id = it)) }
            }
        }
    }
}

fun priceZero(targetColor: Color, priceText: String): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = targetColor
            )
        ) {
            append(priceText)
        }
    }
}

@Composable
fun spanDonation(): AnnotatedString =
    AnnotatedString(stringResource(R.string.adcardfactory_ad_donation))

/**
 * True only for Default models; a From model with hasPriceDecreased set still returns false.
 */
fun showPriceDecreased(price: UiPriceModel) =
    price.hasPriceDecreased && price is UiPriceModel.Default
