/*
 * Draws a region of an image, starting at its top-left corner, scaled to the size of the current
 * draw scope. The source size arrives as one Long, with the width in the upper 32 bits and the
 * height in the lower 32, and init checks it against the bitmap's dimensions. Alpha and color
 * filter values set through Painter.draw are stored here and passed to DrawScope.drawImage. The
 * overrides return true, which tells Painter not to apply those values through its own layer.
 */
package app.painter

import drawscope.DrawScope
import obvenex.history.AccessToken
import graphics.AdRegionContinuation
import graphics.ConfirmShippingContinuation
import androidx.compose.ui.graphics.drawscope.DrawContext
import adreport.ui.BadgeBase
import ui.density.Color2

/**
 * [Painter] implementation that uses a [AdRegionContinuation] for drawing content.
 *
 * [srcSize] defines the portion of the [image] to be drawn, starting at its top-left corner.
 */
class BitmapPainter(
    private val image: AdRegionContinuation,
    private val srcSize: Long
) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ConfirmShippingContinuation? = null

    private var filterQuality: Int = 1

    init {
        // Example: srcSize 0x0000006400000032 gives width 100 and height 50; both must be
        // non-negative and fit inside the bitmap, or require throws IllegalArgumentException.
        val width = (srcSize shr 32).toInt()
        val height = (srcSize and 0xffffffffL).toInt()
        require(width >= 0 && height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight())
    }

    private val size: Long = srcSize

    /**
     * Returning true stops Painter.draw from putting the alpha on its paint and layer, because
     * drawImage applies it instead.
     */
    override fun onApplyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun onApplyColorFilter(colorFilter: ConfirmShippingContinuation?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (!Color2.isEqual(0L, 0L)) return false
        if (!BadgeBase.isEqual(srcSize, other.srcSize)) return false
        return filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + 0L.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=" +
            "${Color2.asString(0L)}, srcSize=" +
            "${BadgeBase.asString(srcSize)}, filterQuality=" +
            "${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            })"
    }

    override val intrinsicSize: Long get() = AccessToken.toSize(size)

    override fun onDraw(drawContext: DrawContext) {
        val drawScope = drawContext.drawScope
        // drawScope.size packs float bits, so each half is decoded with Float.fromBits and rounded
        // to whole pixels; for example, 99.6 by 40.2 becomes 100 by 40, repacked with the width
        // high and the height low.
        val width = Math.round(Float.fromBits((drawScope.size shr 32).toInt()))
        val dstSize = (Math.round(Float.fromBits((drawScope.size and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
            (width.toLong() shl 32)
        DrawScope.drawImage(
            drawContext,
            image,
            srcSize,
            dstSize,
            alpha,
            colorFilter,
            filterQuality,
            328
        )
    }
}
