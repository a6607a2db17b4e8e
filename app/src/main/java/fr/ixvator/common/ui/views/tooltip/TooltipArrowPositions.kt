package fr.ixvator.common.ui.views.tooltip

import android.graphics.RectF

/**
 * The x where the top arrow's base starts (the outline runs left to right there): after the
 * corner for START, before it for END, centred for CENTER; a left offset moves it right, a right
 * offset moves it left. Written from [TooltipView]'s path drawing.
 */
internal fun computeArrowTopXpos(
    gravity: TooltipView.ArrowGravity,
    offset: TooltipView.ArrowOffset,
    arrowSize: RectF,
    radius: Float,
    right: Float
): Float {
    val start = when (gravity) {
        TooltipView.ArrowGravity.START -> radius
        TooltipView.ArrowGravity.END -> right - radius - arrowSize.width()
        TooltipView.ArrowGravity.CENTER -> (right - arrowSize.width()) / 2
    }
    return start + offset.left - offset.right
}

/**
 * The x where the bottom arrow's base starts; the outline runs right to left there, so it is the
 * right end of the same span the top arrow would take.
 */
internal fun computeArrowBottomXPos(
    gravity: TooltipView.ArrowGravity,
    offset: TooltipView.ArrowOffset,
    arrowSize: RectF,
    radius: Float,
    right: Float
): Float = computeArrowTopXpos(gravity, offset, arrowSize, radius, right) + arrowSize.width()
