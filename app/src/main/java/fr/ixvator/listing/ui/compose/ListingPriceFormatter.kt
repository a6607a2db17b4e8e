/*
 * Turns a listing price model into styled Compose text. formatPriceText picks a path by model
 * variant: most variants go through format, and bed-and-breakfast models go through
 * formatBedAndBreakfastPrice. format chooses the price colour and wraps any prefix or suffix in a
 * smaller secondary style. The color and inSpans helpers apply a style only to the text appended
 * inside their block. showPriceDecreasedIcon repeats format's colour rule outside composition.
 */
package fr.ixvator.listing.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.fenlelia.spark.SparkTheme
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.listing.R
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

internal const val DAYS_PER_WEEK = 7

@Composable
internal fun formatPriceText(
    pageContext: PageContext,
    priceModel: DefaultBlockUIPriceModel
): AnnotatedString =
    when (priceModel) {
        is DefaultBlockUIPriceModel.Default -> format(
            price = priceModel.price,
            hasPriceDecreased = priceModel.hasPriceDecreased
        )
        is DefaultBlockUIPriceModel.From -> format(priceModel.price, prefix = stringResource(R.string.listing_ad_price_is_from))
        is DefaultBlockUIPriceModel.BedAndBreakfast -> formatBedAndBreakfastPrice(
            resource = priceModel.fenneZoPriceTextResource
        )
        // Donation is matched by equality rather than with is; passing a null price is harmless
        // because format checks isDonation first.
        DefaultBlockUIPriceModel.Donation -> format(price = null, isDonation = true)
    }

@Composable
fun format(
    price: Price?,
    prefix: String? = null,
    suffix: String? = null,
    isDonation: Boolean = false,
    hasPriceDecreased: Boolean = false
): AnnotatedString = when {
    // This branch comes first, so a donation shows its label even if a price were also passed.
    isDonation -> AnnotatedString(stringResource(R.string.listing_ad_donation))
    // A missing price gives empty text, with no placeholder.
    price == null -> AnnotatedString("")
    else -> {
        val isFree = price.isZero()
        // For example, a decreased price of zero still uses onSurface, because free ads never get
        // the success colour.
        val priceColor = when {
            // It's a price reduction and it's not a free ad
            hasPriceDecreased && !isFree -> SparkTheme.colors.success
            // It's a normal price
            else -> SparkTheme.colors.onSurface
        }

        val priceText = price.toString()

        // Free prices drop the prefix and suffix, so a From model with a zero price shows only the
        // price text.
        if (isFree) {
            buildAnnotatedString {
                color(priceColor) { append(priceText) }
            }
        } else {
            buildAnnotatedString {
                val secondarySpanStyle = SparkTheme.typography.caption.toSpanStyle().copy(color = SparkTheme.colors.onBackground)
                prefix?.let { inSpans(secondarySpanStyle) { append(it) } }
                color(priceColor) { append(priceText) }
                suffix?.let { inSpans(secondarySpanStyle) { append(it) } }
            }
        }
    }
}

@Composable
fun formatBedAndBreakfastPrice(
    resource: FenneZoPriceTextResource
): AnnotatedString = buildAnnotatedString {
    // This text is appended with no price colour or secondary spans.
    append(resource.fullTextResource.toStringOrEmpty())
}

internal fun showPriceDecreasedIcon(priceModel: DefaultBlockUIPriceModel): Boolean {
    // Only the Default variant qualifies. The rest of the condition matches format's
    // success-colour case, so the icon appears exactly when the price is shown in that colour.
    return priceModel is DefaultBlockUIPriceModel.Default && priceModel.price != null &&
        !priceModel.price.isZero() && priceModel.hasPriceDecreased
}

fun AnnotatedString.Builder.color(color: Color, builderAction: AnnotatedString.Builder.() -> Unit): AnnotatedString.Builder =
    inSpans(SpanStyle(color = color), builderAction)

fun AnnotatedString.Builder.inSpans(spanStyle: SpanStyle, builderAction: AnnotatedString.Builder.() -> Unit): AnnotatedString.Builder {
    // The style is pushed before the block and popped after it, so it covers only text appended in
    // builderAction. Because pushes and pops pair up, nested calls work.
    pushStyle(style = spanStyle)
    builderAction()
    pop()
    return this
}
