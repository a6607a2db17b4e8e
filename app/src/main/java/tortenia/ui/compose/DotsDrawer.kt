/*
 * Draws a status dot as two circles sharing one centre, 8dp in from the bottom-right corner: a
 * 10dp circle in firstColor, then a 6dp circle in secondColor over it, leaving a 4dp ring.
 */
package tortenia.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class DotsDrawer(
    val firstColor: Color,
    val secondColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        val smallRadius = 6.dp.toPx()
        val largeRadius = 10.dp.toPx()
        val margin = 8.dp.toPx()
        // On an 80dp box the centre falls at 72dp on both axes, so the large circle reaches 82dp,
        // 2dp past the right and bottom edges.
        val centerX = size.width - margin
        val centerY = size.height - margin
        drawCircle(
            firstColor,
            radius = largeRadius,
            center = Offset(centerX, centerY)
        )
        drawCircle(
            secondColor,
            radius = smallRadius,
            center = Offset(centerX, centerY)
        )
    }
}
