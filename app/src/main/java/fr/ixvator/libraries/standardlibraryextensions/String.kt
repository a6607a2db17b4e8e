package fr.ixvator.libraries.standardlibraryextensions

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public const val STRING_LIST_ITEM_SEPARATOR: String = ","

@JvmField
public val NON_ASCII_REGEX: Regex = "[^\\p{ASCII}]".toRegex()

/**
 * Returns `true` if the string starts with any of [prefixes], optionally ignoring the case.
 */
@JvmOverloads
public fun String.startsWith(prefixes: Array<out String>, ignoreCase: Boolean = false): Boolean {
    for (prefix in prefixes) {
        if (startsWith(prefix, ignoreCase = ignoreCase)) {
            return true
        }
    }

    return false
}

/**
 * Returns a string created from this string by removing all matches of [regex].
 */
public fun String.remove(regex: Regex): String = regex.replace(this, replacement = "")

/**
 * Returns a string created from this string by removing all occurrences of [string].
 */
public fun String.remove(string: String): String = replace(string, newValue = "")

/**
 * Normalizes a String by replacing accents by equivalent characters within the English alphabet.
 *
 * Use [CharSequence.unaccent] instead.
 */
@Deprecated(
    message = "The unaccented list is not exhaustive",
    replaceWith = ReplaceWith("CharSequence.unaccent()"),
)
public fun String.normalize(): String = replace("[àâä]".toRegex(), "a")
    .replace("[ÀÂÄ]".toRegex(), "A")
    .replace("[èéêë]".toRegex(), "e")
    .replace("[ÈÉÊË]".toRegex(), "E")
    .replace("[îï]".toRegex(), "i")
    .replace("[ÎÏ]".toRegex(), "I")
    .replace("[ôö]".toRegex(), "o")
    .replace("[ÔÖ]".toRegex(), "O")
    .replace("[ùûü]".toRegex(), "u")
    .replace("[ÙÛÜ]".toRegex(), "U")
    .replace('ç', 'c')
    .replace('Ç', 'C')
    .replace("æ", "ae")
    .replace("Æ", "AE")
    .replace("œ", "oe")
    .replace("Œ", "OE")

/**
 * Returns a new string obtained by removing all whitespace.
 */
public fun String.dropSpaces(): String {
    val chars = StringBuilder()
    for (c in this) if (!c.isWhitespace()) {
        chars.append(c)
    }
    return chars.toString()
}

/**
 * Returns true if this string contains specific item as separated element, false otherwise.
 *
 * For example, `test1,test2` contains `test1` and `test2`, but not `test`
 */
@Deprecated(message = "Use a List instead!")
public fun String.containsItemInList(item: String, itemSeparator: String = STRING_LIST_ITEM_SEPARATOR): Boolean {
    // An empty string holds no items, even when asked about an empty item.
    return if (this.isEmpty()) false else splitToSequence(itemSeparator).contains(item)
}

/**
 * Splitting on single spaces keeps empty entries for repeated spaces, so the original spacing
 * survives the join.
 */
public fun String.capitalizeWords(): String = split(" ")
    .joinToString(" ") { word ->
        // Preserve spaces
        if (word.isNotEmpty()) word[0].uppercase() + word.substring(1) else word
    }

public fun String.toCamelCase(): String {
    val builder = StringBuilder()

    // Any non-letter, digits included, splits words and is dropped.
    this.lowercase()
        .split("[^a-zA-Z]".toRegex())
        .filterNot(String::isBlank)
        .forEach { word ->
            val fixedWord = if (builder.isEmpty() || word.isEmpty()) {
                word
            } else {
                word[0].uppercase() + word.substring(1)
            }

            builder.append(fixedWord)
        }

    return builder.toString()
}

public fun String.toPascalCase(): String {
    val separators = arrayOf(' ', '-')

    return this.lowercase()
        .toCharArray()
        .apply { if (isNotEmpty()) this[0] = this[0].uppercaseChar() }
        .apply {
            for (index in 1 until size) {
                // A letter is upper-cased when it follows whitespace, a space or a hyphen, so
                // "jean-luc dupont" becomes "Jean-Luc Dupont".
                if (Character.isWhitespace(this[index - 1]) || this[index - 1] in separators) {
                    this[index] = this[index].uppercaseChar()
                }
            }
        }
        .let { String(it) }
}

/**
 * Checks if this string matches the pattern of a possible person/user name.
 *
 * This should correctly handle most western first names.
 */
public fun String.isPossibleName(): Boolean {
    return "^[\\p{L} .'-]+$".toRegex().matches(this)
}

/**
 * Return the String only composed by numeric characters of [0-9]+.
 */
public fun String.numericOnly(): String {
    return "[^0-9]".toRegex().replace(this, "")
}

/**
 * Whether the current String correspond to IBAN.
 */
public fun String.isValidIban(): Boolean {
    // Only plain spaces are removed, so an IBAN with tabs or other separators fails the numeric
    // parse below and is rejected.
    val rearrangeIban = replace(" ", "")
    // The first four characters (country code and check digits) move to the end, as the mod-97
    // check requires; fewer than four characters throws here and counts as invalid.
    val ibanAsInteger = try {
        rearrangeIban.substring(4) + rearrangeIban.subSequence(0, 4)
    } catch (e: StringIndexOutOfBoundsException) {
        return false
    }
        .replace("[A-Z]".toRegex()) { match -> match.value[0].toIbanCharCode().toString() }
        .toBigIntegerOrNull()
        ?: return false
    // BigInteger is needed because a converted IBAN has far more digits than a Long can hold; a
    // valid IBAN always leaves remainder 1.
    val reminder = ibanAsInteger.remainder(BigInteger.valueOf(97))
    return reminder == BigInteger.valueOf(1)
}

