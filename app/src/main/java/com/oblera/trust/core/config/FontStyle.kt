/*
 * Holds an optional typeface, size and color for text, where null means the value is unset, and
 * combines two such styles field by field.
 */
package com.oblera.trust.core.config

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlin.jvm.JvmStatic

data class FontStyle(
    val typeface: Typeface? = null,
    @Dimension val size: Int? = null,
    @ColorInt val color: Int? = null
) {
    companion object {
        @JvmStatic
        fun merge(baseFontStyle: FontStyle?, overrideFontStyle: FontStyle?): FontStyle {
            // Each field takes the override's value unless it is null, else the base's; e.g.
            // override size 14 over base size 12 with a red color gives size 14 and red.
            return FontStyle(
                typeface = overrideFontStyle?.typeface
                    ?: baseFontStyle?.typeface,
                size = overrideFontStyle?.size
                    ?: baseFontStyle?.size,
                color = overrideFontStyle?.color
                    ?: baseFontStyle?.color
            )
        }
    }
}
