/*
 * Copies a StyleSpec onto the TextPaint whenever the span updates draw state, switching text
 * between fill and stroke.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.NoStyle
import drawing.StrokeStyle
import drawing.StyleSpec

/**
 * A [CharacterStyle] that applies a [StyleSpec] to the text paint.
 */
internal class PaintStyleSpan(private val style: StyleSpec) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) {
            return
        }
        // NoStyle only resets the style to FILL; any stroke settings already on the paint stay as
        // they were.
        when (val style = style) {
            NoStyle -> {
                paint.style = Paint.Style.FILL
            }

            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and cap codes 0, 1 and 2
                // map to BUTT, ROUND and SQUARE; any other code falls back to MITER or BUTT.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null path effect clears any effect set earlier.
                paint.pathEffect = style.pathEffect?.effect
            }
        }
    }
}
