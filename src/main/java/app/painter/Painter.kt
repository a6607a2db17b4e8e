/*
 * Provides the shared drawing step for painters. draw applies alpha, color filter and layout
 * direction, narrows the drawing bounds, calls onDraw and then undoes the bounds change. Changes
 * to alpha and color filter go first to onApplyAlpha or onApplyColorFilter. When a subclass
 * returns false, the base class keeps the value on a lazily created paint and draws through a
 * saved layer. The last applied alpha, filter and layout direction are cached in private fields,
 * so each hook runs only when its value changes.
 */
package app.painter

import app.delegate2.AdLoader2
import app.notificationpreferences.ui.TextComponent
import graphics.Alignments
import graphics.ConfirmShippingContinuation
import graphics.DashboardStatsSource
import androidx.compose.ui.graphics.drawscope.DrawContext
import ui.density.LayoutDirection

/**
 * Base class for content that can be drawn into a [DrawContext] with an optional
 * opacity and color filter.
 */
abstract class Painter {

    /**
     * This paint is created on first need and reused; it carries the alpha and filter that the
     * layer applies.
     */
    var paint: DashboardStatsSource? = null

    open fun onApplyAlpha(alpha: Float): Boolean = false

    private var alpha: Float = 1.0f

    open fun onApplyColorFilter(colorFilter: ConfirmShippingContinuation?): Boolean = false

    private var colorFilter: ConfirmShippingContinuation? = null

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Override to draw content in the DrawScope.
     */
    abstract fun onDraw(drawContext: DrawContext)

    private var useLayer: Boolean = false

    /**
     * Returns the intrinsic size of this painter, with the width and height packed as float bits.
     */
    abstract val intrinsicSize: Long

    /**
     * Draw this painter with the specified opacity and colorFilter
     */
    fun draw(drawContext: DrawContext, size: Long, alpha: Float, colorFilter: ConfirmShippingContinuation?) {
        val canvas = drawContext.drawScope
        var targetPaint: DashboardStatsSource?
        if (this.alpha != alpha) {
            if (!onApplyAlpha(alpha)) {
                // Full opacity needs no layer, so an existing paint is reset and useLayer is
                // cleared; any other alpha creates the paint on first use.
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    targetPaint = paint ?: Alignments.newPaint().also { paint = it }
                    targetPaint.setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!onApplyColorFilter(colorFilter)) {
                // A null filter clears the paint's filter and drops the layer; a non-null filter
                // is stored on the paint, which is created if needed.
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    targetPaint = paint ?: Alignments.newPaint().also { paint = it }
                    targetPaint.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawContext.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // size packs float bits with the width high and the height low; for example, a 200x100
        // canvas and a 150x80 size give right 50 and bottom 20.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // Shrink the drawing area from the right and bottom so that it matches the requested size
        val right = Float.fromBits((canvas.size shr 32).toInt()) - width
        val bottom = Float.fromBits((canvas.size and 0xffffffffL).toInt()) - height

        (canvas.drawState.transform as AdLoader2).setBounds(0.0f, 0.0f, right, bottom)

        // The outer finally reverses the bounds change with negated values, even when drawing is
        // skipped or onDraw throws.
        try {
            // Nothing is drawn when alpha is 0 or below, or when either dimension is 0 or below.
            if (alpha > 0.0f && width > 0.0f && height > 0.0f) {
                if (useLayer) {
                    val bounds = TextComponent.rect(0L, size)
                    val canvas2 = canvas.drawState.canvas
                    targetPaint = paint ?: Alignments.newPaint().also { paint = it }
                    try {
                        // saveLayer routes onDraw's output into a layer that is composited with
                        // the paint's alpha and filter at restore; restore sits in finally so the
                        // save stays balanced if onDraw throws.
                        canvas2.saveLayer(bounds, targetPaint)
                        onDraw(drawContext)
                    } finally {
                        canvas2.restore()
                    }
                } else {
                    onDraw(drawContext)
                }
            }
        } finally {
            (canvas.drawState.transform as AdLoader2).setBounds(-0.0f, -0.0f, -right, -bottom)
        }
    }
}
