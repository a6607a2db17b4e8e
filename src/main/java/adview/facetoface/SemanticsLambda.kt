/*
 * Bundles many small callbacks into one class, with the branch fixed by the arity given at
 * construction. Most branches cast the argument to a semantics receiver and either set a traversal
 * index or do nothing beyond the cast, returning Unit. The other branches negate an Int, return
 * true, or build values from 200 ms tween specs. Some of those values are built from nested
 * instances of this class or of SlideOffsetLambda. Passing an argument of the wrong type for a
 * branch throws ClassCastException.
 */
package adview.facetoface

import E0.v4_2
import E1.w_2
import H1.O_2
import a0.C
import a0.L
import a0.q_2
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import d1.k_2
import keyboardactions.FocusActionLambda
import slideoffsets.SlideOffsetLambda
import u0.b0_2

class SemanticsLambda(
    private val arity: Int,
) : (Any?) -> Any? {

    /**
     * Arity 0 and 5 both set index 4, and unknown arities behave like 28.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            // A lower traversalIndex is visited earlier by accessibility services among sibling
            // nodes, so branches 4, 2, 1 and 0 order their nodes first to last.
            0 -> { (p1 as SemanticsPropertyReceiver).traversalIndex = 4.0f; Unit }
            1 -> { (p1 as SemanticsPropertyReceiver).traversalIndex = 3.0f; Unit }
            2 -> { (p1 as SemanticsPropertyReceiver).traversalIndex = 2.0f; Unit }
            3 -> { w_2.u(p1 as SemanticsPropertyReceiver); Unit }
            4 -> { (p1 as SemanticsPropertyReceiver).traversalIndex = 1.0f; Unit }
            5 -> { (p1 as SemanticsPropertyReceiver).traversalIndex = 4.0f; Unit }
            // These branches only check the argument's type.
            6 -> { p1 as SemanticsPropertyReceiver; Unit }
            7 -> { p1 as SemanticsPropertyReceiver; Unit }
            8 -> { p1 as String; Unit }
            9 -> { p1 as v4_2; true }
            10 -> {
                p1 as q_2
                C(L.e(null, 0.0f, 3).a(L.d(null, 15)), L.f(null, 3).a(L.j(15)))
            }
            11 -> {
                val focus = p1 as k_2
                b0_2(FocusActionLambda(focus, 27), null, null, 62)
            }
            12 -> { p1 as String; Unit }
            13 -> {
                val focus = p1 as k_2
                b0_2(null, FocusActionLambda(focus, 28), null, 59)
            }
            14 -> { p1 as String; Unit }
            15 -> { w_2.q(p1 as SemanticsPropertyReceiver, 0); Unit }
            16 -> { w_2.q(p1 as SemanticsPropertyReceiver, 0); Unit }
            17 -> { p1 as O_2; Unit }
            18 -> { p1 as SemanticsPropertyReceiver; Unit }
            19 -> { p1 as O_2; Unit }
            // Branches 20 to 23 pair 200 ms tweens with offset lambdas. Branches 21 and 22 use
            // this class's negating arities 24 and 25.
            20 -> {
                p1 as q_2
                L.k(tween(200), SlideOffsetLambda(21)).a(L.e(tween(200), 0.0f, 2))
            }
            21 -> {
                p1 as q_2
                L.n(tween(200), SemanticsLambda(24)).a(L.f(tween(200), 2))
            }
            22 -> {
                p1 as q_2
                L.k(tween(200), SemanticsLambda(25)).a(L.e(tween(200), 0.0f, 2))
            }
            23 -> {
                p1 as q_2
                L.n(tween(200), SlideOffsetLambda(21)).a(L.f(tween(200), 2))
            }
            // Negates the offset; for example, 50 becomes -50.
            24 -> -(p1 as Int)
            25 -> -(p1 as Int)
            26 -> { w_2.q(p1 as SemanticsPropertyReceiver, 0); Unit }
            27 -> { w_2.e(p1 as SemanticsPropertyReceiver); Unit }
            28 -> { p1 as SemanticsPropertyReceiver; Unit }
            else -> { p1 as SemanticsPropertyReceiver; Unit }
        }
    }
}
