package com.fenlelia.trust.common.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

/**
 * Retrieves the font associated with the specified [index] from the current [TypedArray].
 * @param context a Context to retrieve a font.
 * @param index The index in the TypedArray to get a font.
 * @param typeface The fallback value.
 * @return A [Typeface] object representing the font, or [typeface] if [index] not found
 */
internal fun TypedArray.trustGetFont(
    context: Context,
    @StyleableRes index: Int,
    typeface: Typeface? = null
): Typeface? {
    var font: Typeface? = typeface
    if (hasValue(index)) {
        // A font reference gives a nonzero ID; a plain string such as a family name gives 0.
        val fontId = getResourceId(index, 0)
        if (fontId != 0) {
            // Resources.getFont exists only from API 26, so older devices go through
            // ResourcesCompat.
            font = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.resources.getFont(fontId)
            } else {
                ResourcesCompat.getFont(context, fontId)
            }
        } else {
            // A value that is not a font resource is treated as a family name; if creating it
            // throws, the fallback typeface is kept.
            font = runCatching { Typeface.create(getString(index), Typeface.NORMAL) }
                .getOrElse { typeface }
        }
    }
    return font
}

/**
 * Retrieves the color associated with the specified [index] from the current [TypedArray].
 *
 * @param index The index in the TypedArray to get a color from.
 * @param integer The default value if [TypedArray] has no value with this [index]
 * @return The color value associated with the specified index.
 */
internal fun TypedArray.trustGetColorNullable(@StyleableRes index: Int, integer: Int? = null): Int? {
    // hasValue is checked first so a stored color of 0 is still returned and not confused with the
    // default.
    return if (hasValue(index)) getColor(index, 0) else integer
}

/**
 * Retrieves the dimension associated with the specified [index] from the current [TypedArray].
 *
 * @param index The index in the TypedArray to get a dimension from.
 * @param integer The default value if [TypedArray] has no value with this [index]
 * @return The dimension value associated with the specified index.
 */
internal fun TypedArray.trustGetDimensionNullable(@StyleableRes index: Int, integer: Int? = null): Int? {
    // The pixel dimension is rounded to the nearest whole pixel, so 2.5 becomes 3.
    return if (hasValue(index)) getDimension(index, 0F).roundToInt() else integer
}

/**
 * Retrieves the resource ID associated with the specified [index] from the current [TypedArray].
 *
 * @param index The index in the TypedArray to get a resource ID from.
 * @param integer The default value if [TypedArray] has no value with this [index]
 * @return The resource ID associated with the specified [index] or [integer]
 */
internal fun TypedArray.trustGetResourceNullable(@StyleableRes index: Int, integer: Int? = null): Int? {
    // Unlike the other helpers this skips hasValue; a stored 0 also falls back to integer.
    return getResourceId(index, 0).takeIf { it != 0 } ?: integer
}
