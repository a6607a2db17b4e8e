/*
 * Paints a bound list of colors as equal-width vertical bands across the view's full height, left
 * to right in list order; bind stores the list and requests a redraw.
 */
package fr.ixvator.listing.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

internal class ColorCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var colors: List<Int>? = null

    override fun onDraw(canvas: Canvas) {
        // Skips drawing on a null or empty list, which also avoids dividing by zero below.
        val numberColors = colors?.size?.takeIf { it > 0 } ?: return
        // Integer division happens before the float conversion: a 100px width with 3 colors gives
        // 33px bands, so the last band ends at 99px.
        val spaceBetweenCircles = (width / numberColors).toFloat()
        val bottom = height.toFloat()
        colors?.forEachIndexed { index, color ->
            paint.color = color
            canvas.drawRect(
                spaceBetweenCircles * (index),
                0F,
                spaceBetweenCircles * (index + 1),
                bottom,
                paint
            )
        }
    }

    /**
     * @param colors: colors to draw.
     */
    fun bind(@ColorInt colors: List<Int>) {
        // invalidate() requests a redraw so the new colors appear right away.
        this.colors = colors
        invalidate()
    }
}
