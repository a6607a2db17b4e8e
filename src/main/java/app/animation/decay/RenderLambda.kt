/*
 * Single-argument function object whose id selects one of five computations over captured, untyped
 * fields. Ids 0 and 2 draw a pull-to-refresh arc and arrow whose angles come from pull progress.
 * Id 1 writes one paragraph's character boxes into a float array, carrying the write index and
 * vertical offset between calls through Ref holders. Id 3 draws content and then a tinted shape
 * over it, and any other id turns an offset into a zoom offset kept inside the viewport. Each
 * constructor must pair with the id it fixes.
 */
package app.animation.decay

import androidx.camera.core.impl.c_2
import checks.Checks
import com.google.android.gms.internal.measurement.I1_2
import components.AlignmentLambda
import drawing.CanvasTransform
import geometry.Bounds
import geometry.Point
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import layout.ScaleFactorPacking
import layout.SizeScaling
import node.NodeDrawScope
import paint.PaintScope
import paint.StrokeStyle
import pulltorefresh.PullIndicator
import rects.RectFactory
import runtime.ObservedValue
import scaling.ScaleMath
import shapes.ColorTint
import shapes.GraphicShape
import shapes.PathShape
import sizes.SizeMath
import text.ParagraphEntry
import text.TextRanges
import textlayout.PositionCache
import units.IntPoint
import zoom.ContentLayout
import zoom.ZoomSettings
import zoom.ZoomState

