package fr.ixvator.libraries.standardlibraryextensions

import fr.ixvator.common.extensions.PlaceHolderExtension
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

//region ----- Placeholder -----

/**
 * Generate a Placeholder url in [png][PlaceHolderExtension.PNG] or [jpeg][PlaceHolderExtension.JPEG] format
 * with a background and font color randomized
 *
 * @param width width of the placeholder
 * @param height height of the placeholder
 * @param extension the image file extension
 * @return random placeholder url
 */
fun Random.nextPlaceHolderUrl(width: Int, height: Int, extension: PlaceHolderExtension = PlaceHolderExtension.PNG): String {
    val color = nextColor()
    // Unpacks the red, green and blue bytes so the brightness weights below can be applied per
    // channel.
    val colors = intArrayOf(color shr 16 and 0xFF, color shr 8 and 0xFF, color and 0xFF)
    // Perceived brightness of the background decides between a white or a black text
    val brightness = ((colors[0] * 299) + (colors[1] * 587) + (colors[2] * 114)) / 1000
    // Brightness ranges from 0 to 255; e.g. a pure blue background (0, 0, 255) gives 255 * 114 /
    // 1000 = 29, so the text is white.
    val textColor = if (brightness < 128) 0xFFFFFF else 0x000000
    // The leading # is stripped because the color segments of the url take bare hex digits.
    val bgColor: String = nextHexColor(color).replace("#", "")
    val splitTextColor: String = nextHexColor(textColor).replace("#", "")
    // Produces a path such as 300x200.png/1A2B3C/FFFFFF: size and extension, then background
    // color, then text color.
    return "https://via.placeholder.com/${width}x$height.${extension.value}/${bgColor}/$splitTextColor"
}

//endregion ----- Placeholder -----

//region ----- Color -----

/**
 * Generate a mathematical random Int color (0 to 16777216).
 * The Int is composed of three random red, green and blue channels (0 to 255)
 *
 * @return colorInt
 */
fun Random.nextColor(): Int {
    // Each channel is drawn from 0 to 255 inclusive because nextInt excludes the upper bound 256.
    val colors = generateSequence { nextInt(256) }.take(3).toList()
    // Channels are packed as red in bits 16-23, green in 8-15 and blue in 0-7, so the result is
    // always within 0 to 16777215.
    return colors[2] or ((colors[0] shl 16) or (colors[1] shl 8))
}

/**
 * Generate a html compatible hex color (#6/16)
 *
 * @param colorInt (default [nextColor]) color int to convert to hex
 * @return hexColor
 */
fun Random.nextHexColor(colorInt: Int? = null): String {
    // Max 6 radix
    val maxRadixHex = 16777215
    // Masking to 24 bits drops any alpha or sign bits, so a negative Int still yields exactly six
    // hex digits, e.g. -1 gives FFFFFF.
    val radixHex = if (colorInt == null) nextColor() and maxRadixHex else colorInt.and(maxRadixHex)
    // %06X pads with leading zeros so low values keep six digits, e.g. 255 becomes #0000FF.
    return String.format("#%06X", radixHex)
}

/**
 * Generate a random array of integers
 *
 * @param min (default Int.MIN_VALUE) inclusive
 * @param max (default Int.MAX_VALUE) exclusive
 * @param size (default [nextTinyInt])
 * @return intArray
 */
fun Random.nextIntArray(min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE, size: Int? = null) =
    IntArray(size = size ?: nextTinyInt()) { nextInt(from = min, until = max) }

//endregion ----- Color -----

//region ----- Int -----

/**
 * Generate a random positive Int > 0
 *
 * @param strict true for Int > 0, Int >= 0 (default)
 * @return Int
 *
 * @see nextInt
 */
fun Random.nextPositiveInt(strict: Boolean = false): Int =
    nextInt(until = Int.MAX_VALUE, from = if (strict) 1 else 0)

/**
 * Generate a random negative Int < 0
 *
 * @param strict true for Int < 0, Int <= 0 (default)
 * @return Int
 *
 * @see nextInt
 */
fun Random.nextNegativeInt(strict: Boolean = false): Int =
    nextInt(until = if (strict) 0 else 1, from = Int.MIN_VALUE)

/**
 * Generate a quite small random Int
 *
 * @return Int
 */
fun Random.nextTinyInt(): Int =
    nextInt(from = 1, until = 32)

/**
 * Generate a small random Int
 *
 * @return Int
 */
fun Random.nextSmallInt(): Int =
    nextInt(from = 1, until = 256)

/**
 * Generate a middle random Int
 *
 * @return Int
 */
fun Random.nextBigInt(): Int =
    nextInt(from = 1, until = 65536)

