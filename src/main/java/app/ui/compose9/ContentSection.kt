/*
 * Draws one section: drawSection works out its modifier and change flags, then, if U allows, emits
 * one layout node whose measure policy, locals and modifier are set through L0.w_2.w. Inside that
 * node it calls app.welletra.S_2.d with a shape and sectionLambda as content. When U declines, X
 * is called instead. In both cases the object built by BK.e_2 from the modifier and the original
 * flags is stored on the scope returned by u().
 */
package app.ui.compose9

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2

object ContentSection {

    /**
     * Wraps ScreenLambda(0), so this content is branch 0 of ScreenLambda.invoke: the padded column
     * with a title, a subtitle and four numbered entries.
     */
    val sectionLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(ScreenLambda(0), false, -1656599357)

    fun drawSection(
        changed: Int,
        defaults: Int,
        composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier?,
    ) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(-141572847)
        // Bit 0 of defaults marks the modifier as omitted. With defaults=1 and changed=0, dirty=6,
        // so dirty and 3 is 2 and U gets false. With defaults=0, changed=0 and g(modifier) true,
        // dirty=4, so U gets true.
        val modifierDefaulted = defaults and 1
        val dirty: Int
        var currentModifier: androidx.compose.ui.Modifier?
        if (modifierDefaulted != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 6) == 0) {
            currentModifier = modifier
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
            val emptyModifier = Y0.o_2.b
            if (modifierDefaulted != 0) {
                // An omitted modifier becomes emptyModifier, and that replaced value is also what
                // the scope captures at the end.
                currentModifier = emptyModifier
            }
            val alignment = Y0.c_2.n
            val measurePolicy = l0.z_2.a(l0.o_2.c, alignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = Oy.k_2.q(composerImpl, currentModifier)
            val nodeFactory = x1.k_2.b
            composerImpl.i0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
            L0.w_2.w(composerImpl, x1.k_2.e, localMap)
            val setCompositeKeyHash = x1.k_2.g
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            L0.w_2.w(composerImpl, x1.k_2.d, materialized)
            val shape = (composerImpl.k(mb.i_2.a) as mb.k_2).c
            // This modifier is built from emptyModifier, not currentModifier, so the caller's
            // modifier only reaches the outer node.
            app.welletra.S_2.d(d_2.g(e_2.d(emptyModifier, 1.0f), 2f), shape, 0L, 0L, 4f, null, sectionLambda, composerImpl, 1597446, 44)
            composerImpl.q(true)
        } else {
            composerImpl.X()
        }
        // Registers the restart callback for recomposition.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = BK.e_2(currentModifier, changed, defaults, 7, 0.toByte())
        }
    }
}
