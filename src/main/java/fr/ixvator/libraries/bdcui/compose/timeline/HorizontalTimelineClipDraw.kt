/*
 * Paints a horizontal timeline whose filled part tracks a progress state; progressFactor is read
 * inside invoke, so each draw uses its current value.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the timeline in its base color, then fills it, clipped to its path, up to the current progress.
 */
private class HorizontalTimelineClipDraw(
    private val path: Path,
    private val timelineBaseColor: Color,
    private val timelineColor: Color,
    private val timelineState: TimelineState,
    private val progressFactor: State<Float>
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

            // Saving before clipping lets the later restore remove the clip, so drawing after this
            // call is not confined to the path.
            drawContext.canvas.save()
            drawContext.transform.clipPath(path)

            // The bar starts at the left edge, is centred vertically and is twice the step radius
            // tall; e.g. width 300, progress 0.5 and radius 8 give a 150 by 16 bar with corners of
            // radius 8.
            drawRoundRect(
                color = timelineColor,
                topLeft = Offset(x = 0f, y = center.y - timelineState.stepCircleRadius),
                size = Size(
                    width = size.width * progressFactor.value,
                    height = timelineState.stepCircleRadius * 2
                ),
                cornerRadius = CornerRadius(timelineState.stepCircleRadius)
            )

            drawContext.canvas.restore()
            // Puts back the size captured before clipping.
            drawContext.size = canvasSize
        }
    }
}
