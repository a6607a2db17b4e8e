/*
 * Builds an oval clip shape from the current layout size and hands it to CompositeShadowDrawer,
 * which does the per-frame painting. The object fits the drawWithCache lambda type, so the Path is
 * made in the cache pass and reused on each frame until the cache is rebuilt.
 */
package app.ui.compose12

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

class CompositeShadowModifier(
    val shadowEnabled: Boolean,
    val shadow: ShadowParams,
    val shadowColor: Color,
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cache: CacheDrawScope):
        DrawResult {
        // Oval covering the whole drawing area, used to clip the content
        val cacheKey =
            Path()
        // Offset.Zero with cache.size spans the whole layout, so a non-square size gives an
        // ellipse, e.g. 200x100 px gives an oval 200 wide and 100 tall.
        cacheKey.addOval(
            Rect(
                Offset.Zero,
                cache.size
            ), Path.Direction.CounterClockwise
        )
        // The three shadow fields pass through unchanged; only the Path is created here.
        return cache.onDrawWithContent(
            CompositeShadowDrawer(
                cacheKey,
                shadowEnabled,
                shadow,
                shadowColor,
            )
        )
    }
}
