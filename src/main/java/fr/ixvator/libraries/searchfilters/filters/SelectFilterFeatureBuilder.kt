/*
 * Maps form-data feature colours to search filter Color values: a null colour, or an image with no
 * url, gives NoColor, and RGBA lists give one or several packed ARGB Ints.
 */
package fr.ixvator.libraries.searchfilters.filters

import androidx.annotation.ColorInt
import fr.ixvator.repositories.formsdata.entities.Feature

internal fun Feature.Color?.toSearchFilterColor(): Color {
    return when (this) {
        is Feature.Color.RGBA -> rgba.toSearchFilterRGBA()
        is Feature.Color.ColorImage -> url?.let { Color.ColorImage(it) } ?: Color.NoColor
        null -> Color.NoColor
    }
}

internal fun List<Feature.RGBAValue>?.toSearchFilterRGBA(): Color {
    return when {
        this == null || this.isEmpty() -> Color.NoColor
        // One entry gives SingleColor, while two or more give MultipleColors in the same order as
        // the list.
        this.size == 1 -> Color.SingleColor(this.first().toArgb())
        else -> Color.MultipleColors(this.map(Feature.RGBAValue::toArgb))
    }
}

@ColorInt
internal fun Feature.RGBAValue.toArgb(): Int {
    return android.graphics.Color.argb(
        (alpha * 255f).toInt(), // 0.1 alpha value should translate to 25.5 but in Int only 25 will be used
        red,
        green,
        blue
    )
}
