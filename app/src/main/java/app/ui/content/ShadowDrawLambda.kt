/*
 * Draws two circles with one centre, near the right edge and three quarters of the way down: a
 * larger one in the first colour, then a smaller one in the second colour over it, leaving a ring
 * around a dot.
 */
package app.ui.content

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class ShadowDrawLambda(
    private val color1: Long,
    private val color2: Long,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        val smallRadius: Float = with(drawScope) { 6.dp.toPx() }
        val largeRadius: Float = with(drawScope) { 10.dp.toPx() }
        // Centre x is one large radius in from the right edge, so the larger circle touches that
        // edge; e.g. width 200px with a 30px radius gives x = 170.
        val width: Float = drawScope.size.width - largeRadius
        val height: Float = drawScope.size.height * 0.75f
        drawScope.drawCircle(
            color = Color(this.color1.toULong()),
            radius = largeRadius,
            center = Offset(width, height),
        )
        drawScope.drawCircle(
            color = Color(this.color2.toULong()),
            radius = smallRadius,
            center = Offset(drawScope.size.width - largeRadius, drawScope.size.height * 0.75f),
        )
    }
}
