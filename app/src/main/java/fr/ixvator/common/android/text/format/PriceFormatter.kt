package fr.ixvator.common.android.text.format

import fr.ixvator.core.Price
import java.util.Locale

/**
 * Formats a price for display. Written from its callers: `PriceFormatter(price)` or
 * `PriceFormatter(price, PriceFormatter.Decimals.NONE)`; cents are shown by default, whole euros only
 * with [Decimals.NONE].
 */
object PriceFormatter {

    enum class Decimals { NONE, CENTS }

    operator fun invoke(
        price: Price,
        decimals: Decimals = Decimals.CENTS
    ): String = when (decimals) {
        Decimals.NONE -> NumberFormatter(price.units, Locale.FRANCE) + " €"
        Decimals.CENTS -> price.format()
    }
}
