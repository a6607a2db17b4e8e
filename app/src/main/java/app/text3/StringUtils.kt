package app.text3

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Object holding useful extension methods for the String class (such as String::isValidIban... ).
 */
@Suppress("TooManyFunctions")
object StringUtils {

    val NON_ASCII_REGEX = Regex("[^\\p{ASCII}]")

    /**
     * Title-cases the initial character of the string, using the default locale.
     * <pre>
     * "he'll do it" becomes "He'll do it"
     * "already" becomes "Already"
     * </pre>
     */
    fun String.capitalize(): String {
        var result = this
        if (isNotEmpty()) {
            val leadingChar = this[0]
            val replacement = if (leadingChar.isLowerCase()) {
                val firstChar = leadingChar.toString()
                val upperFirstChar = firstChar.uppercase(Locale.getDefault())
                if (upperFirstChar.length > 1) {
                    // This character uppercases to two characters and keeps both uppercase, while
                    // other multi-character expansions keep only the first uppercase.
                    if (leadingChar == '\u0149') {
                        // This character keeps its full uppercase form
                        upperFirstChar
                    } else {
                        // Only uppercase the leading character
                        upperFirstChar[0].toString() + upperFirstChar.substring(1).lowercase()
                    }
                } else {
                    // Title case differs from uppercase for some characters, so this path applies
                    // it only when the locale gives the same result as the root form.
                    if (upperFirstChar == leadingChar.toString().uppercase()) {
                        // When it matches the root uppercase form, use the title case character
                        Character.toTitleCase(leadingChar).toString()
                    } else {
                        upperFirstChar
                    }
                }
            } else {
                // Characters that are not lowercase, including digits and already uppercase
                // letters, are kept unchanged.
                leadingChar.toString()
            }
            result = replacement + substring(1)
        }
        return result
    }

    /**
     * Capitalizes the start of any word found in this string, words being separated by spaces.
     */
    fun String.capitalizeWords(): String {
        // Splitting only on single spaces keeps runs of spaces, since each empty piece stays empty
        // and is joined back.
        return this
            .split(" ")
            .joinToString(" ") {
                it.capitalize()
            }
    }

    fun String.stripAccents(): String {
        // NFD splits accented letters into a base letter plus combining marks, so removing every
        // non-ASCII character keeps "é" as "e". Other non-ASCII characters are dropped entirely.
        val normalizeString = Normalizer.normalize(this, Normalizer.Form.NFD)
        val asciiPattern = Pattern.compile("[^\\p{ASCII}]")
        return asciiPattern.matcher(normalizeString).replaceAll("")
    }

    fun String.removeDigits(): String {
        return StringBuilder().apply {
            this@removeDigits.forEach {
                // Despite the name, this drops whitespace and keeps digits.
                if (!it.isWhitespace()) {
                    append(it)
                }
            }
        }.toString()
    }

    /** A valid name should only contain unicode letters, spaces, dots, apostrophes and dashes */
    fun String.isValidName(): Boolean {
        // The plus requires at least one character, so an empty string is not a valid name.
        val regexPattern = "^[\\p{L} .'-]+$"
        val pattern = Pattern.compile(regexPattern)
        return pattern.matcher(this).matches()
    }

    /**
     * It's important to note that the technique using mod 97 is limited to alphanumerical IBAN.
     */
    fun String.isValidIban(): Boolean {
        val mod97NumericRemainder = BigInteger.valueOf(97)
        val expectedRemainder = BigInteger.valueOf(1L)
        // Removes the spaces, if any.
        val ibanWithoutEmptySpaces = removeString(" ")

        // The first step consists in moving the four initial characters to the end of the IBAN.
        val ibanCharsToReplace: String = try {
            // Fewer than four characters after removing spaces makes substring throw, which is
            // reported as an invalid IBAN rather than propagated.
            ibanWithoutEmptySpaces.substring(startIndex = 4) + ibanWithoutEmptySpaces.subSequence(
                startIndex = 0,
                endIndex = 4
            )
        } catch (_: StringIndexOutOfBoundsException) {
            return false
        }

        // The second step is to replace each letter by two digits, expanding the string. A is replaced by 10,
        // B by 11, ..., Z by 35.
        val ibanAlphaCharRemoved = ibanCharsToReplace.replace(
            Regex("[A-Z]"),
        ) { matchResult ->

            val charCode = if (matchResult.value.isEmpty()) {
                0
            } else {
                matchResult.value[0].code
            }

            // The char code of the matched value is offset so that "A" becomes 10
            val charCodeOffset = 'A'.code - 10

            (charCode - charCodeOffset).toString()
        }

        // Then, the entire number is interpreted as an integer:
        // if its remainder modulo 97 is 1, then the IBAN passes the mod-97 check
        return ibanAlphaCharRemoved.toBigIntegerOrNull()?.remainder(mod97NumericRemainder) == expectedRemainder
    }

    /** A valid phone number should start with a zero followed by 9 other digits. */
    fun String.isValidPhoneNumber(): Boolean {
        // matches() needs the whole input to match, so exactly ten digits with a leading zero pass
        // and nothing else does.
        val regexPattern = "^0[0-9]{9}"
        val pattern = Pattern.compile(regexPattern)
        return pattern.matcher(this).matches()
    }

    /**
     * Removes all matches of the provided regex
     */
    fun String.removeRegex(regex: Regex): String {
        return regex.replace(this, "")
    }

    /**
     * Removes all occurrences of the provided [string]
     */
    fun String.removeString(string: String): String {
        return replace(string, "")
    }

    /**
     * Indicates whether this string starts with any of the provided prefix strings.
     *
     * If [prefixes] are empty, this function returns false.
     */
    fun String.startsWithAny(vararg prefixes: String): Boolean {
        return prefixes.any { prefix -> startsWith(prefix = prefix, ignoreCase = false) }
    }

    fun String.parseDate(dateFormat: String): Date? {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        // The parse may stop before the end of the input, and unparseable text throws
        // ParseException instead of returning null.
        return formatter.parse(this)
    }

    /**
     * Converts a string to title case.
     *
     * This function transforms the input string by capitalizing the first letter of the string
     * and the first letter following any whitespace or hyphen and converts all other letters to lowercase.
     *
     * Example:
     * "hello world!" becomes "Hello World!"
     * "twenty-five" becomes "Twenty-Five"
     */
    fun String.toTitleCase(): String {
        val capitalisedCharsSet = arrayOf(' ', '-')

        return this.lowercase().toCharArray()
            .apply { if (isNotEmpty()) this[0] = this[0].uppercaseChar() }
            .apply {
                for (index in 1 until size) {
                    // The check looks at the preceding character in the lowercased copy, so
                    // letters after a space, tab or hyphen are uppercased.
                    if (Character.isWhitespace(this[index - 1]) || this[index - 1] in capitalisedCharsSet) {
                        this[index] = this[index].uppercaseChar()
                    }
                }
            }.run {
                String(this)
            }
    }

    fun String.toUri(): URI {
        return URI(this)
    }

    fun String.toUriOrNull(): URI? {
        // Any exception from the URI constructor, including a syntax error, gives null.
        return runCatching { toUri() }.getOrNull()
    }

    fun String.urlEncode(charset: Charset = Charsets.UTF_8): String {
        return try {
            URLEncoder.encode(this, charset.name())
        } catch (_: UnsupportedEncodingException) {
            // If the charset name is not supported, the input is returned unencoded.
            this
        }
    }
}
