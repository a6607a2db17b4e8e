/*
 * Provides the shared main-thread Handler, the intrinsic-size helper, and the composable factory
 * that picks a painter for a drawable.
 */
package ui.painter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Built on first use without synchronization and bound to the main looper; PainterCallback posts
 * drawable animation frames through it.
 */
@JvmField
internal val handlerLazy: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

/**
 * Size of the drawable, or [Size.Unspecified] when it has no intrinsic size.
 */
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }

/**
 * Remember a [Painter] for the given [Drawable].
 */
@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter = remember(drawable) {
    // Keyed on the drawable instance, so a new painter is built only when the instance changes;
    // mutate() keeps this painter's alpha and filter changes from reaching other drawables that
    // share its state.
    when (drawable) {
        null -> EmptyPainter
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        else -> DrawablePainter(drawable.mutate())
    }
}
