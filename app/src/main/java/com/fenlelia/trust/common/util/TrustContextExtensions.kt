package com.fenlelia.trust.common.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Retrieves the color associated with the specified [attrRes] from the current [this] context theme.
 *
 * @param attrRes The attribute resource ID associated with the color.
 * @return The color value associated with the specified attribute, or `null` if the theme has no value for it.
 */
@ColorInt
internal fun Context.trustGetThemeColorAttribute(@AttrRes attrRes: Int): Int? {
    // Index 0 is the only attribute requested; hasValue separates an unset attribute from a real
    // color 0 (transparent).
    return trustGetAttribute(attrRes) { if (it.hasValue(0)) it.getColor(0, 0) else null }
}

/**
 * Retrieves the dimension associated with the specified [attrRes] from the current [this] context theme.
 *
 * @param attrRes The attribute resource ID associated with the dimension.
 * @return The dimension value associated with the specified attribute, or `null` if the theme has no value for it.
 */
@Dimension
internal fun Context.trustGetThemeDimensionAttribute(@AttrRes attrRes: Int): Float? {
    // The dimension comes back in pixels for the current display metrics, not in dp.
    return trustGetAttribute(attrRes) { if (it.hasValue(0)) it.getDimension(0, 0F) else null }
}

/**
 * Retrieves the boolean value associated with the specified [attrRes] from the current [this] context theme.
 *
 * @param attrRes The attribute resource ID associated with the boolean value.
 * @param defaultValue Default value when [attrRes] not found
 */
internal fun Context.trustGetThemeBooleanAttribute(
    @AttrRes attrRes: Int,
    defaultValue: Boolean = false
): Boolean {
    // An attribute missing from the theme yields defaultValue rather than null.
    return trustGetAttribute(attrRes) { it.getBoolean(0, defaultValue) }
}

/**
 * Retrieves the resource ID associated with the specified [attrRes] from the current [this] context theme.
 *
 * @param attrRes The attribute resource ID associated with the resource ID.
 * @return The resource ID associated with the specified attribute, or `null` if there is none.
 */
internal fun Context.trustGetThemeResourceIdAttribute(@AttrRes attrRes: Int): Int? {
    // A resource ID of 0 is never valid, so 0 is mapped to null.
    return trustGetAttribute(attrRes) { it.getResourceId(0, 0).takeIf { it != 0 } }
}

/**
 * Helper function to safely retrieve attribute values from the current theme.
 *
 * @param attrRes The resource ID of the attribute.
 * @param attrSet Optional attribute set to resolve the attribute from.
 * @param block The lambda function to process the TypedArray and retrieve the desired value.
 * @return The value obtained from the TypedArray.
 */
internal fun <T> Context.trustGetAttribute(
    @AttrRes attrRes: Int,
    attrSet: AttributeSet? = null,
    block: (TypedArray) -> T
): T {
    // Without an AttributeSet the value is resolved only from the context theme.
    return with(obtainStyledAttributes(attrSet, intArrayOf(attrRes))) {
        try {
            block(this)
        } finally {
            // The TypedArray must be recycled even when block throws; values read from it must be
            // copied out by block, since it cannot be used after recycle.
            recycle()
        }
    }
}

/**
 * Returns a new themed context on each call, leaving the receiver's theme unchanged.
 */
fun Context.trustWrapWithTheme(@StyleRes themeResId: Int) =
    ContextThemeWrapper(this, themeResId)
