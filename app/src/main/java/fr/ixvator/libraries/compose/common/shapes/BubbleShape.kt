/*
 * Builds speech-bubble outlines for Compose. bubbleShape gives the arrow corner the arrow size and
 * the other three corners the corner size. BubbleShape.createOutline resolves start and end
 * against the layout direction, then traces one clockwise path starting on the left edge. Each
 * corner is drawn by one helper, either an arc or an arrow, and each helper's lines start where
 * the previous helper ended, so the helpers must run top-left, top-right, bottom-right,
 * bottom-left.
 */
package fr.ixvator.libraries.compose.common.shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arc inside the c-by-c box at the origin, sweeping from its left point (0, c/2) to its top point
 * (c/2, 0). Because forceMoveTo is false, arcTo first draws a straight line from the current point
 * to the arc's start.
 */
fun Path.topLeftArc(cornerSize: Float) {
    arcTo(Rect(Offset.Zero, Size(cornerSize, cornerSize)), 180f, 90f, false)
}

/**
 * Sweeps from the top middle of the top-right box, (w - c/2, 0), to its right middle, (w, c/2),
 * after a line along the top edge from the previous point.
 */
private fun Path.topRightArc(surfaceSize: Size, cornerSize: Float) {
    arcTo(Rect(Offset(surfaceSize.width - cornerSize, 0f), Size(cornerSize, cornerSize)), -90f, 90f, false)
}

/**
 * Runs from (w, h - c/2) round to (w - c/2, h).
 */
private fun Path.bottomRightArc(surfaceSize: Size, cornerSize: Float) {
    arcTo(Rect(Offset(surfaceSize.width - cornerSize, surfaceSize.height - cornerSize), Size(cornerSize, cornerSize)), 0f, 90f, false)
}

/**
 * Runs from (c/2, h) round to (0, h - c/2).
 */
private fun Path.bottomLeftArc(surfaceSize: Size, cornerSize: Float) {
    arcTo(Rect(Offset(0f, surfaceSize.height - cornerSize), Size(cornerSize, cornerSize)), 90f, 90f, false)
}

/**
 * Goes from the left edge out to a tip at (-c, -c), outside the shape's bounds, then back in to
 * (c, 0) on the top edge. With c = 10 the tip sits 10 px left of and 10 px above the box.
 */
fun Path.topLeftArrow(cornerSize: Float) {
    lineTo(-cornerSize, -cornerSize)
    lineTo(cornerSize, 0f)
}

/**
 * Tip at (w + c, -c), then back to (w, c) on the right edge so the path continues down that edge.
 */
private fun Path.topRightArrow(surfaceSize: Size, cornerSize: Float) {
    lineTo(surfaceSize.width + cornerSize, -cornerSize)
    lineTo(surfaceSize.width, cornerSize)
}

/**
 * Tip at (w + c, h + c), then back to (w - c, h) on the bottom edge.
 */
private fun Path.bottomRightArrow(surfaceSize: Size, cornerSize: Float) {
    lineTo(surfaceSize.width + cornerSize, surfaceSize.height + cornerSize)
    lineTo(surfaceSize.width - cornerSize, surfaceSize.height)
}

/**
 * Tip at (-c, h + c), then back to (0, h - c) on the left edge.
 */
private fun Path.bottomLeftArrow(surfaceSize: Size, cornerSize: Float) {
    lineTo(-cornerSize, surfaceSize.height + cornerSize)
    lineTo(0f, surfaceSize.height - cornerSize)
}

/**
 * Only the corner named by arrowPosition takes arrowSize. For example, BOTTOM_END with 8.dp
 * corners and a 12.dp arrow gives bottomEnd 12.dp and 8.dp everywhere else.
 */
fun bubbleShape(cornersSize: Dp, arrowSize: Dp, arrowPosition: BubbleShape.ArrowPosition): BubbleShape = BubbleShape(
    topStart = CornerSize(size = if (arrowPosition == BubbleShape.ArrowPosition.TOP_START) arrowSize else cornersSize),
    topEnd = CornerSize(size = if (arrowPosition == BubbleShape.ArrowPosition.TOP_END) arrowSize else cornersSize),
    bottomEnd = CornerSize(size = if (arrowPosition == BubbleShape.ArrowPosition.BOTTOM_END) arrowSize else cornersSize),
    bottomStart = CornerSize(size = if (arrowPosition == BubbleShape.ArrowPosition.BOTTOM_START) arrowSize else cornersSize),
    arrowPosition = arrowPosition,
)

/**
 * A rounded box whose corner at [arrowPosition] is drawn as an arrow pointing out of the box; each
 * corner's size is its arc's box side, or the arrow's length for the arrow corner.
 */
class BubbleShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
    val arrowPosition: ArrowPosition,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    enum class ArrowPosition { TOP_START, TOP_END, BOTTOM_END, BOTTOM_START }

    // Keeps arrowPosition, so copies made through CornerBasedShape draw the arrow at the same
    // corner.
    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): BubbleShape =
        BubbleShape(topStart, topEnd, bottomEnd, bottomStart, arrowPosition)

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline {
        val ltr = layoutDirection == LayoutDirection.Ltr
        // Corners and arrow are laid out left to right: in right-to-left, start and end swap sides.
        val arrow = if (ltr) arrowPosition else when (arrowPosition) {
            ArrowPosition.TOP_START -> ArrowPosition.TOP_END
            ArrowPosition.TOP_END -> ArrowPosition.TOP_START
            ArrowPosition.BOTTOM_END -> ArrowPosition.BOTTOM_START
            ArrowPosition.BOTTOM_START -> ArrowPosition.BOTTOM_END
        }
        // Corner sizes swap along with the arrow. In Rtl, topStart is drawn at the top right, so a
        // TOP_START arrow lands on the right with the size given for topStart.
        val topLeft = if (ltr) topStart else topEnd
        val topRight = if (ltr) topEnd else topStart
        val bottomRight = if (ltr) bottomEnd else bottomStart
        val bottomLeft = if (ltr) bottomStart else bottomEnd
        val path = Path().apply {
            // Starts on the left edge at y = topLeft, the point topLeftArrow leaves from. For an
            // arc corner, the path first runs up to (0, topLeft / 2) before curving.
            moveTo(0f, topLeft)
            if (arrow == ArrowPosition.TOP_START) topLeftArrow(topLeft) else topLeftArc(topLeft)
            if (arrow == ArrowPosition.TOP_END) topRightArrow(size, topRight) else topRightArc(size, topRight)
            if (arrow == ArrowPosition.BOTTOM_END) bottomRightArrow(size, bottomRight) else bottomRightArc(size, bottomRight)
            if (arrow == ArrowPosition.BOTTOM_START) bottomLeftArrow(size, bottomLeft) else bottomLeftArc(size, bottomLeft)
            // Draws the left edge back to (0, topLeft).
            close()
        }
        // The arrow tip lies outside the given size by the arrow length on both axes.
        return Outline.Generic(path)
    }
}
