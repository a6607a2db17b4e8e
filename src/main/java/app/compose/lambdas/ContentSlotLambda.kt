/*
 * Turns two optional slots into a bottom-bar body, with the path chosen by kind. Kind 0 wraps the
 * slots in MediSurface and hands it a remembered lambda that is a second ContentSlotLambda of kind
 * 3. Kind 3 builds a layout node whose two slots share one LayoutWeightElement. Kinds 1, 2 and any
 * unlisted value delegate to BottomButtonBar, but only the unlisted values go through the U check
 * first.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.LayoutWeightElement
import designsystem.MediSurface

internal class ContentSlotLambda(
    val startSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
    val endSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
    val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    // The third argument is not used; only the kind selects the body.
    @Suppress("UNUSED_PARAMETER")
    constructor(
        startSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
        endSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
        changed: Int,
        kind: Int,
    ) : this(startSlot, endSlot, kind)

    @Suppress("CyclomaticComplexMethod", "FunctionOnlyReturningConstant")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            MODE_DEFAULT -> {
                val composerImpl = composer as L0.o_2
                // Here U compares the bits under mask 3 with 2, unlike the 0x11 and 16 mask in the
                // three-argument slot lambda. For changed 2, (2 and 3) = 2, so the second argument
                // is false.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The surface is only shown when at least one slot is present.
                    if (startSlot != null || endSlot != null) {
                        // A fresh ContentSlotLambda of kind 3 is created each time this branch
                        // runs and is passed to rememberComposableLambda together with
                        // composerImpl.
                        MediSurface(
                            null, null, 0L, 0L, 0.0f, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1618274972, true, ContentSlotLambda(startSlot, endSlot, MODE_WEIGHTED_ROW_ONLY), composerImpl, 54),
                            composerImpl, 1572864, 63,
                        )
                    }
                } else {
                    composerImpl.X()
                }
            }
            // Kinds 1 and 2 have identical bodies. They skip U, ignore the incoming changed value
            // and pass updateChangedFlags(1) to BottomButtonBar.
            1 -> {
                BottomButtonBar(startSlot, endSlot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            2 -> {
                BottomButtonBar(startSlot, endSlot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            MODE_WEIGHTED_ROW_ONLY -> {
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val spacing = 16f
                    // The modifier nests Y0.o_2.b in d_2.k with 8f and the spacing, then d_2.i
                    // with 24f, then l0.R0_2.c with the value from E0.u_2.a(composerImpl), and
                    // finally e_2.d with 1.0f.
                    val modifier = androidx.compose.foundation.layout.e_2.d(
                        l0.R0_2.c(
                            androidx.compose.foundation.layout.d_2.i(
                                24f, 0.0f, 2,
                                androidx.compose.foundation.layout.d_2.k(Y0.o_2.b, 0.0f, 8f, 0.0f, spacing, 5),
                            ),
                            E0.u_2.a(composerImpl),
                        ),
                        1.0f,
                    )
                    val measurePolicy = l0.C0_2.a(l0.o_2.h(spacing, Y0.c_2.o), Y0.c_2.j, composerImpl, 6)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompoundKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        Bg.A_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Both slots share the same weight inside the row.
                    val element = LayoutWeightElement(1.0f, true)
                    // The slots here receive changed value 0, not the 6 used by the three-argument
                    // slot lambda, and startSlot runs before endSlot.
                    if (startSlot == null) {
                        composerImpl.e0(1172953523)
                    } else {
                        composerImpl.e0(-377804786)
                        startSlot.invoke(element, composerImpl, 0)
                    }
                    composerImpl.q(false)
                    if (endSlot == null) {
                        composerImpl.e0(1173012051)
                    } else {
                        composerImpl.e0(-377802898)
                        endSlot.invoke(element, composerImpl, 0)
                    }
                    composerImpl.q(false)
                    // Only q(true) follows, matching i0. This kind opens no outer e0 of its own,
                    // so no trailing q(false) is needed.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Any kind not listed, such as 4 or -1, reaches this branch. It calls
                // BottomButtonBar with composerImpl and 0 only when U returns true.
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(1 and changed, (changed and 3) != 2)) {
                    BottomButtonBar(startSlot, endSlot, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
        }
    }

    companion object {
        private const val MODE_DEFAULT = 0
        private const val MODE_WEIGHTED_ROW_ONLY = 3
    }
}
