/*
 * Draw callback that fills a circle in the theme's dot colour, centred in the draw area and sized
 * to its smaller dimension.
 */
package app.policy2

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColors

public class CanvasIconDrawer(private val icon: ThemeColors) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(color = icon.dotColor)
    }
}
