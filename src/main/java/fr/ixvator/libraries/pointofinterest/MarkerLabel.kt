/*
 * Draws a point of interest's name as centred, outlined text. bind builds a StaticLayout from the
 * name and asks for a new layout. onMeasure then sizes the view to that layout plus the stroke
 * width. onDraw paints the text twice: first filled and stroked in the outline colour, then filled
 * in the text colour on top. When the name is blank there is no layout, so measuring falls back to
 * View's defaults and nothing is drawn.
 */
package fr.ixvator.libraries.pointofinterest

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.math.min

@SuppressLint("ViewConstructor")
internal class MarkerLabel(
    context: Context,
) : View(context) {

    private val textColor: Int = ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_black)
    private val strokeColor: Int = ContextCompat.getColor(context, R.color.pointofinterest_marker_label_stroke)
    /**
     * Caps the layout width; names measuring wider than this wrap onto more lines.
     */
    private val maxWidth: Int =
        resources.getDimensionPixelSize(R.dimen.pointofinterest_marker_label_max_width)

    /**
     * This paint is shared with every StaticLayout built here, and onDraw changes its colour and
     * style on each pass.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var staticLayout: StaticLayout? = null

    /**
     * Typeface and size come from the design text appearance. The stroke settings only matter
     * during the outline pass.
     */
    init {
        TextAppearanceSpan(context, fr.ixvator.design.R.style.Design_Typography_BodyImportant).apply {
            textPaint.typeface = Typeface.create(family, textStyle)
            textPaint.textSize = textSize.toFloat()
        }
        textPaint.strokeWidth = resources.getDimension(R.dimen.pointofinterest_marker_label_stroke)
        textPaint.strokeCap = Paint.Cap.ROUND
        textPaint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * A blank name yields null rather than an empty layout. The width is the name's single-line
     * width capped by maxWidth. For example, a 300px name with a 200px cap gives a 200px-wide
     * layout of two or more centred lines.
     */
    private fun newStaticLayout(text: String): StaticLayout? {
        if (text.isBlank()) return null
        val textWidth = min(textPaint.measureText(text).toInt(), maxWidth)
        return StaticLayout
            .Builder.obtain(text, 0, text.length, textPaint, textWidth)
            .setIncludePad(false)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
    }

    /**
     * Adds the full stroke width because the outline extends half a stroke past the glyphs on each
     * side. A 4px stroke adds 4px in total, 2px per edge.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val staticLayout = staticLayout ?: run {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val strokeWidth = staticLayout.paint.strokeWidth.toInt()
        setMeasuredDimension(
            staticLayout.width + strokeWidth,
            staticLayout.height + strokeWidth,
        )
    }

    override fun onDraw(canvas: Canvas) {
        val staticLayout = staticLayout ?: return
        val textPaint = staticLayout.paint

        // Shifts drawing by half a stroke, matching the padding added in onMeasure, so the outline
        // is not clipped at the top-left.
        val dx = textPaint.strokeWidth / 2
        val dy = textPaint.strokeWidth / 2

        // Saving and restoring in finally keeps the translation from leaking into later drawing,
        // even if a draw call throws.
        val count = canvas.save()
        canvas.translate(dx, dy)
        try {
            // The outline pass goes first so that the plain fill drawn after it covers the inner
            // half of the stroke.
            textPaint.color = strokeColor
            textPaint.style = Paint.Style.FILL_AND_STROKE
            staticLayout.draw(canvas)
            textPaint.color = textColor
            textPaint.style = Paint.Style.FILL
            staticLayout.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    /**
     * Returns this so the adapter can hand the view straight to the map. requestLayout is needed
     * because the size depends on the text.
     */
    fun bind(poi: PointOfInterest): MarkerLabel {
        staticLayout = newStaticLayout(poi.name)
        requestLayout()
        return this
    }
}
