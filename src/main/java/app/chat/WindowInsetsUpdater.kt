/*
 * Computes a value through E0.d2_2.c from insetType, the root view's visible display frame and the
 * bounds of the coordinates in coordinatesState. It hands that value to insetState.d0 on each
 * invocation.
 */
package app.chat

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Lambda

class WindowInsetsUpdater(
    @JvmField val view: View,
    @JvmField val insetType: Int,
    @JvmField val coordinatesState: androidx.compose.runtime.MutableState<*>,
    @JvmField val insetState: L0.D0_2,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val rootView = view.rootView
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleFrame = app.graphics.P_2.A(rect)
        val coordinates = coordinatesState.value as collections.B_2?
        val anchorBounds = if (coordinates == null) {
            e1.c_2.e
        } else {
            cE.w_2.f(coordinates.v(0L), Oy.j_2.z(coordinates.f()))
        }
        val windowInsetPx = E0.d2_2.c(insetType, visibleFrame, anchorBounds)
        insetState.d0(windowInsetPx)
        return Unit
    }
}
