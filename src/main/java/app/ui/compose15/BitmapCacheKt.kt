package app.ui.compose15

import android.graphics.Bitmap
import app.cache.CacheNamespace
import padding.ScaleMeasurer
import kotlin.math.roundToInt

public fun currentThreadId(): Long = Thread.currentThread().id

public fun createCachedBitmap(
    drawContext: ScaleMeasurer,
    cacheKeyNamespace: CacheNamespace,
    vararg cacheKeys: Any?
): Bitmap {
    val drawScope = drawContext.scope
    // Width and height are rounded to whole pixels. For example, 99.6 × 40.4 becomes 100 × 40, so
    // close sizes share one cache entry.
    val keyName = drawScope.getBounds().width().roundToInt()
    val normalizedHeight = drawScope.getBounds().height().roundToInt()
    val bitmapCache = drawScope.getTextLayout()

    // Try to find bitmap in the cache first
    var existingBitmap = bitmapCache.get(
        cacheKeyNamespace,
        *cacheKeys,
        keyName,
        normalizedHeight
    ) as Bitmap?

    return if (existingBitmap != null) {
        // Reuse existing bitmap by clearing it
        existingBitmap.eraseColor(0)
        existingBitmap
    } else {
        // Create new bitmap and cache it
        val newBitmap = Bitmap.createBitmap(
            keyName,
            normalizedHeight,
            Bitmap.Config.ARGB_8888
        )

        // Store in cache for future use
        val bitmapCache = drawScope.getTextLayout()

        // The stored key repeats the lookup order (caller keys, then width, then height), so later
        // lookups with the same size find this bitmap.
        bitmapCache.put(
            cacheKeyNamespace,
            arrayOf(*cacheKeys, keyName, normalizedHeight),
            newBitmap
        )

        newBitmap
    }
}