/**
 * Returns the `String` using blank space as grouping separator every 4 characters.
 *
 * Example:
 *  "FR7630001007941234567890185"   =>  "FR76 3000 1007 9412 3456 7890 185"
 */
public fun String.toFormattedIban(): String {
    // Groups of four are emitted while at least one character would remain, so the tail (1 to 4
    // characters) is appended without a trailing space: 27 characters give six groups plus "185".
    val itEnd = length - 4
    val builder = StringBuilder()
    var beginIndex = 0
    while (beginIndex < itEnd) {
        val endIndex = beginIndex + 4
        builder.append(this, beginIndex, endIndex)
        beginIndex = endIndex
        builder.append(" ")
    }
    builder.append(this, beginIndex, length)
    return builder.toString()
}

/**
 * Maps a letter to its IBAN numeric value (A = 10, B = 11, ...).
 */
public fun Char.toIbanCharCode(): Int = uppercaseChar().code - 55

/**
 * Returns `true` it corresponds to a zip code in France otherwise `false`
 */
public fun String.isValidFranceZipCode(): Boolean {
    // The length check plus the digits-only regex accept exactly five ASCII digits.
    return length == 5 && "[0-9]+".toRegex().matches(this)
}

/**
 * Remove all non-ASCII characters.
 */
public fun String.removeNonAscii(): String = replaceNonAscii(replacement = "")

/**
 * Replaces all non-ASCII characters with [replacement].
 */
public fun String.replaceNonAscii(replacement: String): String = replace(NON_ASCII_REGEX, replacement)

/**
 * Indicates whether this [String] is a regular phone number
 * of format `0XXXXXXXXX`, `X` being a digit.
 */
public fun String.matchesRegularPhoneNumber(): Boolean = "^0[0-9]{9}".toRegex()
    .matches(this)

/**
 * Indicates whether this [String] contains a valid url domain.
 *
 * @see String.urlDomain
 */
public val String.containsUrlDomain: Boolean
    get() = urlDomain != null

/**
 * Gets the domain of this [String] if it is a valid url.
 * Otherwise returns null.
 */
public val String.urlDomain: String?
    get() = try {
        // Throws MalformedURLException, mapped to null, for strings without a known protocol.
        URL(this).host
    } catch (malformedUrlException: MalformedURLException) {
        null
    }

/**
 * Strips the string of all accents.
 */
public fun String.cleanAccents(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the non-ASCII
    // filter then removes; letters with no decomposition, such as œ, are removed entirely.
    val unAccentedShape: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    return unAccentedShape.replace("[^\\p{ASCII}]".toRegex(), "")
}

/**
 * Returns a copy of this [String] having its first letter titlecased using the rules of the specified [locale],
 * or the original string if it's empty or already starts with an upper case letter.
 *
 * **Note:**  Title case is not equivalent to upper case.
 * The difference between them is in the particular form of a character used as the first character in a string
 * when rendered in mixed, title, or sentence case --- a situation that occurs very rarely.
 * For example, the Croatian digraph character ‘DŽ’ (U+01C4)
 * will appear capitalized as “Dž” (U+01C5) if only its first letter needs to be capitalized
 * and as “DŽ” (U+01C4) if the entire string needs to be uppercased.
 */
public fun String.capitalize(locale: Locale = Locale.getDefault()): String {
    // Only a leading lower-case character changes; an upper-case or non-letter start is kept as
    // is.
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

public fun String.urlEncodeSafely(charset: Charset = Charsets.UTF_8): String =
    try {
        URLEncoder.encode(this, charset.name())
    } catch (e: UnsupportedEncodingException) {
        // On an unsupported charset the input comes back unencoded.
        this
    }

public val String.queryParams: List<Pair<String, String>>
    get() = try {
        // A URI with no query yields an empty list; a malformed one is caught below.
        URI(this).query?.split('&')
            ?.map { param: String ->
                param.substringBefore('=', missingDelimiterValue = "") to
                    param.substringAfter('=', missingDelimiterValue = "")
            }
            ?.filter { (key, value) -> key.isNotEmpty() && value.isNotEmpty() }
            .orEmpty()
    } catch (ex: URISyntaxException) {
        emptyList()
    }

/**
 * Returns a new `Date` from this `String` date in specific format.
 */
public fun String.toDate(format: String): Date? {
    // Throws ParseException when the text does not match the format.
    return SimpleDateFormat(format, Locale.getDefault()).parse(this)
}

/**
 * Converts this string to a new instance of [URI].
 *
 * @return A new instance of [URI] with URI parsed from this string.
 * @throws [URISyntaxException] if URI string is invalid.
 */
@Throws(URISyntaxException::class)
public fun String.toURI(): URI {
    return URI(this)
}

/**
 * Converts this string to a new instance of [URI].
 *
 * @return A new instance of [URI] with URI parsed from this string, or `null` if URI string
 * is invalid.
 */
public fun String.toURIOrNull(): URI? {
    // Any exception from parsing becomes null, not only URISyntaxException.
    return runCatching { toURI() }.getOrNull()
}
