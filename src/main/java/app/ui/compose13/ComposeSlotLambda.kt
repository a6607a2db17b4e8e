/*
 * Invoked with a composer and a changed-flags integer, it builds a Modifier and a measure policy,
 * runs a fixed sequence of setup calls on the ComposerImpl, and then invokes two composable
 * pieces. The constructor used sets variant. Passing content first gives variant 0, which uses
 * Dimens.padding and runs the optional content before components. Passing components first gives
 * variant 1, which runs components and then the required content.
 */
package app.ui.compose13

import L0.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.compose.HashCombiner
import x1.i_2
import x1.j_2
import x1.k_2

/**
 * It implements the raw two-argument function type, so callers pass the composer and the flags as
 * Any? and always get Unit back.
 */
class ComposeSlotLambda : (Any?, Any?) -> Any? {

    /**
     * This is 0 or 1, fixed by whichever constructor runs, and it is read on every invoke to pick
     * the branch.
     */
    @JvmField
    val variant: Int

    @JvmField
    val components: ComposableLambda

    /**
     * Content is optional in variant 0, where null skips it. Variant 1 dereferences it with !!, so
     * it must be non-null there.
     */
    @JvmField
    val content: ((Any?, Any?) -> Any?)?

    constructor(components: ComposableLambda, content: ((Any?, Any?) -> Any?)?) {
        variant = 1
        this.components = components
        this.content = content
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything other than an l and an
        // Int.
        val composer = composerArg as l
        val changed = changedArg as Int
        when (variant) {
            0 -> {
                // Only the low two bits of changed count here: 2 or 6 give false, while 0, 1 or 3
                // give true. U receives that result and the lowest bit, and only a true return
                // runs the body; otherwise X is called.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, shouldRun)) {
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.ComposableLambda.d(Y0.ComposerImpl.b, 1.0f),
                        Dimens.padding
                    )
                    val measurePolicy = l0.C0_2.a(l0.ComposerImpl.g, Y0.c_2.k, composerImpl, 54)
                    val keyHash = composerImpl.P
                    val localMap: h0_2 = composerImpl.m()
                    val materialized: Modifier = Oy.k_2.q(composerImpl, modifier)
                    val factory: j_2 = k_2.b
                    // The setup order is the same in both variants: i0, then l with the factory
                    // when O is set or s0 otherwise, then the measure policy, the local map, the
                    // key hash and finally the materialized modifier.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, k_2.e, localMap)
                    val setKeyHash: i_2 = k_2.g
                    // The key hash goes through HashCombiner only when O is set or when P() no
                    // longer equals the value read before setup.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, k_2.d, materialized)
                    // Optional slot emitted before the main content
                    val leading = content
                    // The two keys passed to e0 differ by one, so the null and non-null cases each
                    // get their own key. Either path is then followed by q(false).
                    if (leading == null) {
                        composerImpl.e0(-1413181906)
                    } else {
                        composerImpl.e0(-1413181905)
                        leading.invoke(composerImpl, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.e0(-1413145201)
                    components.invoke(composerImpl, 0)
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.U(changed and 1, shouldRun)) {
                    // Compared with variant 0, this branch uses a 16f value, a different
                    // measure-policy source and flag 6. It places no e0 keys around its pieces and
                    // runs components before content.
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.g(Y0.ComposerImpl.b, 16f)
                    val measurePolicy = l0.z_2.a(l0.ComposerImpl.g, Y0.c_2.m, composerImpl, 6)
                    val keyHash = composerImpl.P
                    val localMap: h0_2 = composerImpl.m()
                    val materialized: Modifier = Oy.k_2.q(composerImpl, modifier)
                    val factory: j_2 = k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, k_2.e, localMap)
                    val setKeyHash: i_2 = k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, k_2.d, materialized)
                    // Main content runs in the layout's scope, then the slot follows it
                    components.invoke(l0.C.a, composerImpl, 6)
                    // This throws NullPointerException if this variant was built with a null
                    // content.
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
        }
        return Unit
    }

    /**
     * This constructor builds variant 0; the same two values in reverse argument order build
     * variant 1.
     */
    constructor(content: ((Any?, Any?) -> Any?)?, components: ComposableLambda) {
        variant = 0
        this.content = content
        this.components = components
    }
}
