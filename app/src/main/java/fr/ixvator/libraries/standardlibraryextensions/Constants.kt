/*
 * Holds shared internal constants: RGB colour values with a hex format for them, a one-half
 * probability, four increasing size thresholds, and character sets for building text.
 */
package fr.ixvator.libraries.standardlibraryextensions

internal object Constants {
    /**
     * 0x000000 is black when represented as RGB.
     */
    internal const val BLACK_COLOR_INT = 0x000000

    /**
     * 0xffffff is white when represented as RGB.
     */
    internal const val WHITE_COLOR_INT = 0xffffff

    /**
     * Formats an Int as '#' plus six zero-padded uppercase hex digits, so WHITE_COLOR_INT gives
     * "#FFFFFF" and BLACK_COLOR_INT gives "#000000".
     */
    internal const val COLOR_HEX_FORMATTER = "#%06X"

    internal const val HALF_PROBABILITY = 0.5f

    internal const val PLACEHOLDER_WEBSITE_URL = "https://via.placeholder.com"

    internal const val TINY_THRESHOLD = 32

    internal const val SMALL_THRESHOLD = 256

    internal const val BIG_THRESHOLD = 65536

    internal const val HUGE_THRESHOLD = 16777216

    /**
     * Each set lists both cases; 'y' and 'Y' appear only in VOWEL, never in CONSONANT.
     */
    internal val CONSONANT = "ZRTPQSDFGHJKLMWXCVBNzrtpqsdfghjklmwxcvbn".toCharArray()
    internal val VOWEL = "aeiouyAEIOUY".toCharArray()
    internal val DIGIT = "0123456789".toCharArray()
    internal val LETTER = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
}
