/*
 * One class builds both timeline draw blocks; the constructor used sets the kind and so the branch
 * invoke takes. The receiver must match that kind: a CacheDrawScope for the step circle, a plain
 * DrawScope for the path bar.
 */
package app.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStyle

/**
 * Timeline drawing block.
 *
 * Kind 0 runs in a draw cache: it builds the circle path of a [Step] and draws it with
 * [TimelineRingDrawLambda]. Any other kind draws a given path and a horizontal progress bar
 * clipped to it.
 */
class TimelineDrawLambda private constructor(
    private val kind: Int,
    private val target: Any,
    private val style: TimelineStyle,
    private val backgroundColor: Color,
    private val progressColor: Color,
    private val progress: State<Float>,
) : (Any) -> Any {

    constructor(
        step: Step,
        style: TimelineStyle,
        backgroundColor: Color,
        progressColor: Color,
        progress: State<Float>,
    ) : this(0, step, style, backgroundColor, progressColor, progress)

    /**
     * The parameter order differs from the Step constructor: the colors come before style here.
     */
    constructor(
        path: Path,
        backgroundColor: Color,
        progressColor: Color,
        style: TimelineStyle,
        progress: State<Float>,
    ) : this(1, path, style, backgroundColor, progressColor, progress)

    override fun invoke(receiver: Any): Any {
        when (kind) {
            0 -> {
                val step = target as Step
                val scope = receiver as CacheDrawScope
                val path = Path()
                // The circle sits on the vertical midline at a fraction of the width: width 200
                // and xOffsetFactor 0.25 give a center at x 50.
                val circle = Rect(
                    center = Offset(scope.size.width * step.xOffsetFactor, scope.size.center.y),
                    radius = style.radius,
                )
                path.addArc(circle, 0f, 360f)
                // The path is built only when the cache is rebuilt; the returned draw block reuses
                // it on each draw.
                return scope.onDrawBehind(
                    TimelineRingDrawLambda(path, backgroundColor, progressColor, progress, step, style)
                )
            }
            else -> {
                val path = target as Path
                val scope = receiver as DrawScope
                // The background fill goes first so the clipped progress paints over it.
                scope.drawPath(path, backgroundColor)
                scope.clipPath(path) {
                    val radius = style.radius
                    // The bar spans the width scaled by progress and is 2 × radius tall, centered
                    // vertically; width 300 at progress 0.4 fills 120 px.
                    drawRoundRect(
                        color = progressColor,
                        topLeft = Offset(0f, center.y - radius),
                        size = Size(size.width * progress.value, 2 * radius),
                        cornerRadius = CornerRadius(radius, radius),
                    )
                }
                return Unit
            }
        }
    }
}
