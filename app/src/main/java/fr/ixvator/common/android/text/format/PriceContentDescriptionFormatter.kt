/*
 * Builds a spoken description of a price from plural resources, where each count selects its own
 * plural form.
 */
package fr.ixvator.common.android.text.format

import android.content.Context
import fr.ixvator.common.android.R
import fr.ixvator.core.Price

/**
 * Builds an accessibility description of a price: the euros part, followed by
 * the cents part when the price has one.
 */
object PriceContentDescriptionFormatter {

    operator fun invoke(context: Context, price: Price): String {
        // toInt() selects the plural form, while the Long itself fills the format argument.
        val euros = context.resources.getQuantityString(
            R.plurals.commonandroid_price_format_euros_content_description,
            price.units.toInt(),
            price.units
        )
        return if (!price.hasDecimalPart()) {
            euros
        } else {
            // Subtracting units times 100 leaves only the fractional part, e.g. 1250 cents with 12
            // units gives 50.
            val cents = price.cents - (price.units * 100)
            val centString = context.resources.getQuantityString(
                R.plurals.commonandroid_price_format_cents_content_description,
                cents.toInt(),
                cents
            )

            // A single template joins the two phrases, so each locale sets the wording between
            // them.
            context.getString(
                R.string.commonandroid_price_format_content_description,
                euros,
                centString
            )
        }
    }
}
