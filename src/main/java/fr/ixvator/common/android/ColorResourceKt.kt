@file:JvmName("ColorResourceKt")

package fr.ixvator.common.android

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

/**
 * Transform this [ColorResource] into a [Int] color.
 *
 * @param resources The [Resources] to use to retrieve the color.
 * @param theme The [Resources.Theme] to apply to the color.
 *
 * @return The transformed color.
 */
@ColorInt
fun ColorResource.toColorInt(resources: Resources, theme: Theme? = null): Int {
    // The when is exhaustive over the two subtypes, so a new subtype will not compile until it is
    // handled here. Color.parseColor throws IllegalArgumentException on an unparsable string.
    return when (this) {
        is StringColorResource -> Color.parseColor(value)
        is IdColorResource -> ResourcesCompat.getColor(resources, id, theme)
    }
}

/**
 * Transform this [ColorResource] into a [ColorStateList].
 *
 * @param resources The [Resources] to use to retrieve the state list.
 * @param theme The [Resources.Theme] to apply to the state list.
 *
 * @return The transformed [ColorStateList].
 */
fun ColorResource.toColorStateList(resources: Resources, theme: Theme? = null): ColorStateList? {
    return when (this) {
        is StringColorResource -> {
            // No theme is passed here because a parsed string color does not depend on the theme.
            val color = toColorInt(resources)
            // Wraps the single color as a list that returns it for every state.
            ColorStateList.valueOf(color)
        }
        is IdColorResource -> ResourcesCompat.getColorStateList(resources, id, theme)
    }
}
