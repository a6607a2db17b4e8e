/*
 * Decides during a gesture whether the view's parent may intercept it. track loops over events
 * from scope: a press stores the start point in the caller-shared FloatRefs and blocks
 * interception, and each move compares its offset from that point with touchSlop.
 */
package adview.gallery2

import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import r1.D_2
import r1.j_2

internal class GalleryTouchHandler(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val view: View,
    private val touchSlop: Int,
) {

    suspend fun track(scope: D_2) {
        while (true) {
            val event = scope.a(j_2.Main)
            when (event.e) {
                // Press: remember where the gesture started
                1 -> {
                    // The pointer position is packed into one Long: the high 32 bits hold the
                    // float bits of x and the low 32 bits hold those of y.
                    startX.element = Float.fromBits((event.a.first().c shr 32).toInt())
                    startY.element = Float.fromBits((0xFFFFFFFFL and event.a.first().c).toInt())

                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                // Move: let the parent intercept unless the drag is horizontal and the view can still scroll
                3 -> {
                    val pgx =
                        Float.fromBits((event.a.first().c shr 32).toInt()) - startX.element
                    val pgy = Float.fromBits((0xFFFFFFFFL and event.a.first().c).toInt()) - startY.element

                    // Halving x biases the choice toward vertical: with touchSlop 8, dx 12 and dy
                    // 9 give 6 and 9, so dy wins and the parent may intercept.
                    val pgxAbsolute = abs(pgx) * 0.5f
                    val pgyAbsolute = abs(pgy) * 1.0f
                    if (pgxAbsolute > touchSlop || pgyAbsolute > touchSlop) {
                        if (pgyAbsolute > pgxAbsolute) {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // A rightward drag gives 1 and checks scrolling toward the start (-1),
                            // which is the way the content moves under the finger.
                            val scrollDirection = sign(pgx).toInt()
                            if (view.canScrollHorizontally(-scrollDirection)) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

}
