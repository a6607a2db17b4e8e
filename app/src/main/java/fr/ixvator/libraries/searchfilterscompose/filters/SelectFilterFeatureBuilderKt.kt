/*
 * Maps feature colour data onto the filter Color model, converting each RGBA entry to a packed
 * ARGB int.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.annotation.ColorInt

import fr.ixvator.repositories.formsdata.entities.Feature

internal fun Feature.Color?.toSearchFilterColor(): Color {
    return when (this) {
        is Feature.Color.RGBA -> this.rgba.toSearchFilterRGBA()
        is Feature.Color.ColorImage -> Color.ColorImage(url ?: return Color.NoColor)
        null -> Color.NoColor
    }
}

internal fun List<Feature.RGBAValue>?.toSearchFilterRGBA(): Color {
    return when {
        isNullOrEmpty() -> Color.NoColor
        size == 1 -> Color.SingleColor(argb = this.first().toArgb())
        else -> Color.MultipleColors(colorValueList = this.map { rgba -> rgba.toArgb() })
    }
}

/**
 * Alpha is a fraction scaled to 0–255 and truncated, so 0.5 gives 127, while red, green and blue
 * pass through unchanged.
 */
@ColorInt
internal fun Feature.RGBAValue.toArgb(): Int = android.graphics.Color.argb(
    (alpha * 255).toInt(),
    red,
    green,
    blue,
)