/**
 * Generate a bit random Int
 *
 * @return Int
 */
fun Random.nextHugeInt(): Int =
    nextInt(from = 1, until = 16777216)

//endregion ----- Int -----

//region ----- Double -----

/**
 * Generate a random positive Double > 0
 *
 * @param strict true for Double > 0, Double >= 0 (default)
 * @return Double
 *
 * @see nextDouble
 */
fun Random.nextPositiveDouble(strict: Boolean = false): Double =
    nextDouble(from = if (strict) Double.MIN_VALUE else 0.0, until = Double.MAX_VALUE)

/**
 * Generate a random negative Double < 0
 *
 * @param strict true for Double < 0, Double <= 0 (default)
 * @return Double
 *
 * @see nextDouble
 */
fun Random.nextNegativeDouble(strict: Boolean = false): Double =
    nextDouble(from = -Double.MAX_VALUE, until = if (strict) -Double.MIN_VALUE else 0.0)

//endregion ----- Double -----

//region ----- Float -----

/**
 * Returns a uniformly distributed random Float number between [min] and [max].
 * Convenient extension function to use with Ranges.
 *
 * @param min (default=[Float.MIN_VALUE]) The lower bound of the Range.
 * @param max (default=[Float.MAX_VALUE]) The upper bound of the Range.
 *
 * @return A Float value falling within the specified bounds.
 * @see nextFloat
 */
fun Random.nextFloat(min: Float = Float.MIN_VALUE, max: Float = Float.MAX_VALUE): Float {
    // An empty or inverted range is rejected before the width is computed; equal bounds also fail.
    require(min < max) { "the `min` value ($min) cannot be superior to `max` value ($max)" }
    val num = max - min
    return when (num) {
        // max - min overflowed to infinity, e.g. min = -Float.MAX_VALUE and max = Float.MAX_VALUE,
        // so the result is interpolated between the bounds instead of scaling an infinite width.
        Float.POSITIVE_INFINITY -> nextFloat().let { it * max + (1f - it) * min }
        else -> nextFloat() * num + min
    }
}

/**
 * Generate a random positive Float > 0
 *
 * @param strict true for Float > 0, Float >= 0 (default)
 * @return Float
 *
 * @see nextFloat
 */
fun Random.nextPositiveFloat(strict: Boolean = false): Float =
    nextFloat(min = if (strict) Float.MIN_VALUE else 0f)

/**
 * Generate a random negative Float < 0
 *
 * @param strict true (default) for Float < 0, false for Float <= 0
 * @return Float
 *
 * @see nextFloat
 */
fun Random.nextNegativeFloat(strict: Boolean = true): Float =
    -nextPositiveFloat(strict)

//endregion ----- Float -----

//region ----- Long -----

/**
 * Generate a random positive Long > 0
 *
 * @param strict true for Long > 0, Long >= 0 (default)
 * @return Long
 *
 * @see nextLong
 */
fun Random.nextPositiveLong(strict: Boolean = false): Long =
    nextLong(until = Long.MAX_VALUE, from = if (strict) 1 else 0)

/**
 * Generate a random negative Long < 0
 *
 * @param strict true (default) for Long < 0, false for Long <= 0
 * @return Long
 *
 * @see nextLong
 */
fun Random.nextNegativeLong(strict: Boolean = true): Long =
    nextLong(until = if (strict) 0 else 1, from = Long.MIN_VALUE)

//endregion ----- Long -----

//region ----- Char -----

/**
 * Return a random char from the provided char range
 * @see nextChar
 */
fun Random.nextChar(from: Char, until: Char) = nextChar(from.until(until))

/**
 * Return a random char with default range from '!' to '[DEL]'
 * @see nextChar
 */
fun Random.nextChar(range: CharRange = '!'.until('\u007F')) = range.random(random = this)

/**
 * Return a random char from [Constants.LETTER]
 */
fun Random.nextAlphabeticalChar() = (Constants.LETTER).random(random = this)

/**
 * Return a random char from [Constants.DIGIT]
 */
fun Random.nextNumericalChar() = (Constants.DIGIT).random(random = this)

/**
 * Return a random char from [Constants.LETTER] and [Constants.DIGIT]
 */
fun Random.nextAlphaNumericalChar() = (Constants.LETTER + Constants.DIGIT).random(random = this)

//endregion ----- Char -----

//region ----- String -----

/**
 * Generate a random string from [nextChar]
 *
 * @param size (default [nextTinyInt])
 * @return string
 *
 * @see nextChar
 */
