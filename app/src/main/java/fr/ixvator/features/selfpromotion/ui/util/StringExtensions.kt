package fr.ixvator.features.selfpromotion.ui.util

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Parse String to color
 * @return the corresponding argb Long [Long] when [Color.parseColor] succeed, otherwise null.
 */
@ColorInt
internal fun String.toColorLongOrNull(): Long? = this.toColorIntOrNull()?.toLong()

/**
 * Parse String to color
 * @return the corresponding argb Int [Int] when [Color.parseColor] succeed, otherwise null.
 */
@ColorInt
internal fun String.toColorIntOrNull(): Int? = try {
    // Accepts only formats that Color.parseColor understands, such as "#RRGGBB" or "#AARRGGBB".
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    // Only IllegalArgumentException is caught; other exceptions still propagate.
    null
}

/**
 * Parse String to color
 * @return the corresponding argb Long [Long] when [Color.parseColor] succeed, otherwise throws an [IllegalArgumentException].
 * @throws [IllegalArgumentException] when the String cannot be parsed to a color.
 */
@ColorInt
internal fun String.toColorLong(): Long = Color.parseColor(this).toLong()
