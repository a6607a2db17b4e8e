/*
 * Wraps an Android Drawable as a Compose Painter. PainterCallback handles the drawable's
 * invalidations by bumping invalidateCount and refreshing sizeState, and Compose redraws because
 * onDraw reads that counter. Being remembered attaches the callback, shows the drawable and starts
 * it if animatable. Being forgotten or abandoned undoes these steps in reverse order. Alpha, color
 * filter and layout direction are set directly on the drawable, and each apply method returns
 * true.
 */
package ui.painter

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    @JvmField val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Its value has no meaning of its own; it only changes so that onDraw, which reads it, is
     * invalidated.
     */
    @JvmField val invalidateCount: MutableState<Int> = mutableStateOf(0)
    /**
     * Starts as the drawable's intrinsic size, or Size.Unspecified if either dimension is
     * negative, and is refreshed on each invalidation so intrinsicSize follows a drawable whose
     * size changes.
     */
    @JvmField val sizeState: MutableState<Size> = mutableStateOf(drawable.intrinsicSize)
    /**
     * Created on the first onRemembered, so a painter that is never remembered never builds a
     * callback.
     */
    private val callback: Drawable.Callback by lazy { PainterCallback(this) }

    init {
        // A negative intrinsic dimension means the drawable has no natural size, so its bounds are
        // left alone here and onDraw sets them instead.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, for example 0.5 becomes 127.5, which rounds to 128; coerceIn clamps
        // values outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    /**
     * The callback is attached before setVisible(true, true), so any invalidation caused by the
     * restart reaches the painter's state.
     */
    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    /**
     * Stops the animation and hides the drawable, then detaches the callback so later
     * invalidations no longer write Compose state.
     */
    override fun onAbandoned() {
        if (drawable is Animatable) drawable.stop()

        drawable.setVisible(false, false)
        drawable.callback = null
    }

    /**
     * Forgetting and abandoning tear the drawable down the same way.
     */
    override fun onForgotten() = onAbandoned()

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter already on the drawable.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
        return true
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the counter makes a redraw follow invalidateDrawable()
            invalidateCount.value

            // withSave restores the canvas afterwards, so the scale below does not affect later
            // drawing.
            canvas.withSave {
                // On API 28 to 30 an AnimatedImageDrawable is scaled to the draw size
                // instead of getting new bounds.
                val wasAnimatable = Build.VERSION.SDK_INT in Build.VERSION_CODES.P..<Build.VERSION_CODES.S
                        && drawable is AnimatedImageDrawable
                if (wasAnimatable) {
                    // Bounds stay at the intrinsic size set in init, for example 100x50 drawn into
                    // 200x100 gives a scale of 2 on each axis.
                    val scaleX = size.width / intrinsicSize.width
                    val scaleY = size.height / intrinsicSize.height
                    canvas.scale(scaleX, scaleY)
                } else {
                    // Otherwise bounds follow the draw size on every frame, for example 120.4x80.6
                    // gives 120x81.
                    drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
                }
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}
