/*
 * Paints the timeline, then a pie wedge centred on one step whose angle follows targetSweepAngle;
 * that state is read inside invoke, so each draw uses its current value.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the timeline in its base color, then fills arcs around the step, clipped to the timeline path,
 * with the current target sweep angle.
 */
private class TargetClipDraw(
    private val path: Path,
    private val timelineBaseColor: Color,
    private val timelineColor: Color,
    private val targetSweepAngle: State<Float>,
    private val step: Step,
    private val timelineState: TimelineState
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Draw timeline
            drawPath(
                path = path,
                color = timelineBaseColor
            )

            val drawContext = drawContext
            val canvasSize = drawContext.size

            // Save first so the matching restore drops the clip once the wedge is drawn.
            drawContext.canvas.save()
            drawContext.transform.clipPath(path)

            // Sweep from the left of the step circle in both directions
            listOf(1, -1).forEach { sign ->
                val sweepAngle = targetSweepAngle.value * sign

                // Both arcs start at 180 degrees, the circle's left point, so sweeps of a and
                // minus a cover 180 minus a through 180 plus a: 90 fills the left half and 180 the
                // whole circle. The box is centred on the step; e.g. width 400, xOffset 0.25 and
                // radius 10 give a 20 by 20 box at x 90.
                drawArc(
                    color = timelineColor,
                    startAngle = 180f,
                    sweepAngle = sweepAngle,
                    useCenter = true,
                    topLeft = Offset(
                        x = size.width * step.xOffset - timelineState.stepCircleRadius,
                        y = center.y - timelineState.stepCircleRadius
                    ),
                    size = Size(
                        width = timelineState.stepCircleRadius * 2f,
                        height = timelineState.stepCircleRadius * 2f
                    )
                )
            }

            drawContext.canvas.restore()
            drawContext.size = canvasSize
        }
    }
}
