package com.belrevex.commercialsdk.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Utility object for formatting prices.
 *
 * This object provides methods to format prices according to the specified locale.
 */
object PriceUtils {
    fun formatPrice(price: String?, locale: Locale?): String? {
        return try {
            val number =
                if (price != null && price.isNotEmpty()) price.toDouble()
                else return ""
            val formatter = (locale ?: Locale.getDefault()).let { NumberFormat.getInstance(it) }
            // Whole numbers keep the locale's default fraction digits, while 12.5 gets at least
            // two, e.g. "12.50" in Locale.US.
            if (number % 1 != 0.0) formatter?.minimumFractionDigits = 2
            return formatter?.format(number)
        } catch (ex: NumberFormatException) {
            // Non-numeric input such as "on request" is returned unchanged rather than dropped.
            if (price == null || price.isEmpty()) "" else price
        }
    }

    fun formatterPriceEcgNative(price: BigDecimal, locale: Locale?): String? {
        // The input is in minor units: 12345 becomes 123.45.
        val bigDecimalPrice = price.movePointLeft(2)
        val formatter = locale?.let { NumberFormat.getInstance(it) }
        // Currency.getInstance throws on a locale without a country; a null locale yields null.
        val currency = Currency.getInstance(locale ?: return null)
        formatter?.minimumFractionDigits = currency.defaultFractionDigits
        return formatter?.format(bigDecimalPrice)
    }
}
