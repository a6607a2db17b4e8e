/*
 * Draws the content and then a dashed border on top of it, using values prepared by
 * DashedBorderCacheDraw. When both an inset border outline and a mask exist, it paints two layers.
 * The first is the thick dashed stroke of the inset outline, clipped to the full-size shape. The
 * second is a hairline dashed trace of the full-size outline, clipped to the bounds. With only a
 * stroke, it draws an inset dashed rectangle instead, and with no stroke it draws just the
 * content.
 */
package app.ui.draw

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.jvm.internal.Ref

/**
 * outlineRef holds the Stroke, brushRef holds the inset border Outline, drawStyle is the Brush,
 * and outline is the full-size outline.
 */
class DashedBorderDrawWithContent(
    private val outlineRef: Ref.ObjectRef<Stroke?>,
    private val brushRef: Ref.ObjectRef<Outline?>,
    private val maskPath: Ref.ObjectRef<Path?>,
    private val drawStyle: Brush,
    private val strokeInset: Ref.FloatRef,
    private val clipPath: Ref.ObjectRef<Path?>,
    private val outline: Outline,
    private val dashWidth: Float,
    private val dashGap: Float,
) : (ContentDrawScope) -> Unit {

    override fun invoke(contentDrawScope: ContentDrawScope) {
        with(contentDrawScope) {
            // The content is drawn first, so the border is painted over it.
            drawContent()

            val stroke = outlineRef.element
            if (stroke != null) {
                val borderOutline = brushRef.element
                if (borderOutline != null) {
                    val mask = maskPath.element
                    if (mask != null) {
                        // Simple means all four corners share one radius, so topLeftCornerRadius
                        // stands for every corner in the drawRoundRect calls below.
                        val currentBorderIsRound =
                            borderOutline is Outline.Rounded && borderOutline.roundRect.isSimple

                        // The mask clip cuts off the part of the enlarged stroke that would spill
                        // outside the shape. The translate moves the inset round rect, which is
                        // built at the origin, to the centre. Clip paths for other shapes already
                        // carry that offset.
                        withTransform({
                            clipPath(mask, ClipOp.Intersect)
                            if (currentBorderIsRound) {
                                val insetVal = strokeInset.element
                                translate(insetVal, insetVal)
                            }
                        }) {
                            if (currentBorderIsRound) {
                                val roundRect = (brushRef.element as Outline.Rounded).roundRect
                                drawRoundRect(
                                    brush = drawStyle,
                                    topLeft = Offset(roundRect.left, roundRect.top),
                                    size = Size(roundRect.width, roundRect.height),
                                    cornerRadius = roundRect.topLeftCornerRadius,
                                    style = stroke,
                                )
                            } else {
                                val path = clipPath.element
                                if (path != null) {
                                    drawPath(
                                        path = path,
                                        brush = drawStyle,
                                        style = stroke,
                                    )
                                }
                            }
                        }

                        // The second layer uses a zero-width Stroke, which draws a hairline, with
                        // the same dash and gap lengths, e.g. 6px on and 6px off at density 3.
                        val scaleWBackContent = size.width
                        val scaleHBackContent = size.height
                        withTransform({
                            clipRect(0f, 0f, scaleWBackContent, scaleHBackContent, ClipOp.Intersect)
                        }) {
                            val spacePx = dashWidth
                            val gapPx = dashGap
                            if (currentBorderIsRound) {
                                // This cast requires the full-size outline to be Rounded whenever
                                // the inset outline is.
                                val roundRect = (outline as Outline.Rounded).roundRect
                                drawRoundRect(
                                    brush = drawStyle,
                                    topLeft = Offset(roundRect.left, roundRect.top),
                                    size = Size(roundRect.width, roundRect.height),
                                    cornerRadius = roundRect.topLeftCornerRadius,
                                    style = Stroke(
                                        width = 0f,
                                        pathEffect = DashPathEffect(floatArrayOf(spacePx, gapPx), 0f)
                                            .toComposePathEffect(),
                                    ),
                                )
                            } else {
                                // The mask was checked for null above, so this cast holds.
                                drawPath(
                                    path = maskPath.element as Path,
                                    brush = drawStyle,
                                    alpha = 1f,
                                    style = Stroke(
                                        width = 0f,
                                        pathEffect = DashPathEffect(floatArrayOf(spacePx, gapPx), 0f)
                                            .toComposePathEffect(),
                                    ),
                                )
                            }
                        }
                        // Returning here skips the rectangle drawn below.
                        return
                    }
                }

                // Without a border outline the stroke is drawn as a rectangle inset by half its width.
                val strokeInsetNoBorder = stroke.width / 2
                // For example, a 100×40 area with a 2px stroke gives a rectangle at (1,1) of size
                // 98×38, so the stroke's outer edge meets the bounds. This branch serves Rectangle
                // outlines.
                drawRect(
                    brush = drawStyle,
                    topLeft = Offset(strokeInsetNoBorder, strokeInsetNoBorder),
                    size = Size(size.width - stroke.width, size.height - stroke.width),
                    style = stroke,
                )
            }
        }
    }
}
