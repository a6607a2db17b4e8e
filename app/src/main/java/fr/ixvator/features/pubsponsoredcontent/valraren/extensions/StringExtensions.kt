package fr.ixvator.features.pubsponsoredcontent.valraren.extensions

import android.graphics.Color
import androidx.annotation.ColorInt

@ColorInt
fun String.parseColorIntOrNull(): Int? {
    // Color.parseColor throws IllegalArgumentException for unknown formats; that case yields null
    // so callers can fall back to a default.
    return try {
        Color.parseColor(this)
    } catch (_: IllegalArgumentException) {
        null
    }
}
