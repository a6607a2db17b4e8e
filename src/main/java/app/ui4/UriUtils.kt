/*
 * These functions interpolate between dimensions and convert an Android Uri to java.net.URI.
 */
package app.ui4

import android.net.Uri
import app.ui.text.Dimension
import kotlin.math.roundToInt

/**
 * The result is rounded and clamped, so 10 to 20 at 0.25 gives 13.
 */
fun interpolate(
    from: Dimension,
    to: Dimension,
    fraction: Float,
): Dimension = Dimension((from.value + (to.value - from.value) * fraction).roundToInt().coerceIn(1, 1000))

fun Uri.toJavaUri(): java.net.URI = java.net.URI.create(toString())

fun Uri.toJavaUriOrNull(): java.net.URI? = runCatching { toJavaUri() }.getOrNull()
