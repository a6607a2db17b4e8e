/*
 * Unrelated helpers: a debounce on a Flow that takes milliseconds or a Duration, a combiner for
 * camera state callbacks, and drawing of a capsule as a filled rounded rectangle.
 */
package app.ui4

import android.hardware.camera2.CameraDevice
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.meldevik.shapes.CapsuleShape
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import kotlin.time.Duration

object CommonUtils {
    fun Flow<Any?>.debounce(timeoutMillis: Long): Flow<Any?> {
        // Negative timeouts are rejected, and a zero timeout returns the same flow without
        // wrapping it.
        if (timeoutMillis < 0L) {
            throw IllegalArgumentException("Debounce timeout should not be negative")
        }
        return if (timeoutMillis == 0L) {
            this
        } else {
            B30.c_2(7, MC.y_2(IR.a_2(timeoutMillis, 5), this, null))
        }
    }

    internal fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback = when {
        callbacks.isEmpty() -> app.adoptions.login.A_2()
        // A single callback is returned as it is, without wrapping.
        callbacks.size == 1 -> callbacks[0]
        else -> x.z_2(callbacks)
    }

    fun DrawScope.drawCapsule(capsule: CapsuleShape, color: Color) {
        val path = Path()
        // A new Path is built on every call from the capsule's rounded rectangle and then filled
        // with the colour.
        path.addRoundRect(capsule.toRoundRect())
        drawPath(path, color)
    }

    /**
     * Delegates to the Long overload, so its negative and zero rules apply to the converted
     * timeout.
     */
    fun Flow<Any?>.debounce(timeout: Duration): Flow<Any?> = this.debounce(Nf0.E_2.L(timeout))
}
