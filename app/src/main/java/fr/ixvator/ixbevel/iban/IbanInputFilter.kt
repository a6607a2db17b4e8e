/*
 * Filters keystrokes in the IBAN field. Input holding anything other than letters, digits or
 * whitespace is dropped. Blank input is checked against the text it would produce, so spaces land
 * only where the block layout allows.
 */
package fr.ixvator.ixbevel.iban

import android.text.InputFilter
import android.text.Spanned

class IbanInputFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, destStart: Int, destEnd: Int): CharSequence? {

        // Accept only letters, digits and blank characters
        if (source != null && !source.subSequence(start, end).all { it.isLetterOrDigit() || it.isWhitespace() }) {
            return ""
        }

        val inputString = source?.subSequence(start, end)?.toString()
        var destCharSeq = StringBuilder().apply {
            append(dest)
            inputString?.let {
                replace(destStart, destEnd, inputString)
            }
        }.toString()

        // A blank source, empty included, is kept only when the resulting length modulo 5 equals 1
        // and dest does not already end with a space; e.g. 11 characters gives 11 % 5 = 1.
        if (source != null && source.isBlank() && (isNotAtTheEndOfBlock(destCharSeq) || dest.endsWith(" "))) return ""

        return null
    }

    private fun isNotAtTheEndOfBlock(string: String): Boolean {
        val newString = string
        return newString.length % 5 != 1
    }
}
