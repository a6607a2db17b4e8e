/*
 * Formats cents as euros rounded to the nearest hundred, with French digit grouping.
 */
package app.lorbenix

import kotlin.math.roundToLong
import java.text.NumberFormat
import java.util.Locale

private val priceFormat =
    NumberFormat
        .getIntegerInstance(Locale.FRANCE)
        .apply {
            isGroupingUsed = true
        }

internal fun formatPrice(priceInEuroCents: Long): String {
    // Euros truncate first: 123456 cents gives 1234, then 12.34, rounded to 12, so 1200.
    val unit = priceInEuroCents / 100 / 100.0

    val item = unit.roundToLong() * 100
    return priceFormat.format(item)
}
