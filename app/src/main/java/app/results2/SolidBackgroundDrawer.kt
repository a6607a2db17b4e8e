package app.results2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the drawing area with a circle of the given color, large enough to cover its longest side
public class SolidBackgroundDrawer(public val color: Long) : Function1<DrawScope, Unit> {
    /**
     * The radius equals the longest side, so a circle centred in the area reaches every corner;
     * for a 100 by 40 area the radius is 100, beyond the corner distance of about 54.
     */
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        val maxDimension =
								Math.max(
									Math.abs(size.width),
									Math.abs(size.height),
								)
        drawScope.drawCircle(
            color = Color(this.color.toULong()),
            radius = maxDimension
        )
    }
}
