package fr.ixvator.common.extensions

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Wrapper extension function to apply a ColorInt to a [Drawable] using [DrawableCompat]
 */
fun Drawable.tintCompat(@ColorInt colorInt: Int, mutate: Boolean = false) {
    // Mutating first keeps the tint from spreading to other drawables that share the same constant
    // state.
    if (mutate) {
        mutate()
    }
    DrawableCompat.setTint(this, colorInt)
}
