/*
 * Erases a horizontal fade from whatever lies under a rectangle. drawFade builds a gradient that
 * runs between a color carrying the given alpha and full transparency, then paints the rectangle
 * with DST_OUT, which removes destination pixels in proportion to the source alpha. The paint and
 * the rectangle are shared fields that each call overwrites. equals and hashCode use only the
 * three sizes and the interpolator.
 */
package app.canvas

import android.animation.TimeInterpolator
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.view.animation.AccelerateDecelerateInterpolator
import app.colors.ColorChannels

public class ScrollFadeDecoration {
    public val startFadeSize: Float = 32f
    public val endFadeSize: Float = 32f
    public val visibilityThreshold: Float = 16f
    public val interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    public val paint: Paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }
    public val fadeRect: RectF = RectF()

    public fun drawFade(
        scope: CanvasScope,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        direction: Int,
        alpha: Int,
    ) {
        fadeRect.set(left, top, right, bottom)
        // Takes the three color channels of a fixed constant and puts alpha in the top byte, so
        // alpha is expected in 0..255.
        val red = ColorChannels.channel(-16777216, 16)
        val green = ColorChannels.channel(-16777216, 8)
        val shadowColor =
            ColorChannels.channel(-16777216, 0) or ((red shl 16) or (alpha shl 24) or (green shl 8))
        // Both y values are 0, so the gradient runs along x only; with a negative direction the
        // left edge is erased most, otherwise the right edge is.
        val shader =
            LinearGradient(
                fadeRect.left,
                0f,
                fadeRect.right,
                0f,
                if (direction < 0) shadowColor else 0,
                if (direction < 0) 0 else shadowColor,
                Shader.TileMode.CLAMP,
            )
        paint.shader = shader
        scope.canvas.drawRect(fadeRect, paint)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ScrollFadeDecoration -> false
            startFadeSize != other.startFadeSize -> false
            endFadeSize != other.endFadeSize -> false
            visibilityThreshold != other.visibilityThreshold -> false
            else -> interpolator == other.interpolator
        }

    override fun hashCode(): Int {
        var result = startFadeSize.hashCode()
        result = 31 * result + endFadeSize.hashCode()
        result = 31 * result + visibilityThreshold.hashCode()
        return 31 * result + interpolator.hashCode()
    }
}
