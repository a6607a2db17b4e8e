/*
 * Turns an ad's price model into styled Compose texts for the price display. toAdPriceState is the
 * public entry and picks one of three paths. Bed-and-breakfast and donation ads get their own
 * label. An ad with a tax-free price gets a with-and-without-tax pair. Any other ad gets a bold
 * default price, with an optional struck-through new-item price and reduction. Resource strings
 * come from the injected application context.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.toString
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.core.ad.PriceType
import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.models.AdPrice
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Maps [AdPrice] into the [AdPriceUiCompose].
 */
class AdPriceUiMapperCompose @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Returns null when the ad has no selling price. Otherwise the first matching path wins, so
     * bed-and-breakfast and donation ads ignore the other arguments, and a given priceWithoutTax
     * skips the new-item and decreased-price flags.
     */
    fun toAdPriceState(
        adPrice: AdPrice,
        shouldShowNewItemPrice: Boolean = false,
        shouldShowDecreasedPrice: Boolean = false,
        priceWithoutTax: Price? = null,
        priceType: PriceType = PriceType.Unknown
    ): AdPriceUiCompose? = adPrice.sellingPrice?.let {
        // Both vertical helpers return non-null text, so for these types the fallback never runs,
        // even when the label is empty.
        when (adPrice) {
            is AdPrice.BedAndBreakfast -> getBedAndBreakfastPrice(adPrice)
            is AdPrice.Donation -> getDonationPrice()
            else -> null
        }?.let {  price ->
            AdPriceUiCompose(
                sellingPrice = price,
                priceType = priceType,
            )
        } ?: run {
            priceWithoutTax?.let {
                getAdPriceWithoutTaxes(adPrice, it, priceType)
            } ?: run {
                // The pair is built only on request, and the decreased-price flag is kept only if
                // the ad reports a decrease.
                val (newItemPrice, reductionPercentage) = if (shouldShowNewItemPrice) {
                    getNewItemPriceAndReductionPercentage(adPrice)
                } else {
                    null to null
                }

                AdPriceUiCompose(
                    sellingPrice = getDefaultSellingPrice(it),
                    newItemPrice = newItemPrice,
                    reductionPercentage = reductionPercentage,
                    priceType = priceType,
                    shouldShowDecreasedPrice = shouldShowDecreasedPrice && adPrice.hasPriceDecreased
                )
            }
        }
    }

    /**
     * Both prices are plain unstyled text, with no new-item or decrease data carried.
     */
    private fun getAdPriceWithoutTaxes(
        adPrice: AdPrice,
        priceWithoutTax: Price,
        priceType: PriceType
    ): AdPriceUiCompose {
        return AdPriceUiCompose(
            sellingPrice = AnnotatedString(adPrice.sellingPrice.toString()),
            sellingPriceWithoutTax = AnnotatedString(priceWithoutTax.toString()),
            priceType = priceType,
        )
    }

    private fun getNewItemPriceAndReductionPercentage(adPrice: AdPrice): Pair<AnnotatedString?, AnnotatedString?> {
        val price = adPrice.sellingPrice
        val newItemPrice = adPrice.newItemPrice

        // Both texts are dropped together when there is no new-item price or the selling price is
        // zero.
        if (price.isZero() || newItemPrice == null) {
            return null to null
        } else {
            // For example, a new item at 10000 cents and a selling price of 7500 gives (2500 *
            // 100) / 10000 = 25, shown as -25%.
            val reductionPercentage =
                (newItemPrice.cents.toDouble().minus(price.cents) * 100)
                    .div(newItemPrice.cents)
                    .roundToInt()

            val newItemPriceText = buildAnnotatedString {
                val firstSpanStyle = SpanStyle(fontSize = 14.sp, textDecoration = TextDecoration.LineThrough)
                withStyle(firstSpanStyle) {
                    append(newItemPrice.toString())
                }
            }
            val newItemReductionPercentage = buildAnnotatedString {
                val secondSpanStyle = SpanStyle(fontSize = 14.sp)
                withStyle(secondSpanStyle) {
                    append("-$reductionPercentage%")
                }
            }

            return newItemPriceText to newItemReductionPercentage
        }
    }

    private fun getDonationPrice(): AnnotatedString {
        return buildAnnotatedString {
            val firstSpanStyle = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            withStyle(firstSpanStyle) {
                append(context.getString(R.string.adview_donation1))
            }
            val secondSpanStyle = SpanStyle(fontSize = 16.sp)
            withStyle(secondSpanStyle) {
                // A no-break space joins the two donation strings so a line wrap cannot split
                // them.
                append("\u00A0" + context.getString(R.string.adview_donation2))
            }
        }
    }

    private fun getBedAndBreakfastPrice(adPrice: AdPrice.BedAndBreakfast): AnnotatedString {
        val fenneZoPrice = adPrice.fenneZoPrice

        // With no price or a null format result, an empty text is returned.
        val priceText = fenneZoPrice?.format()

        return buildAnnotatedString {
            if (priceText != null) {
                val format = priceText.fullTextResource.toString(context.resources) ?: ""
                val priceLabel = priceText.ofWhichFormattedPrice

                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(format)
                }

                // Only the first occurrence of the label is enlarged and bolded, and if it is not
                // found the whole text stays 14sp. For example, a label of length 6 at index 10 is
                // styled from 10 up to, not including, 16.
                val priceLabelIndex = format.indexOf(priceLabel)
                if (priceLabelIndex != -1) {
                    addStyle(
                        style = SpanStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        start = priceLabelIndex,
                        end = priceLabelIndex + priceLabel.length
                    )
                }
            }
        }
    }

    /**
     * Uses the same 16sp bold style as the first donation part.
     */
    private fun getDefaultSellingPrice(price: Price): AnnotatedString {
        return buildAnnotatedString {
            val spanStyle = SpanStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            withStyle(spanStyle) {
                append(price.toString())
            }
        }
    }
}
