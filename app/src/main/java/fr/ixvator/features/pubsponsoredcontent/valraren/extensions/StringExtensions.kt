package fr.ixvator.features.pubsponsoredcontent.valraren.extensions

import android.graphics.Color
import androidx.annotation.ColorInt

@ColorInt
fun String.parseColorIntOrNull(): Int? {
    // Color.parseColor throws for an empty string or an unknown format; that case yields null so
    // callers can fall back to a default.
    return try {
        Color.parseColor(this)
    } catch (_: RuntimeException) {
        null
    }
}
