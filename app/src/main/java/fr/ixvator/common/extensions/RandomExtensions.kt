package fr.ixvator.common.extensions

import fr.ixvator.common.utils.remove
import kotlin.random.Random

private val CONSONANT = "ZRTPQSDFGHJKLMWXCVBNzrtpqsdfghjklmwxcvbn".toCharArray()

private val VOWEL = "aeiouyAEIOUY".toCharArray()

@JvmOverloads
fun Random.nextBool(probability: Float = 0.5f) = nextFloat() < probability

/**
 * Generate a random placeholder.com url.
 */
@JvmOverloads
fun Random.nextPlaceHolderUrl(width: Int, height: Int, extension: PlaceHolderExtension = PlaceHolderExtension.PNG): String {
    val color = nextColor()
    // Split the packed color into red, green and blue bytes.
    val integers = arrayOf(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
    // Perceived luminance from weighted channels, 0..255; e.g. pure red gives 255*299/1000 = 76,
    // so dark backgrounds get white text.
    val textColor = when ((integers[0] * 299 + integers[1] * 587 + integers[2] * 114) / 1000) {
        in 0..127 -> 0xffffff
        else -> 0x000000
    }
    // The URL path takes bare hex digits, so the leading '#' is dropped.
    val bgColorHex = nextHexColor(color).remove("#")
    val textColorHex = nextHexColor(textColor).remove("#")

    return "https://via.placeholder.com/${width}x$height.${extension.value}/$bgColorHex/$textColorHex"
}

/**
 * Returns a random rgb color, without alpha.
 *
 * Example : 0x000000.
 */
fun Random.nextColor(): Int {
    // Three independent channels, each 0..255, destructured in red, green, blue order.
    val (red, green, blue) = generateSequence { nextInt(256) }.take(3).toList()
    return (red shl 16) or (green shl 8) or blue
}

/**
 * Returns a random valid color in hexa format, or the provided color.
 *
 * Example : "#000000".
 *
 * @param colorInt the color to convert in hexa format
 */
@JvmOverloads
fun Random.nextHexColor(colorInt: Int? = null) = "#%06X".format((colorInt ?: nextColor()) and 0xffffff)

/**
 * A negative size picks a random length of 1..31; zero gives an empty array. Values fall in [min,
 * max), so max itself is never produced.
 */
@JvmOverloads
fun Random.nextIntArray(min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE, size: Int = -1): IntArray {
    var localSize = size
    if (localSize < 0) {
        localSize = nextInt(1, 32)
    }
    val result = IntArray(localSize)
    for (i in 0 until localSize) {
        result[i] = nextInt(min, max)
    }
    return result
}

/**
 * Returns a random Float between [min] and [max].
 * @throws IllegalArgumentException thrown when [min] >= [max]
 */
@JvmOverloads
fun Random.nextFloat(min: Float = Float.MIN_VALUE, max: Float = Float.MAX_VALUE): Float {
    require(min < max) { "the `min` value ($min) cannot be superior to `max` value ($max)" }
    val newMax = max - min
    return when (newMax) {
        // When the range overflows to infinity, scaling would give infinity, so
        // interpolate between the bounds instead.
        Float.POSITIVE_INFINITY -> nextFloat().let { it * max + (1f - it) * min }
        else -> nextFloat() * newMax + min
    }
}

/**
 * Returns a random positive Float.
 */
@JvmOverloads
fun Random.nextPositiveFloat(strict: Boolean = false) = nextFloat(min = if (strict) Float.MIN_VALUE else 0f, max = Float.MAX_VALUE)

/**
 * Returns a random negative Float.
 */
@JvmOverloads
fun Random.nextNegativeFloat() = -nextPositiveFloat(true)

/**
 * Returns a random positive Long.
 */
@JvmOverloads
fun Random.nextPositiveLong(strict: Boolean = false) = nextLong(if (strict) 1L else 0L, Long.MAX_VALUE)

/**
 * Returns a random negative Long.
 */
@JvmOverloads
fun Random.nextNegativeLong() = nextLong(Long.MIN_VALUE, 0L)

@JvmOverloads
fun Random.nextString(size: Int = -1): String {
    var localSize = size
    // Unlike nextIntArray, zero also means random length here, so the result is never empty.
    if (localSize <= 0) {
        localSize = nextInt(1, 32)
    }
    val result = CharArray(localSize)
    for (i in 0 until localSize) {
        // Each char comes from the default printable range, space up to but excluding DEL.
        result[i] = nextChar()
    }
    return String(result)
}

/**
 * Generate a random sentence-like string of chars. (consonant) - (vowel) - (consonant) - (vowel) ...
 * @param size is the desired length of the string. You can set a negative int to make it random.
 */
@JvmOverloads
fun Random.nextWord(size: Int = -1): String {
    // Coin flip decides whether the word opens with a consonant or a vowel; letters then strictly
    // alternate.
    var startsWithAConsonant = nextBool()
    var localSize = size
    if (localSize <= 0) {
        localSize = nextInt(1, 32)
    }
    val result = CharArray(localSize)
    for (i in 0 until localSize) {
        result[i] = when {
            startsWithAConsonant -> {
                CONSONANT[nextInt(0, CONSONANT.size)]
            }
            else -> {
                VOWEL[nextInt(0, VOWEL.size)]
            }
        }
        startsWithAConsonant = !startsWithAConsonant
    }
    return String(result)
}

/**
 * Returns a random Char between printable and human readable char @ [min] and [max].
 * @throws IllegalArgumentException thrown when [min] >= [max]
 */
@JvmOverloads
fun Random.nextChar(min: Char = ' ', max: Char = '\u007F'): Char = nextInt(min.toInt(), max.toInt()).toChar()