class RenderLambda private constructor(
    @JvmField val id: Int,
    @JvmField val packedValue: Long,
    @JvmField val input: Any?,
    @JvmField val holder: Any?,
    @JvmField val target: Any?,
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Fixes id to 1: range is the packed text range, boxes is the output array, and the two refs
     * carry the next write index and the accumulated paragraph top across successive paragraph
     * calls.
     */
    constructor(range: Long, boxes: FloatArray, arrayStart: Ref.IntRef, currentTop: Ref.FloatRef) :
        this(1, range, boxes, arrayStart, currentTop)

    constructor(input: Any?, holder: Any?, packedValue: Long, target: Any?, id: Int) :
        this(id, packedValue, input, holder, target)

    /**
     * Fixes id to 4, the zoom branch; translation becomes packedValue, and the bounds and layout
     * fill holder and target.
     */
    constructor(
        zoomState: ZoomState,
        translation: Long,
        settings: ZoomSettings,
        contentBounds: Bounds,
        contentLayout: ContentLayout,
    ) : this(4, translation, zoomState, contentBounds, contentLayout)

    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                val drawScope = p1 as PaintScope
                val state = input as RefreshState
                // Progress is the pulled distance as a fraction of the threshold, e.g. 0.7 at 70 %
                // of the threshold and above 1 once pulled past it.
                val progress = state.pulledDistance() / state.threshold()
                // Stays 0 up to 40 % progress and rises linearly to 1 at full progress: 0.7 gives
                // (0.7 - 0.4) * 5/3 = 0.5.
                val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
                // Overshoot past the threshold is clamped to 0..2; the tension term x - x²/4 then
                // grows from 0 to 1 over that range, e.g. 0.5 gives 0.4375.
                val overshootPercent = (abs(progress) - 1f).coerceIn(0f, 2f)
                val tensionPercent = overshootPercent - overshootPercent.pow(2) / 4
                // Worked through for progress 0.7: rotation = (0.2 - 0.25 + 0) * 0.5 = -0.025, the
                // start angle is -9° and the end angle is (0.4 - 0.025) * 360 = 135°, so the arc
                // sweeps 144° and the arrow scale is 0.5. At progress 1.5, rotation is 0.29375 and
                // the sweep reaches its 288° maximum.
                val rotation = (0.4f * adjustedPercent + -0.25f + tensionPercent) * 0.5f
                val fullCircle = 360f
                val startAngle = rotation * fullCircle
                val endAngle = (0.8f * adjustedPercent + rotation) * fullCircle
                val scale = min(1f, adjustedPercent)
                val arrowValues = ArrowValues(rotation, startAngle, endAngle, scale)
                val alpha = ((holder as ObservedValue).value as Number).toFloat()
                val color = packedValue
                val arrowPath = target as PathShape
                val pivot = drawScope.center()
                val drawContext = drawScope.drawContext()
                val previousSize = drawContext.size()
                // The canvas is saved before the rotation, and c_2.B gets the saved size in
                // finally, so it runs even when drawing throws.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).rotate(rotation, pivot)
                    val arcRadiusPx = drawScope.toPx(RefreshIndicator.ARC_RADIUS)
                    val strokeWidth = RefreshIndicator.STROKE_WIDTH
                    // A stroke is centred on its arc, so adding half the stroke width puts the
                    // stroke's inner edge at ARC_RADIUS and its outer edge at ARC_RADIUS plus the
                    // full stroke width.
                    val arcRadius = drawScope.toPx(strokeWidth) / 2f + arcRadiusPx
                    val arcBounds = Bounds(
                        Point.x(SizeMath.center(drawScope.size())) - arcRadius,
                        Point.y(SizeMath.center(drawScope.size())) - arcRadius,
                        Point.x(SizeMath.center(drawScope.size())) + arcRadius,
                        Point.y(SizeMath.center(drawScope.size())) + arcRadius,
                    )
                    // The sweep is passed as end minus start, so it equals 0.8 * adjustedPercent *
                    // 360 whatever the rotation.
                    PaintScope.drawArc(
                        drawScope, color, startAngle, endAngle - startAngle, false, arcBounds.topLeft(), arcBounds.size(), alpha,
                        StrokeStyle(drawScope.toPx(strokeWidth), 0f, 2, 0, null, 26), 768,
                    )
                    RefreshIndicator.drawArrow(drawScope, arrowPath, arcBounds, color, alpha, arrowValues)
                } finally {
                    c_2.B(drawContext, previousSize)
                }
                Unit
            }
            1 -> {
                // Writes left, top, right and bottom of every character box of this paragraph into the array
                val entry = p1 as ParagraphEntry
                val boxes = input as FloatArray
                val arrayStart = holder as Ref.IntRef
                val currentTop = target as Ref.FloatRef
                val entryStart = entry.startIndex
                val paragraph = entry.paragraph
                val entryEnd = entry.endIndex
                val range = packedValue
                // Clamps the requested range to this paragraph: start is the later of the two
                // starts and end is the earlier of the two ends, e.g. range 10..30 over a
                // paragraph covering 20..50 gives 20..30.
                val start = if (entryStart > TextRanges.start(range)) entry.startIndex else TextRanges.start(range)
                val end = if (entryEnd >= TextRanges.end(range)) TextRanges.end(range) else entryEnd
                val localRange = I1_2.c(entry.toLocalIndex(start), entry.toLocalIndex(end))
                var index = arrayStart.element
                val textLayout = paragraph.layout
                val startOffset = TextRanges.start(localRange)
                val endOffset = TextRanges.end(localRange)
                val layout = textLayout.layout
                val length = layout.text.length
                if (startOffset < 0) {
                    Checks.reportInvalid("startOffset must be > 0")
                }
                if (startOffset >= length) {
                    Checks.reportInvalid("startOffset must be less than text length")
                }
                if (endOffset <= startOffset) {
                    Checks.reportInvalid("endOffset must be greater than startOffset")
                }
                if (endOffset > length) {
                    Checks.reportInvalid("endOffset must be smaller or equal to text length")
                }
                // Four floats per character, e.g. offsets 2..5 need 12 slots starting at the
                // current write index.
                val requiredSize = (endOffset - startOffset) * 4
                if (boxes.size - index < requiredSize) {
                    Checks.reportInvalid("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                // Walks every line from the one holding startOffset to the one holding the last
                // character; endOffset - 1 is used because endOffset itself is exclusive.
                var line = layout.getLineForOffset(startOffset)
                val lastLine = layout.getLineForOffset(endOffset - 1)
                val positionCache = PositionCache(textLayout)
                if (line <= lastLine) {
                    while (true) {
                        val lineStart = layout.getLineStart(line)
                        val lineEnd = textLayout.lineEnd(line)
                        // Only the part of the range inside this line is visited, so a line the
                        // range crosses partly contributes only its covered characters.
                        var offset = max(startOffset, lineStart)
                        val lineLimit = min(endOffset, lineEnd)
                        val lineTop = textLayout.lineTop(line)
                        val lineBottom = textLayout.lineBottom(line)
                        // Paragraph direction 1 is treated as left-to-right; together with the
                        // character's own direction, it picks which cached position is the left
                        // edge and which is the right.
                        val isLtrLine = layout.getParagraphDirection(line) == 1
                        while (offset < lineLimit) {
                            val isRtlChar = layout.isRtlCharAt(offset)
                            val left: Float
                            val right: Float
                            if (isLtrLine && !isRtlChar) {
                                left = positionCache.position(offset, false, false, true)
                                right = positionCache.position(offset + 1, true, true, true)
                            } else if (isLtrLine && isRtlChar) {
                                // For a right-to-left character in a left-to-right line, the
                                // position at offset is its right edge and the position after it
                                // is its left edge.
                                right = positionCache.position(offset, false, false, false)
                                left = positionCache.position(offset + 1, true, true, false)
                            } else if (!isLtrLine && isRtlChar) {
                                right = positionCache.position(offset, false, false, true)
                                left = positionCache.position(offset + 1, true, true, true)
                            } else {
                                left = positionCache.position(offset, false, false, false)
                                right = positionCache.position(offset + 1, true, true, false)
                            }
                            // Each box is stored as left, top, right, bottom, with top and bottom
                            // taken from the whole line, so every character on a line shares the
                            // same vertical extent.
                            boxes[index] = left
                            boxes[index + 1] = lineTop
                            boxes[index + 2] = right
                            boxes[index + 3] = lineBottom
                            index += 4
                            offset++
                        }
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
                val endArrayIndex = TextRanges.length(localRange) * 4 + arrayStart.element
                var boxIndex = arrayStart.element
                // Shifts the boxes down by the height of the preceding paragraphs
                while (boxIndex < endArrayIndex) {
                    val topIndex = boxIndex + 1
                    val top = boxes[topIndex]
                    val offsetY = currentTop.element
                    boxes[topIndex] = top + offsetY
                    boxes[boxIndex + 3] += offsetY
                    boxIndex += 4
                }
                // Advancing the shared write index and adding this paragraph's height to the
                // running top prepares the refs for the next paragraph; e.g. after a paragraph of
                // height 40, the next one's boxes are shifted down by 40 more.
                arrayStart.element = endArrayIndex
                val previousTop = currentTop.element
                currentTop.element = paragraph.height() + previousTop
                Unit
            }
            2 -> {
                val drawScope = p1 as PaintScope
                // Unlike id 0, progress comes from the captured function, evaluated on each draw,
                // and the same angle formulas follow.
                val progress = ((input as Function0<*>).invoke() as Number).toFloat()
                val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
                val overshootPercent = (abs(progress) - 1f).coerceIn(0f, 2f)
                val rotation = (0.4f * adjustedPercent + -0.25f + (overshootPercent - overshootPercent.pow(2) / 4)) * 0.5f
                val fullCircle = 360f
                val startAngle = rotation * fullCircle
                val endAngle = (0.8f * adjustedPercent + rotation) * fullCircle
                val scale = min(1f, adjustedPercent)
                val arrowValues = ArrowValues(rotation, startAngle, endAngle, scale)
                val alpha = ((holder as ObservedValue).value as Number).toFloat()
                val color = packedValue
                val arrowPath = target as PathShape
                val pivot = drawScope.center()
                val drawContext = drawScope.drawContext()
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).rotate(rotation, pivot)
                    val arcRadiusPx = drawScope.toPx(PullIndicator.ARC_RADIUS)
                    val strokeWidth = PullIndicator.STROKE_WIDTH
                    val arcBounds = RectFactory.fromCenter(drawScope.toPx(strokeWidth) / 2f + arcRadiusPx, SizeMath.center(drawScope.size()))
                    PaintScope.drawArc(
                        drawScope, color, startAngle, endAngle - startAngle, false, arcBounds.topLeft(), arcBounds.size(), alpha,
                        StrokeStyle(drawScope.toPx(strokeWidth), 0f, 0, 0, null, 26), 768,
                    )
                    PullIndicator.drawArrow(drawScope, arrowPath, arcBounds, color, alpha, arrowValues)
                } finally {
                    c_2.B(drawContext, previousSize)
                }
                Unit
            }
            3 -> {
                val drawScope = p1 as NodeDrawScope
                drawScope.drawContent()
                val bounds = input as Bounds
                val left = bounds.left
                val top = bounds.top
                val shapeRef = holder as Ref.ObjectRef<*>
                val color = packedValue
                val tint = target as ColorTint
                val canvasScope = drawScope.canvasScope
                (canvasScope.drawContext.transform as CanvasTransform).translate(left, top)
                try {
                    PaintScope.drawFilled(drawScope, shapeRef.element as GraphicShape, color, 0L, 0f, tint, 0, 890)
                } finally {
                    (canvasScope.drawContext.transform as CanvasTransform).translate(-left, -top)
                }
                Unit
            }
            else -> {
                val offset = (p1 as Point).packedValue
                val zoomState = input as ZoomState
                // The offset is multiplied by this packed factor on the way in and divided by it
                // on the way out, so the returned point is in the same units as the input.
                val scale = ScaleFactorPacking.pack(-1f, zoomState.zoomFactor())
                val contentBounds = holder as Bounds
                val contentLayout = target as ContentLayout
                val scaledOffset = ScaleMath.multiply(offset, scale)
                val translation = packedValue
                // The draw region starts at the scaled offset minus the translation and has the
                // content's size times the zoom factor, e.g. 500×300 content at zoom 2 gives a
                // 1000×600 region.
                val drawRegion = RectFactory.fromOffsetAndSize(
                    Point.minus(scaledOffset, translation),
                    SizeScaling.times(contentBounds.size(), zoomState.zoomFactor()),
                )
                // Packed value of an unspecified size
                if (drawRegion.size() == 9205357640488583168L) {
                    throw IllegalStateException("The zoomable content is too large to safely calculate its draw region. This can happen if you're using an unusually large value for ZoomSpec#maxZoomFactor (for e.g., Float.MAX_VALUE). Please file an issue on https://github.com/saket/telephoto/issues if you think this is a mistake.")
                }
                val viewport = contentLayout.viewport
                val alignment = contentLayout.alignment
                val layoutDirection = contentLayout.layoutDirection
                // The alignment is computed lazily, at most once, and only for an axis where the
                // region fits inside the viewport.
                val alignedOffset = lazy(LazyThreadSafetyMode.NONE, AlignmentLambda(alignment, drawRegion, viewport, layoutDirection, 6))
                val right = drawRegion.right
                val left = drawRegion.left
                val width = right - left
                val viewportRight = viewport.right
                val viewportLeft = viewport.left
                // When the region is larger than the viewport on this axis, left is clamped so
                // that no gap appears at either edge: with viewport 0..1000 and width 1500 the
                // allowed range is -500..0, so left 100 becomes 0 and left -700 becomes -500.
                val x = if (width > viewportRight - viewportLeft) {
                    left.coerceIn(viewportRight - width, viewportLeft)
                } else {
                    ((alignedOffset.value as IntPoint).packedValue shr 32).toInt() + viewportLeft
                }
                val bottom = drawRegion.bottom
                val top = drawRegion.top
                val height = bottom - top
                val viewportBottom = viewport.bottom
                val viewportTop = viewport.top
                val y = if (height > viewportBottom - viewportTop) {
                    top.coerceIn(viewportBottom - height, viewportTop)
                } else {
                    ((alignedOffset.value as IntPoint).packedValue and 0xffffffffL).toInt() + viewportTop
                }
                // Packs the float bits of x and y into one Long, x in the high half and y in the
                // low half, so the translation can be added back before the scale is undone.
                val packedPosition = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                Point(ScaleMath.divide(Point.plus(packedPosition, translation), scale))
            }
        }
    }
}
