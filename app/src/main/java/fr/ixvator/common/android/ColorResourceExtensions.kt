package fr.ixvator.common.android

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

/**
 * This extension function helps provide a color integer from this [ColorResource].
 * If you need to provide a [ColorStateList] instead, see [toColorStateList].
 *
 * @param[resources] The application resource.
 * @param[theme] [Resources.Theme] to pass to [ResourcesCompat].
 * @return A [ColorInt].
 */
@ColorInt
public fun ColorResource.toColorInt(resources: Resources, theme: Resources.Theme? = null): Int {
    // A string color ignores resources and theme; Color.parseColor throws IllegalArgumentException
    // on an unknown color string.
    return when (this) {
        is IdColorResource -> ResourcesCompat.getColor(resources, id, theme)
        is StringColorResource -> Color.parseColor(value)
    }
}

/**
 * This extension function helps provide a [ColorStateList] from this [ColorResource].
 * If you need to provide a [ColorInt] instead, see [toColorInt].
 *
 * A [ColorStateList] may contain more than one color, depending on the state of the view it is displayed in.
 * If parsing a [ColorResource] that was built from a String, it's impossible
 * to provide multiple colors, [StringColorResource] do not support multiple colors.
 * In that case, the [ColorStateList] returned will only contain the color provided by the String passed during the [ColorResource] creation.
 * If you want your colors to change according to the state of the view, use the [ColorResource.fromColorId] function
 * when creating your [ColorResource].
 *
 * @param[resources] The application resource.
 * @param[theme] [Resources.Theme] to pass to [ResourcesCompat].
 * @return A [ColorStateList].
 */
public fun ColorResource.toColorStateList(resources: Resources, theme: Resources.Theme? = null): ColorStateList? {
    // Only an id can give several state colors; a string gives one color for every state. Both
    // branches may throw on a bad id or color string, and the id branch can return null.
    return when (this) {
        is IdColorResource -> ResourcesCompat.getColorStateList(resources, id, theme)
        is StringColorResource -> ColorStateList.valueOf(toColorInt(resources))
    }
}
