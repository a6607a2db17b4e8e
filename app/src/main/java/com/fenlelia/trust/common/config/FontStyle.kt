/*
 * Holds an optional typeface, size and color, and merges two styles field by field so that an
 * override only replaces the values it actually sets.
 */
package com.fenlelia.trust.common.config

import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import kotlin.jvm.JvmStatic

data class FontStyle(
    val typeface: Typeface? = null,
    @Dimension
    val size: Int? = null,
    @ColorInt
    val color: Int? = null
) {
    companion object {
        @JvmStatic
        public fun merge(
            baseFontStyle: FontStyle?,
            overrideFontStyle: FontStyle?
        ): FontStyle {
            // Each field resolves separately: the override's value wins when it is non-null,
            // otherwise the base's value is used. For example, base size 14 and red, merged with
            // override size 18, gives size 18 and red.
            val finalTypeface = overrideFontStyle?.typeface ?: baseFontStyle?.typeface
            val finalSize = overrideFontStyle?.size ?: baseFontStyle?.size
            val finalColor = overrideFontStyle?.color ?: baseFontStyle?.color
            return FontStyle(typeface = finalTypeface, size = finalSize, color = finalColor)
        }
    }
}
