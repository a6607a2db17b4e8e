/*
 * Reads single theme attributes from a Context. Each typed getter passes one attribute to
 * getAttribute, which obtains the styled values, runs the getter's lambda on index 0 and recycles
 * the TypedArray in a finally block, so it is released even when the lambda throws.
 */
package com.oblera.trust.core.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

@ColorInt
fun Context.getThemeColorAttribute(@AttrRes attrRes: Int): Int? =
    getAttribute(attrRes) {
        // hasValue separates an unset attribute, which gives null, from a real color of 0.
        if (it.hasValue(0)) {
            it.getColor(0, 0)
        } else null
    }

@Dimension
fun Context.getThemeDimensionAttribute(@AttrRes attrRes: Int): Float? =
    getAttribute(attrRes) {
        if (it.hasValue(0)) {
            it.getDimension(0, 0f)
        } else null
    }

fun Context.getThemeBooleanAttribute(@AttrRes attrRes: Int, defaultValue: Boolean = false): Boolean =
    getAttribute(attrRes) {
        it.getBoolean(0, defaultValue)
    }

fun Context.getThemeResourceIdAttribute(@AttrRes attrRes: Int): Int? =
    getAttribute(attrRes) {
        // A resource id of 0 means no resource, so it becomes null.
        it.getResourceId(0, 0).takeIf { it != 0 }
    }

fun <T> Context.getAttribute(@AttrRes attrRes: Int, attrSet: AttributeSet? = null, block: (TypedArray) -> T): T {
    // With a null attrSet the values come only from the context's theme.
    val attributes = obtainStyledAttributes(attrSet, intArrayOf(attrRes))
    try {
        return block(attributes)
    } finally {
        attributes.recycle()
    }
}

fun Context.wrapWithTheme(@StyleRes themeResId: Int) =
    ContextThemeWrapper(this, themeResId)
