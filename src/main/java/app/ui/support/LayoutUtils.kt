/*
 * Holds stateless layout helpers: matching Compose measurables to a NodeOwner's nodes by layout
 * id, formatting epoch milliseconds as a local date with formatters reused through a caller-owned
 * map, and packing an Int into a Long's high half.
 */
package app.ui.support

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import ids.GeneratedId
import layoutstate.NodeOwner
import timezones.Zones
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

object LayoutUtils
{
    @JvmStatic
    fun     bindLayoutNodes     ( root : NodeOwner, pendingBindings : List<Measurable> )
    {
        for (i in pendingBindings.indices)
        {
            val ln          = pendingBindings[i]
            var cid         = ln.layoutId
            // Without a layout id, a GeneratedId supplies the lookup key.
            if (cid == null)
            {
                ln.parentData
                cid         = GeneratedId(14)
            }
            val child       = root.referenceFor(cid.toString())
            // Unmatched measurables are skipped; a match becomes the node's view and its widget's
            // companion view.
            if (child != null)
            {
                child.view                  = ln
                child.widget?.companionView = ln
            }
            ln.parentData
        }
    }

    @JvmStatic
    fun     formatDate      ( millis : Long, pattern : String, locale : Locale, cache : MutableMap<String, Any> ) : String
    {
        // The key holds the pattern plus the language tag, so each locale caches its own
        // formatter.
        val   keyP      = "P:$pattern${locale.toLanguageTag()}"
        val   cacheP    = cache.getOrPut(keyP) { DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale)) } as DateTimeFormatter

        // Only the calendar date in Zones.defaultZone is formatted, so the time of day never
        // reaches the pattern.
        return Instant.ofEpochMilli(millis).atZone(Zones.defaultZone).toLocalDate().format(cacheP)
    }

    /** Packs [h] into the high 32 bits of a [Long]; the low word is zero. */
    @JvmStatic
    fun packSize(h: Int): Long =
        (h.toLong() shl 32) or (0L and 0xFFFFFFFFL)

    /** Extract the high 32 bits from a packed [Long] (low bits shifted out). */
    @JvmStatic
    fun unpackHigh(value: Long): Int = (value shr Integer.SIZE).toInt()
}
