/*
 * Small top-level helpers: a lazily created shared iterator instance, an identity-based hash for
 * tracked instances, and a conversion of local date-times to UTC.
 */
package app.ui.support

import androidx.compose.ui.platform.AccessibilityIterators.LineTextSegmentIterator
import app.identity.TrackedInstance
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

val default: LineTextSegmentIterator
    get() {
        // The first read creates the instance and stores it, and later reads return the stored
        // one.
        if (LineTextSegmentIterator.d == null) {
            LineTextSegmentIterator.d = LineTextSegmentIterator()
        }
        return LineTextSegmentIterator.d as LineTextSegmentIterator
    }

fun TrackedInstance.identityHash(): Int = System.identityHashCode(this)

fun LocalDateTime.toUtcZonedDateTime(): ZonedDateTime {
    return atZone(ZoneOffset.UTC)
}
