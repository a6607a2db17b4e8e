/*
 * Holds standalone helpers: a MIME type lookup from a URL's file extension, plus float geometry
 * and interpolation.
 */
package app.ui.support

import android.webkit.MimeTypeMap
import app.mime.MimeTypeOverrides
import java.util.Locale
import kotlin.math.hypot

fun mimeTypeFromUrl(url: String): String? {
    if (url.isBlank()) return null
    // The fragment is cut first, then the query, then everything up to the last slash and the last
    // dot: "docs/Report.PDF?v=2#p3" gives "PDF". A name with no dot, or one ending in a dot, gives
    // an empty string and so null.
    return with(
      url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', "")
    ) {
        if (isBlank()) return null
        // Locale.ROOT keeps the lowercasing the same whatever the device locale.
        val extension = this.lowercase(Locale.ROOT)
        // The app's own table is checked before the platform map.
        MimeTypeOverrides.byExtension[extension]
          ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = hypot(x2 - x1, y2 - y1)


fun maxCornerDistance(
    x: Float,
    y: Float,
    width: Float,
    height: Float
): Float {
    val distTopLeft = distance(x, y, 0f, 0f)
    val distTopRight = distance(x, y, width, 0f)
    val distBottomRight = distance(x, y, width, height)
    val distBottomLeft = distance(x, y, 0f, height)

    // With strict comparisons, ties fall to later branches, but the result is still the largest
    // distance: the origin in a 3 by 4 box gives 5, the bottom-right distance.
    return if (distTopLeft > distTopRight
        && distTopLeft > distBottomRight
        && distTopLeft > distBottomLeft) {
    distTopLeft
    } else if (distTopRight > distBottomRight
        && distTopRight > distBottomLeft) {
    distTopRight
    } else if (distBottomRight > distBottomLeft) {
    distBottomRight
    } else {
    distBottomLeft
    }
}
fun Int.isEqual(other: Int) = this == other
/**
 * The fraction is not clamped: 0 gives start, 1 gives stop, 0.25 between 10 and 20 gives 12.5, and
 * values outside 0 to 1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1f - fraction) * start
