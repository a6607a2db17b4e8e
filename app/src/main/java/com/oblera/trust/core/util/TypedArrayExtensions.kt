/*
 * Extension functions on TypedArray read styled attributes as nullable values, returning a
 * caller-supplied default when the attribute is absent or resolves to no resource. The font and
 * drawable readers take a Context to turn resource IDs into objects.
 */
package com.oblera.trust.core.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

fun TypedArray.getFont(
    context: Context,
    @StyleableRes index: Int,
    defaultValue: Typeface? = null
): Typeface? {
    return if (this.hasValue(index)) {
        val resId = getResourceId(index, 0)
        if (resId != 0) {
            // Resources.getFont exists only from API 26 (O), so older devices go through
            // ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.resources.getFont(resId)
            } else {
                ResourcesCompat.getFont(context, resId)
            }
        } else {
            // An attribute holding a plain string, not a resource reference, is used as a font
            // family name.
            Typeface.create(getString(index), Typeface.NORMAL)
        }
    } else {
        defaultValue
    }
}

fun TypedArray.getDrawableCompat(
    context: Context,
    @StyleableRes index: Int,
    defaultValue: Drawable? = null
): Drawable? =
    getResourceId(index, 0)
        .takeIf { it != 0 }
        ?.let { resId ->
            AppCompatResources.getDrawable(context, resId) ?: defaultValue
        } ?: defaultValue

fun TypedArray.getColorNullable(@StyleableRes index: Int, defaultValue: Int? = null): Int? =
    if (this.hasValue(index)) getColor(index, 0) else defaultValue

/**
 * The dimension is read in pixels as a float and rounded to the nearest Int, so 12.5 gives 13.
 */
fun TypedArray.getDimensionNullable(@StyleableRes index: Int, defaultValue: Int? = null): Int? =
    if (this.hasValue(index)) getDimension(index, 0.0f).roundToInt() else defaultValue

fun TypedArray.getResourceNullable(@StyleableRes index: Int, defaultValue: Int? = null): Int? =
    getResourceId(index, 0).takeIf { it != 0 } ?: defaultValue
