/*
 * Holds the clothes size labels as compile-time string constants. There are letter sizes, numeric
 * sizes, ranges and open-ended sizes written in French, small single-digit sizes, and a slash for
 * the no-value case. Each value is the exact text stored, so other code that compares or displays
 * sizes must match these strings character for character.
 */
package fr.ixvator.features.obvenex.ui.views.modals.clothessize

/**
 * Kind of clothes size
 */
internal object ClothesSizeConstant {

    const val XXS = "XXS"
    const val XS = "XS"
    const val S = "S"
    const val M = "M"
    const val L = "L"
    const val XL = "XL"
    const val XXL = "XXL"
    const val XXXL = "XXXL"

    /**
     * The names spell out the X's, but the stored text uses the digit form, so a match against
     * these constants must use "4XL" and "5XL" and not "XXXXL".
     */
    const val XXXXL = "4XL"
    const val XXXXXL = "5XL"

    const val S24 = "24"
    const val S26 = "26"
    const val S28 = "28"
    const val S29 = "29"
    const val S30 = "30"
    const val S31 = "31"
    const val S32 = "32"
    const val S33 = "33"
    const val S34 = "34"
    const val S36 = "36"
    const val S38 = "38"
    const val S40 = "40"
    const val S42 = "42"
    const val S44 = "44"
    const val S46 = "46"
    const val S48 = "48"
    const val S50 = "50"
    /**
     * The open-ended and range labels contain French words and spaces in the value itself, so they
     * cannot be parsed as numbers.
     */
    const val S50P = "50 et +"
    const val S52 = "52"
    const val S58 = "58"
    const val S60P = "60 et +"
    const val S54_56 = "54 à 56"
    const val S50_52 = "50 à 52"
    const val S46_48 = "46 à 48"

    const val S37_38 = "37 à 38"
    const val S39_40 = "39 à 40"
    const val S40_42 = "40 à 42"
    const val S41_42 = "41 à 42"
    const val S44_45 = "44 à 45"
    const val S43 = "43"

    const val S1 = "1"
    const val S2 = "2"
    const val S3 = "3"
    const val S4 = "4"
    const val S5 = "5"
    const val S6 = "6"
    const val S7 = "7"
    const val S8 = "8"

    /**
     * The no-value label is a single slash, not an empty string.
     */
    const val S_NO_VALUE = "/"
}
