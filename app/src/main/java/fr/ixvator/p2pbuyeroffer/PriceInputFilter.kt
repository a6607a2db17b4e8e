/*
 * Rejects any edit that would leave the field holding something other than digits, optionally
 * followed by a dot or comma and at most two decimals. For example, "12,5" passes and "12.345" is
 * refused. An empty field also matches.
 */
package fr.ixvator.p2pbuyeroffer

import android.text.InputFilter
import android.text.Spanned

import androidx.annotation.VisibleForTesting

import java.util.regex.Pattern

class PriceInputFilter : InputFilter {
    @VisibleForTesting
    val pricePattern: Pattern = Pattern.compile("[0-9]*+(([.,][0-9]?[0-9]?)?)")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        val builder = StringBuilder(dest)
        val newChar = source?.subSequence(start, end).toString()
        // Applies the edit to a copy of the field, so the pattern checks the resulting text rather
        // than only the typed characters.
        builder.replace(destStart, destEnd, newChar)

        val isAcceptablePrice = pricePattern.matcher(builder.toString()).matches()
        // Returning an empty string drops the edit, while null keeps it unchanged.
        return if (!isAcceptablePrice) {
            ""
        } else {
            null
        }
    }
}
