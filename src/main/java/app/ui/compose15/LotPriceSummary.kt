/*
 * Draws a lot's summary: a sentence formatted from string resources out of the lot count, the lot
 * number and whether the price is free, next to the price, and an optional caption for the
 * additional price. LotSummaryItem stacks that content, the lot's error texts and a button 16dp
 * apart. Also holds a Price formatting extension with default arguments and a helper that logs
 * composition errors.
 */
package app.ui.compose15

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.LabelButtonPlaceholder
import app.design.AppText
import app.format.PriceFormat
import app.pricelimits.PriceLimits
import app.pricing.isFree
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.toTextStyle
import fr.ixvator.core.Price
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the lot counts, the lot price and, when set, the additional price.
 */
@Composable
fun LotSummaryContent(lot: app.housing.features.LotItem, modifier: Modifier) {
    val price: Price = lot.price
    Row(modifier) {
        Column {
            val context = LocalContext.current
            val additionalPrice: Price? = lot.additionalPrice
            Row {
                val lotNumber = lot.number
                val count = lot.count
                // A count of 0 gives empty text; otherwise the plural resource takes count both as
                // its quantity and as its format argument.
                val countText: String = if (count == 0) "" else context.resources.getQuantityString(2131951628, count, count)
                // The connector is empty whenever count is 0; otherwise one of two strings is
                // chosen by whether lotNumber is positive.
                val connector: String = if (lotNumber <= 0) {
                    if (count != 0) context.getString(2132084026) else ""
                } else {
                    if (count != 0) context.getString(2132084025)
                    else ""
                }
                // Zero and negative lot numbers share one string with no number; a positive number
                // is passed as the format argument.
                val lotNumberText: String = if (lotNumber <= 0) context.getString(2132084038) else context.getString(2132084037, lotNumber)
                val priceKindText: String = if (isFree(price)) context.getString(2132084026) else context.getString(2132084024)
                // The four pieces fill one format resource in the order count, connector, lot
                // number, price kind.
                val summary = stringResource(2132084034, countText, connector, lotNumberText, priceKindText)
                AppText(summary, style = toTextStyle(LocalAppTypography.current.body))
                // A price equal to Price.FREE shows a fixed string instead of formatPrice output.
                val priceText: String = if (price == Price.FREE) context.getString(2132084035) else price.formatPrice()
                AppText(
                    priceText,
                    color = LocalAppColors.current.secondaryText,
                    style = toTextStyle(LocalAppTypography.current.body),
                )
            }
            // The caption appears only when additionalPrice is set and above PriceLimits.MIN.
            if (additionalPrice != null && additionalPrice > PriceLimits.MIN) {
                var text = ""
                // An additional price equal to Price.FREE still gets a caption, but with empty
                // text.
                if (additionalPrice != Price.FREE) {
                    val formatArgs = arrayOf<Any>(0)
                    // The amount is formatted in the default locale, so 1234.5 becomes "1,234.5"
                    // under a US locale before filling the resource.
                    val numberFormat = NumberFormat.getInstance()
                    formatArgs[0] = numberFormat.format(additionalPrice.amount)
                    text = context.getString(2132084036, *formatArgs)
                }
                AppText(text, style = LocalAppTypography.current.caption)
            }
        }
    }
}

/**
 * Shows the lot's errors, if there are any.
 */
@Composable
fun LotErrorsSection(lot: app.housing.features.LotItem) {
    // Nothing is drawn for a lot with no errors; otherwise each error becomes its own text.
    if (lot.errors.isNotEmpty()) {
        ColoredTextButtonPlaceholder(
            Modifier.fillMaxWidth(),
            horizontalSpacing = 16,
            verticalSpacing = 8,
            content = { lot.errors.forEach { error -> AppText(error) } },
        )
    }
}

/**
 * Shows the lot summary, its errors and a button that calls [onLotClicked].
 */
@Composable
fun LotSummaryItem(
    lot: app.housing.features.LotItem,
    onLotClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        LotSummaryContent(lot, Modifier.fillMaxWidth())
        LotErrorsSection(lot)
        // The button is disabled while the lot is selected and enabled otherwise.
        val enabled = !lot.selected
        LabelButtonPlaceholder(
            onLotClicked,
            stringResource(lot.labelRes),
            Modifier.fillMaxWidth(),
            enabled = enabled,
        )
    }
}


/**
 * Defaults use adaptive decimals, the default locale read at call time and the full locale, then
 * pass everything on to formatPriceText.
 */
fun Price.formatPrice(
    decimals: PriceFormat = PriceFormat.ADAPTIVE,
    locale: Locale = Locale.getDefault(),
    useFullLocale: Boolean = true,
): String = formatPriceText(this, decimals, locale, useFullLocale)


fun logCompositionError(e: Throwable) {
    // Logs at error level, with the throwable's stack trace appended by Log.e.
    Log.e("ComposeInternal", "Error was captured in composition while live edit was enabled.", e)
}
