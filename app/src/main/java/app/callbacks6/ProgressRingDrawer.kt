/*
 * Draws a circular progress ring into a Compose DrawScope. A full-circle track arc is drawn first,
 * then a progress arc on top of it whose sweep is proportional to percentage, both starting at the
 * top. The class implements Function1, so an instance can be passed straight to Canvas as its
 * onDraw lambda.
 */
package app.callbacks6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ProgressRingDrawer(
    val percentage: Float,
    val trackColor: Color,
    val progressColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The 6dp stroke is converted to pixels with the scope's density, so the ring keeps the
        // same thickness on every screen.
        val strokeWidthPx = with(drawScope) { 6.dp.toPx() }
        val halfStrokeWidth = strokeWidthPx / 2
        // The arc box is shrunk by one stroke width and offset by half a stroke, so the stroke,
        // which is centred on the arc, stays inside the canvas.
        val arcSize =
            Size(
                width = drawScope.size.width - strokeWidthPx,
                height = drawScope.size.height - strokeWidthPx,
            )
        val topLeft = Offset(halfStrokeWidth, halfStrokeWidth)
        val trackStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)

        // Draw Track
        drawScope.drawArc(
            color = trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = trackStroke,
        )

        // Draw Progress
        val sweepAngle = (percentage / 100f) * 360f
        val progressStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)

        // Drawn after the track so it paints over it; for example, a percentage of 40 gives a
        // sweep of 144 degrees clockwise from -90.
        drawScope.drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = progressStroke,
        )
    }
}
