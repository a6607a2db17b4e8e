/*
 * Bundles day colour sets, a capsule colour set and one current-day indicator colour.
 */
package app.meldevik.shapes

import graphics.ColorValue

data class MeldeVikColors(
    val background: MeldeVikDayColorsSet,
    val text: MeldeVikDayColorsSet,
    val borders: MeldeVikDayColorsSet,
    val capsules: MeldeVikCapsuleColorSet,
    val currentDayIndicator: ColorValue
)
