/*
 * Connects a drawable's callbacks to its DrawablePainter: invalidations update the painter's
 * Compose state, and scheduling goes through the main-thread handler.
 */
package ui.painter

import android.graphics.drawable.Drawable

/**
 * [Drawable.Callback] which invalidates [painter].
 */
internal class PainterCallback(
    @JvmField val painter: DrawablePainter,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Bumping the counter triggers a redraw.
        painter.invalidateCount.value += 1
        // Refreshing the size picks up intrinsic size changes.
        painter.sizeState.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // postAtTime takes `when` as an uptime in milliseconds.
        handlerLazy.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of that runnable.
        handlerLazy.value.removeCallbacks(what)
    }
}
