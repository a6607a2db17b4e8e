/*
 * Formats a gram count as whole grams or truncated kilograms.
 */
package fr.ixvator.libraries.bdcui.model

import java.util.Locale

@JvmInline
value class ParcelWeight(val grams: Long) {
    fun formatWeight(showUnit: Boolean = true): String {
        val (
            weight,
            unit,
        ) = when {
            // Integer division drops the remainder: 1999 grams shows as 1 kg, while 999 shows as
            // 999 g.
            grams >= 1_000 -> (grams / 1_000) to "\u00a0kg"
            else -> grams to "\u00a0g"
        }

        return if (showUnit) {
            String.format(Locale.getDefault(), "%d%s", weight, unit)
        } else {
            String.format(Locale.getDefault(), "%d", weight)
        }
    }
}
