/*
 * Formats prices as French-locale currency strings through one shared currency formatter. Each
 * overload first rewrites that formatter's fraction-digit settings, then formats, then optionally
 * strips the currency symbol via removeSymbolAndTrim. Because the settings persist on the shared
 * object, each call's output depends on them being set right before formatting.
 */
package fr.ixvator.common.ui

import fr.ixvator.common.extensions.number.hasFraction
import fr.ixvator.common.utils.remove
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object AdPriceFormatter {

    private val priceFormatter = NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    @JvmStatic
    @JvmOverloads
    fun format(
        price: Int,
        showCurrencySymbol: Boolean = true
    ): String {
        // Both limits go to 0, so an Int price such as 1500 prints with no decimal part; this
        // maximum stays in place for later calls to other overloads until something resets it.
        priceFormatter.minimumFractionDigits = 0
        priceFormatter.maximumFractionDigits = 0
        val formattedPrice = priceFormatter.format(price)
        return if (showCurrencySymbol) formattedPrice else removeSymbolAndTrim(formattedPrice)
    }

    @JvmStatic
    @JvmOverloads
    fun format(
        price: Long,
        showCurrencySymbol: Boolean = true
    ): String {
        // Only the minimum changes here; the maximum keeps whatever value the last call left it
        // at.
        priceFormatter.minimumFractionDigits = if (price.hasFraction()) 2 else 0
        val formattedPrice = priceFormatter.format(price)
        return if (showCurrencySymbol) formattedPrice else removeSymbolAndTrim(formattedPrice)
    }


    @JvmStatic
    @JvmOverloads
    fun format(
        price: Double,
        showCurrencySymbol: Boolean = true
    ): String {
        priceFormatter.minimumFractionDigits = if (price.hasFraction()) 2 else 0
        val formattedPrice = priceFormatter.format(price)
        return if (showCurrencySymbol) formattedPrice else removeSymbolAndTrim(formattedPrice)
    }

    @JvmStatic
    @JvmOverloads
    fun format(
        price: Float,
        showCurrencySymbol: Boolean = true
    ): String {
        priceFormatter.minimumFractionDigits = if (price.hasFraction()) 2 else 0
        val formattedPrice = priceFormatter.format(price)
        return if (showCurrencySymbol) formattedPrice else removeSymbolAndTrim(formattedPrice)
    }

    private fun removeSymbolAndTrim(formattedPrice: String): String {
        val currencySymbol = priceFormatter.currency.getSymbol(Locale.FRANCE)
        // Trimming removes the whitespace left beside the amount once the symbol is gone.
        return formattedPrice.remove(currencySymbol).trim()
    }
}
