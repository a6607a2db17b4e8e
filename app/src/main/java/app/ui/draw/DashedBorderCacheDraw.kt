/*
 * Builds the geometry a dashed border needs and hands it to a DashedBorderDrawWithContent, which
 * draws it each time the content is drawn. The shape's outline is built at full size. For any
 * shape other than a rectangle, it is built again at a size shrunk by an inset, and a thicker
 * dashed stroke, a mask path and a border path are prepared. The results travel through Ref
 * holders, and any holder left null tells the draw step which branch to take.
 */
package app.ui.draw

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Describes a dashed border.
 */
class DashedBorderCacheDraw(
    private val outlineFactory: Shape,
    private val strokeWidth: Dp,
    private val brush: Brush,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // Dash length and gap length, both 2dp.
        val dashPathEffectInterval = cacheDrawScope.density * 2.0f
        val intervalSide = cacheDrawScope.density * 2.0f
        val outline: Outline =
            outlineFactory.createOutline(cacheDrawScope.size, cacheDrawScope.layoutDirection, cacheDrawScope)

        // These holders are created fresh on each call and read by the draw lambda. A Rectangle
        // outline leaves the border outline, mask and clip null, so only an inset rectangle is
        // drawn.
        val borderOutlineRef = Ref.ObjectRef<Outline?>()
        val strokeRef = Ref.ObjectRef<Stroke?>()
        val maskPathRef = Ref.ObjectRef<Path?>()
        val strokeInset = Ref.FloatRef()
        val clipPathRef = Ref.ObjectRef<Path?>()

        // A width of exactly 0.dp becomes a 1px stroke. A negative width gives a negative pixel
        // value, so no stroke is prepared and only the content is drawn; an empty size does the
        // same.
        val strokeWidthPx = if (strokeWidth == 0.dp) 1f else strokeWidth.value * cacheDrawScope.density
        if (strokeWidthPx > 0f && cacheDrawScope.size.minDimension > 0f) {
            if (outline is Outline.Rectangle) {
                val arrayDashArrayValues = floatArrayOf(dashPathEffectInterval, intervalSide)
                val pathEffect = DashPathEffect(arrayDashArrayValues, 0f)
                strokeRef.element = Stroke(
                    width = strokeWidthPx,
                    pathEffect = pathEffect.toComposePathEffect(),
                )
            } else {
                // The border is an inner path: its outline is built for a size shrunk by the stroke inset.
                val scaledStrokeWidth = strokeWidthPx * 1.2f
                // The stroke is 1.2 times the requested width and the inset is 0.4 times it. For
                // example, 10px gives a 12px stroke and a 4px inset, so the border outline is
                // built 8px smaller each way.
                strokeInset.element = strokeWidthPx - scaledStrokeWidth / 2
                val newWidth = cacheDrawScope.size.width - strokeInset.element * 2
                val newHeight = cacheDrawScope.size.height - strokeInset.element * 2
                borderOutlineRef.element = outlineFactory.createOutline(
                    Size(newWidth, newHeight),
                    cacheDrawScope.layoutDirection,
                    cacheDrawScope,
                )

                val arrayDashArrayValues = floatArrayOf(dashPathEffectInterval, intervalSide)
                val pathEffect = DashPathEffect(arrayDashArrayValues, 0f)
                strokeRef.element = Stroke(
                    width = scaledStrokeWidth,
                    pathEffect = pathEffect.toComposePathEffect(),
                )

                // A Rectangle cannot reach this branch, so Rounded and Generic outlines both yield
                // a mask equal to the full-size shape.
                maskPathRef.element = when (outline) {
                    is Outline.Rounded -> Path().apply { addRoundRect(outline.roundRect) }
                    is Outline.Generic -> outline.path
                    else -> null
                }

                val outlineStroke = borderOutlineRef.element
                // A simple rounded rectangle (all corners equal) gets no clip path, because the
                // draw step strokes it with drawRoundRect. Uneven corners and generic shapes
                // become a path shifted by the inset, which centres it inside the full-size
                // bounds.
                clipPathRef.element = if (outlineStroke is Outline.Rounded && !outlineStroke.roundRect.isSimple) {
                    Path().apply {
                        addRoundRect(outlineStroke.roundRect)
                        translate(Offset(strokeInset.element, strokeInset.element))
                    }
                } else if (outlineStroke is Outline.Generic) {
                    Path().apply {
                        addPath(outlineStroke.path, Offset(strokeInset.element, strokeInset.element))
                    }
                } else {
                    null
                }
            }
        }
        // The returned DrawResult runs its lambda on every draw, reading the values prepared above
        // without recomputing them.
        return cacheDrawScope.onDrawWithContent(
            DashedBorderDrawWithContent(
                strokeRef,
                borderOutlineRef,
                maskPathRef,
                brush,
                strokeInset,
                clipPathRef,
                outline,
                dashPathEffectInterval,
                intervalSide,
            ),
        )
    }
}
