/*
 * Holds single-letter variation names as compile-time string constants, plus two suffixed forms
 * derived from them.
 */
package com.belrevex.commercialsdk.tracking

object LibertyVariations {
    const val VARIATION_A = "a"
    /**
     * Evaluates to "a - Default" and follows VARIATION_A.
     */
    const val VARIATION_A_DEFAULT = VARIATION_A + " - Default"
    const val VARIATION_B = "b"
    const val VARIATION_C = "c"
    const val VARIATION_D = "d"
    const val VARIATION_E = "e"
    const val VARIATION_F = "f"
    const val VARIATION_G = "g"
    const val VARIATION_H = "h"
    const val VARIATION_I = "i"
    const val VARIATION_J = "j"
    const val VARIATION_K = "k"
    const val VARIATION_Z = "z"
    const val VARIATION_X = "x"
    /**
     * Evaluates to "z - Playground" and follows VARIATION_Z.
     */
    const val VARIATION_Z_PLAYGROUND = VARIATION_Z + " - Playground"
}
