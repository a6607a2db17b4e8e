/*
 * Formats any Number in the locale's default number style, with its grouping and decimal
 * separators.
 */
package fr.ixvator.common.android.text.format

import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {
    operator fun invoke(
        number: Number,
        locale: Locale = Locale.getDefault()
    ): String = NumberFormat.getInstance(locale).format(number)
}
