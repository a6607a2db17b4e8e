/*
 * Draws one step's circle: it fills the given path with the background color, then paints progress
 * inside it as a wedge clipped to that same path.
 */
package app.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStyle

class TimelineRingDrawLambda(
    private val path: Path,
    private val backgroundColor: Color,
    private val progressColor: Color,
    private val progress: State<Float>,
    private val step: Step,
    private val style: TimelineStyle,
) : (DrawScope) -> Unit {

    override fun invoke(receiver: DrawScope) {
        receiver.drawPath(path, backgroundColor)
        receiver.clipPath(path) {
            // The progress is swept from the left of the circle in both directions.
            for (direction in listOf(1, -1)) {
                val radius = style.radius
                // progress.value is used directly as degrees from the leftmost point: 90 sweeps up
                // to the top and down to the bottom, filling the left half, and 180 fills the
                // whole circle.
                drawArc(
                    color = progressColor,
                    startAngle = 180f,
                    sweepAngle = direction * progress.value,
                    useCenter = true,
                    topLeft = Offset(size.width * step.xOffsetFactor - radius, center.y - radius),
                    size = Size(radius * 2, radius * 2),
                )
            }
        }
    }
}
