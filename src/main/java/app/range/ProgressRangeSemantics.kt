/*
 * Fills a semantics receiver for a stepped integer range. It first checks that step is positive
 * and divides both range bounds. It then registers a callback built from range, start and
 * onValueChange, and writes a description from start and contentDescription. One more property is
 * set only when enabled is false.
 */
package app.range

import E1.l
import E1.u_2
import E1.w_2
import FC.MultiActionLambda
import app.ui.compose16.AllUsers

internal class ProgressRangeSemantics(
    private val step: Int,
    private val range: ne0.k_2,
    private val start: Int,
    private val contentDescription: String?,
    private val enabled: Boolean,
    private val onValueChange: (Int) -> Unit,
) : (l) -> Unit {

    override fun invoke(receiver: l) {
        require(step > 0) { "Step must be a positive integer, but was $step" }
        // With step 5, a range of 0 to 100 passes, while an upper bound of 102 fails with
        // remainder 2.
        require(range.b % step == 0) {
            "The upper bound of the range ($range) must be a multiple of the step ($step), but has a remainder of ${range.b % step}"
        }
        require(range.a % step == 0) {
            "The lower bound of the range ($range) must be a multiple of the step ($step), but has a remainder of ${range.a % step}"
        }
        AllUsers(step, range)
        val callback = MultiActionLambda(range, start, onValueChange, 7)
        receiver.f(
            E1.k_2.h,
            E1.a_2(null, callback)
        )
        w_2.r(receiver, "$start$contentDescription")
        if (!enabled) {
            receiver.f(u_2.i, Unit)
        }
    }
}
