/*
 * Paints a layout's content clipped to a given Path, then optionally draws two circles over its
 * bottom-end corner. Content is drawn first, inside the clip. Outside the clip, a white circle is
 * drawn, then a smaller shadowColor circle at the same center, so the colored one lies on top and
 * leaves a white ring.
 */
package app.ui.compose12

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

class CompositeShadowDrawer(
    val cacheKey: Path,
    val shadowEnabled: Boolean,
    val shadow: ShadowParams,
    val shadowColor: Color,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        val cacheKey =
            cacheKey
        // Only drawContent is inside the clip, so the circles drawn later are not cut by the oval.
        scope.clipPath(cacheKey) {
            scope.drawContent()
        }
        if (shadowEnabled) {
            // Half of shadow.size() in pixels, e.g. 40 dp at density 1 gives radius 20.
            val radiusPx = with(scope) { shadow.size().toPx() } / 2
            val offsetXPx = with(scope) { shadow.offsetX().toPx() }
            val offsetYPx = with(scope) { shadow.offsetY().toPx() }
            // Outer ring in the bottom-end corner, shifted by the offsets
            val centerXness =
                scope.size.width - radiusPx + offsetXPx
            // With zero offsets the circle touches the right and bottom edges: a 100 px box and
            // radius 20 give center (80, 80).
            val centerYness =
                scope.size.height - radiusPx + offsetYPx
            scope.drawCircle(
                Color.White,
                radius = radiusPx,
                center = Offset(centerXness, centerYness)
            )

            // Inner dot, smaller than the ring by the stroke width
            val insetPx = radiusPx - with(scope) { shadow.strokeWidth().toPx() }
            // Same formula as the outer circle, so both circles share one center and the ring has
            // an even width.
            val glowCenterXness =
                scope.size.width - radiusPx + offsetXPx
            val glowCenterYness =
                scope.size.height - radiusPx + offsetYPx
            val gradientCenter =
                Offset(glowCenterXness, glowCenterYness)
            scope.drawCircle(
                shadowColor,
                radius = insetPx,
                center = gradientCenter
            )
        }
    }
}
