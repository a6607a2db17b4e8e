/*
 * Draws one diagonal from the bottom-left to the top-right corner of the view, using a Paint built
 * once from styled XML attributes. Constructors that receive an AttributeSet build the paint, and
 * onDraw reuses it on every pass.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import fr.ixvator.features.gardalio.R

/**
 * The view background for an unavailable day.
 *
 * Helps to draw a left bottom to right top line on the view.
 *
 */
internal class GardaLioDayViewUnavailableBackgroundView : View {

    // region Variables
    private var strokePaint: Paint? = null
    // endregion

    // region Constructors
    constructor(context: Context) : super(context)
    /**
     * Only constructors with attrs build the paint; the context-only one leaves strokePaint null,
     * so onDraw then draws no line.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initStrokePaint(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initStrokePaint(attrs)
    }
    // endregion

    // region Lifecycle
    private fun initStrokePaint(attrs: AttributeSet?) {
        // The styled attributes must be recycled after reading, which the last line of this method
        // does.
        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.GardaLioDayViewUnavailableBackground,
                0,
                0
            )
        // A missing color falls back to 0, a fully transparent color.
        val strokeColor = attributes.getColor(
            R.styleable.GardaLioDayViewUnavailableBackground_holidays_host_calendar_strokeColor,
            0
        )
        // A missing width falls back to 0f, which Android Paint draws as a one-pixel hairline.
        val strokeWidth = attributes.getDimension(
            R.styleable.GardaLioDayViewUnavailableBackground_holidays_host_calendar_strokeWidth,
            0f
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        strokePaint = paint
        attributes.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 100x40 view the line runs from (0, 40) to (100, 0), drawn after the base view
        // content.
        strokePaint?.let { canvas.drawLine(0f, height.toFloat(), width.toFloat(), 0f, it) }
    }
    // endregion
}