@JvmOverloads
fun Random.nextString(size: Int? = null): String {
    // A null size falls back to a length between 1 and 31; an explicit 0 gives an empty string and
    // a negative size makes CharArray throw.
    val length: Int = size ?: nextTinyInt()
    return String(CharArray(size = length) { nextChar() })
}

/**
 * Generate an alphabetical Ascii random string from [nextAlphabeticalChar]
 *
 * @param size (default [nextTinyInt])
 * @return string
 *
 * @see nextAlphabeticalChar
 */
@JvmOverloads
fun Random.nextAlphabeticalString(size: Int? = null): String {
    val length: Int = size ?: nextTinyInt()
    return String(CharArray(size = length) { nextAlphabeticalChar() })
}

/**
 * Generate a numeric 0-9 Ascii random string from [nextNumericalChar]
 *
 * @param size (default [nextTinyInt])
 * @return string
 *
 * @see nextNumericalChar
 */
@JvmOverloads
fun Random.nextNumericalString(size: Int? = null): String {
    val length: Int = size ?: nextTinyInt()
    return String(CharArray(size = length) { nextNumericalChar() })
}

/**
 * Generate a mixed numeric and alphabetical Ascii random
 * string from [nextAlphaNumericalChar]
 *
 * @param size (default [nextTinyInt])
 * @return string
 *
 * @see nextAlphaNumericalChar
 */
@JvmOverloads
fun Random.nextAlphaNumericalString(size: Int? = null): String {
    val length: Int = size ?: nextTinyInt()
    return String(CharArray(size = length) { nextAlphaNumericalChar() })
}

/**
 * Generate a random word from [Constants.VOWEL] and [Constants.CONSONANT].
 *
 * @param size (default [nextTinyInt])
 * @return string the generated word
 *
 * @see nextFormattedDateString
 */
@JvmOverloads
fun Random.nextWord(size: Int? = null): String {
    val length: Int = size ?: nextTinyInt()
    return String(
        CharArray(length) {
            // Each position independently picks a consonant or a vowel with equal odds, so the
            // word is not guaranteed to alternate.
            val choice = nextBoolean()
            // The upper bound equals the list size because nextInt excludes it, keeping the index
            // in range.
            if (choice) Constants.CONSONANT[nextInt(0, Constants.CONSONANT.size)]
            else Constants.VOWEL[nextInt(0, Constants.VOWEL.size)]
        }
    )
}

/**
 * Generate a random standard format url
 * @see nextString
 */
fun Random.nextStringUrl(withScheme: Boolean = true, forceHttp: Boolean = false): String {
    // withScheme takes precedence, so forceHttp has no effect when no scheme is requested.
    val scheme = when {
        withScheme.not() -> ""
        forceHttp -> "http://"
        else -> "https://"
    }
    // The host label is 5 to 19 characters long, lowercased in case the letter lists contain
    // capitals.
    val url = nextWord(size = nextInt(from = 5, until = 20)).lowercase()
    val www = "www"
    // The top-level domain comes from the default random source, not from this receiver, so a
    // seeded Random does not make it reproducible.
    val extension = listOf("fr", "com", "net", "org").random()
    return "$scheme$www.$url.$extension"
}

//endregion ----- String -----

//region ----- Datetime -----

/**
 * Return string representation of random date between [from] and [until] milliseconds, formatted as you provided
 *
 * @param pattern
 * @param from unix timestamp (ms). (default 01/01/1970 00:00:00:000)
 * @param until unix timestamp (ms). (default [nextDate])
 * @return pattern representation of a random datetime (default 01/01/1970 00:00:00:000 to [nextDate] datetime)
 * @see nextDate
 */
fun Random.nextFormattedDateString(
    pattern: String,
    from: Long = 0,
    until: Long = nextDate().let { Date.UTC(it.year, it.month, it.date, it.hours, it.minutes, it.seconds) }
): String {
    // Formatting uses the default locale and the default time zone, so the same timestamp can
    // render differently across machines.
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    // The upper bound is widened by one because nextLong excludes until, so the until timestamp
    // itself can be drawn; until = Long.MAX_VALUE would overflow here.
    val randomDate = Date(nextLong(from = from, until = until + 1L))
    return simpleDateFormat.format(randomDate)
}

//endregion ----- Datetime -----

//region ----- Network -----

/**
 * Generate random email
 * @param local local part of email
 * @param domain domain part of email
 * @return email
 * @see Constants.VOWEL
 * @see Constants.CONSONANT
 */
@TestOnly
fun Random.nextEmail(
    local: String = nextWord() + "." + nextWord(),
    domain: String = nextWord() + "." + nextWord(nextInt(from = 2, until = 3))
): String {
    // Parts are joined as given; neither part is checked for email validity.
    return "$local@$domain"
}

//endregion ----- Network -----
