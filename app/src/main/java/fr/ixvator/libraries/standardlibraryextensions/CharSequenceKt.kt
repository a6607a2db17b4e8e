package fr.ixvator.libraries.standardlibraryextensions

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * NFD splits each accented letter into its base letter plus combining marks, so dropping the marks
 * leaves the base letter; for example "é" becomes "e".
 */
private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
fun CharSequence.unaccent(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace(REGEX_UNACCENT, "")

/**
 * A null receiver counts as empty here, so this returns false for null.
 */
fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()

@Deprecated(
    message = "This extension is misleading because it looks like `Char.isLetterOrDigit()` but an empty input will return true.",
    replaceWith = ReplaceWith("this.all(Char::isLetterOrDigit)")
)
/**
 * An empty sequence returns true, because all() holds vacuously when there are no characters.
 */
fun CharSequence.isLetterOrDigit(): Boolean = all(Char::isLetterOrDigit)

@Deprecated(
    message = "This extension is misleading because it looks like `Char.isDigit()` but an empty input will return true.",
    replaceWith = ReplaceWith("this.all(Char::isDigit)")
)
fun CharSequence.isDigit(): Boolean = all(Char::isDigit)

/**
 * Replace all white spaces and currency symbols carrying default representation.
 */
fun CharSequence.standardizedNumberRepresentation(locale: Locale): String {
    val localizedDecimalFormatSymbols = DecimalFormatSymbols(locale)
    val defaultDecimalFormatSymbols = DecimalFormatSymbols(Locale.ROOT)
    // Whitespace is removed first, including the narrow no-break space that some locales use as a
    // grouping separator. A '.' grouping separator is kept, as parseNumber has already made '.' the
    // decimal mark.
    return replace("\\s".toRegex(), "")
        .let { if (localizedDecimalFormatSymbols.groupingSeparator == '.') it else it.replace(localizedDecimalFormatSymbols.groupingSeparator.toString(), "") }
        .replace(localizedDecimalFormatSymbols.exponentSeparator, "")
        .replace(localizedDecimalFormatSymbols.currencySymbol, "")
        .replace(localizedDecimalFormatSymbols.decimalSeparator, defaultDecimalFormatSymbols.decimalSeparator)
}

/**
 * Parse a [CharSequence] into a [Float].
 *
 * @param locale The [Locale] to use to convert the content of the [CharSequence] into a [Float].
 *
 * @return
 *  - A valid [Float] if the [CharSequence] is a valid representation of a [Float]
 *  - `null` otherwise.
 */
fun CharSequence.toFloatOrNull(locale: Locale = Locale.getDefault()): Float? {
    // A blank input returns null before any parsing work is done.
    if (isBlank()) return null
    return try {
        parseNumber(locale)?.toFloat()
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
        null
    } catch (exception: ParseException) {
        exception.printStackTrace()
        null
    }
}

/**
 * Parse a [CharSequence] into a [Double].
 * The language of this [CharSequence] can be set by the [locale] parameter.
 *
 * @param locale The [Locale] to use to convert the content of the [CharSequence] into a [Double].
 *
 * @return
 *  - A valid [Double] if the [CharSequence] is a valid representation of a [Double]
 *  - `null` otherwise.
 */
fun CharSequence.toDoubleOrNull(locale: Locale = Locale.getDefault()): Double? {
    if (isBlank()) return null
    return try {
        parseNumber(locale)?.toDouble()
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
        null
    } catch (exception: ParseException) {
        exception.printStackTrace()
        null
    }
}

/**
 * Parse a [CharSequence] into a [Number]. The language of this [CharSequence] can be set by the [locale] parameter.
 * If there is only one `,` in the [CharSequence], it will be considered as a decimal separator.
 * If there is a `,` and a `.` in the given [CharSequence], it will remove the `,` and parse it
 * with the standard representation (Locale.ROOT)
 *
 * @param locale The [Locale] to use to convert the content of the [CharSequence] into a [Number].
 *
 * @return A valid [Number] representing the parsed input
 * @throws ParseException If the [CharSequence] is not a number
 */
private fun CharSequence.parseNumber(locale: Locale): Number? {
    // Parsing always uses Locale.ROOT; locale only decides which symbols are stripped or rewritten
    // before the parse.
    val numberFormat = NumberFormat.getNumberInstance(Locale.ROOT)
    return numberFormat.parse(
        when {
            // A single comma with no dot is read as a decimal point, so "3,5" parses as 3.5.
            count { it == ',' } == 1 && !contains('.') -> this.toString().replace(',', '.')
            // With both separators present, commas are read as grouping, so "1,234.5" becomes
            // "1234.5".
            contains(',') && contains('.') -> this.toString().replace(",", "")
            else                           -> this.toString()
        }.standardizedNumberRepresentation(locale)
    )
}

/**
 * Parse a [CharSequence] into a [Long].
 * The language of this [CharSequence] can be set by the [locale] parameter.
 *
 * @param locale The [Locale] to use to convert the content of the [CharSequence] into a [Long].
 *
 * @return
 *  - A valid [Long] if the [CharSequence] is a valid representation of a [Long]
 *  - `null` otherwise.
 */
fun CharSequence.toLongOrNull(locale: Locale = Locale.getDefault()): Long? {
    if (isBlank()) return null
    return try {
        // Unlike parseNumber, this parses with the given locale, and a fractional part is
        // truncated by toLong().
        NumberFormat.getNumberInstance(locale).parse(
            standardizedNumberRepresentation(locale)
        ).toLong()
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
        null
    } catch (exception: ParseException) {
        exception.printStackTrace()
        null
    }
}

/**
 * Parse a [CharSequence] into a [Long] representing a series of cents.
 * The language of this [CharSequence] can be set by the [locale] parameter.
 *
 * @param locale The [Locale] to use to convert the content of the [CharSequence] into a [Long].
 *
 * @return
 *  - A valid [Long] representing cents if the [CharSequence] is a valid floating number representation.
 *  - `null` otherwise.
 */
fun CharSequence.fromFloatingToCentsOrNull(locale: Locale = Locale.getDefault()): Long? {
    // Going through the Double's string form avoids binary noise, so "12.345" gives 1234.5 and
    // HALF_EVEN rounds it to 1234.
    return this.toDoubleOrNull(locale)?.let {
        return BigDecimal(it.toString(), MathContext.DECIMAL64)
            .multiply(BigDecimal(100))
            .setScale(0, RoundingMode.HALF_EVEN)
            .toLong()
    }
}
