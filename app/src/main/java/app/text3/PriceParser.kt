/*
 * Turns typed price text into a whole number of cents, and also strips accents from text.
 * parsePriceToCents passes the text to parseNumber. parseNumber first settles which of ',' and '.'
 * is the decimal mark. It then removes whitespace, the locale's grouping, exponent and currency
 * symbols, and parses the result with a root-locale NumberFormat. The parsed number goes through
 * BigDecimal, is multiplied by 100 and rounded half-even to a Long. removeAccents decomposes text
 * and deletes the combining marks matched by the shared regex.
 */
package app.text3

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern

object PriceParser {

    @JvmField
    val COMBINING_MARKS_REGEX: Regex = Regex("\\p{InCombiningDiacriticalMarks}+")

    /**
     * Blank input gives null, and so does text that cannot be parsed, because both exceptions are
     * caught and printed. For example, "12,5" parses to 12.5, which times 100 gives 1250. Likewise
     * "0,125" gives 12.5, and half-even rounding turns that into 12.
     */
    @JvmStatic
    fun parsePriceToCents(sequence: CharSequence): Long? =
        sequence.takeIf { it.isNotBlank() }
            ?.let {
                try {
                    parseNumber(it, Locale.getDefault())?.toDouble()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
            }
            ?.toBigDecimal(MathContext.DECIMAL64)
            ?.multiply(BigDecimal(100))
            ?.setScale(0, RoundingMode.HALF_EVEN)
            ?.toLong()

    /**
     * An empty string returns true, because all() is true when there are no characters.
     */
    @JvmStatic
    fun isAllDigits(input: String) = input.all { it.isDigit() }

    @JvmStatic
    fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

    @JvmStatic
    @Throws(ParseException::class)
    fun parseNumber(sequence: CharSequence, locale: Locale): Number? {
        // The root locale reads '.' as the decimal point, which is why the steps below rewrite the
        // text into that form.
        val parser = NumberFormat.getNumberInstance(Locale.ROOT)

        // A single ',' without any '.' is read as the decimal separator; with both present, ',' is dropped.
        val fixedPriceString = if (sequence.count { it == ',' } == 1 && !sequence.contains('.')) {
            sequence.toString().replace(',', '.')
        } else {
            if (sequence.contains(',') && sequence.contains('.')) {
                // For example, "1,234.56" becomes "1234.56".
                sequence.toString().replace(",", "")
            } else {
                sequence.toString()
            }
        }

        // Strip white spaces, grouping separators other than '.', exponent separator and currency
        // symbol, then switch to the root locale's decimal separator.
        val symbols = DecimalFormatSymbols(locale)
        val noWhiteSpace = Pattern.compile("\\s").matcher(fixedPriceString).replaceAll("")
        // When the locale groups digits with '.', removing it would also erase the decimal point
        // set up above, so the text is left as is.
        val noGrouping = if (symbols.groupingSeparator == '.') noWhiteSpace else noWhiteSpace.replace(symbols.groupingSeparator.toString(), "")
        val noExponent = noGrouping.replace(symbols.exponentSeparator, "")
        val noSymbol = noExponent.replace(symbols.currencySymbol, "")
        val noDecimal = noSymbol.replace(
            symbols.decimalSeparator,
            DecimalFormatSymbols(Locale.ROOT).decimalSeparator
        )

        // parse reads the leading number and ignores any trailing text. It throws ParseException
        // only when no number can be read at the start.
        return parser.parse(noDecimal)
    }

    @JvmStatic
    fun removeAccents(s: String): String {
        // NFD splits a letter such as 'é' into 'e' plus a combining accent, which the regex then
        // deletes.
        val temp = Normalizer.normalize(s, Normalizer.Form.NFD)
        return COMBINING_MARKS_REGEX.replace(temp, "")
    }
}
