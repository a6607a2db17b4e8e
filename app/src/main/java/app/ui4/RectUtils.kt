package app.ui4

import androidx.compose.ui.geometry.Rect
import app.logging.LogLevel

fun Rect.containsPoint(
    x: Float,
    y: Float
): Boolean {
    // Both edges are inclusive, so a point exactly on the border counts as inside.
    return (x >= left) &&
        (x <= right) &&
        (y >= top) &&
        (y <= bottom)
}

// The first level maps to priority 2, each following level one higher.
inline val LogLevel.priorityLevel: Int
    get() = this.ordinal + 2
