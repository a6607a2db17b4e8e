/*
 * Renders two optional slots for a bottom bar, and the kind fixed at construction picks how. Kind
 * 0 reads LocalWindowSizeClass and, depending on its a(600) check, builds one of two layout nodes
 * with the slots inside. startSlot runs first in one branch and endSlot first in the other. Every
 * other kind invokes the slots directly and adds none of the node-building steps. The scope
 * argument of invoke is never used. A false result from U replaces the whole body with a single
 * X() call.
 */
package app.compose.lambdas

import windowsize.LocalWindowSizeClass

internal class BottomBarSlotLambda(
    val startSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
    val endSlot: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>?,
    val kind: Int,
) : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("CyclomaticComplexMethod", "FunctionOnlyReturningConstant")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            MODE_COLUMN_AUTO -> {
                val composerImpl = composer as L0.o_2
                // U receives the low bit of changed and whether the bits under 0x11 differ from
                // 16. For example, changed 0x10 gives 0x10 and 0x11 = 16, so the second argument
                // is false, while changed 0x11 gives 17, so it is true.
                if (composerImpl.U(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.i(
                        24f, 0.0f, 2,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                    )
                    // The same 16f value feeds the outer modifier and the arrangement argument of
                    // both measure policies below, so they stay equal only while this single value
                    // is used.
                    val spacing = 16f
                    val modifier = androidx.compose.foundation.layout.d_2.i(0.0f, spacing, 1, fullWidth)
                    // Narrow windows stack the slots, wider ones put them side by side in reverse order.
                    if (!(composerImpl.k(LocalWindowSizeClass) as x5.a_2).a(600)) {
                        composerImpl.e0(1589530650)
                        val measurePolicy = l0.z_2.a(l0.o_2.i(spacing, Y0.c_2.l), Y0.c_2.m, composerImpl, 6)
                        // P is read before i0 so that the later comparison with P() checks against
                        // the value from before node creation.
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
                        // The key write through Bg.A_2.z runs whenever O is set; otherwise it runs
                        // only when P() no longer equals the hash captured before i0.
                        if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                            Bg.A_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                        }
                        L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                        val slotModifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                        // A null slot still gets its own e0 key and its matching q(false), so the
                        // count of e0 and q pairs is the same with or without the slot.
                        if (startSlot == null) {
                            composerImpl.e0(-1280820674)
                        } else {
                            composerImpl.e0(-1149695453)
                            startSlot.invoke(slotModifier, composerImpl, 6)
                        }
                        composerImpl.q(false)
                        if (endSlot == null) {
                            composerImpl.e0(-1280767106)
                        } else {
                            composerImpl.e0(-1149693725)
                            endSlot.invoke(slotModifier, composerImpl, 6)
                        }
                        composerImpl.q(false)
                        // q(true) matches the earlier i0, and the last q(false) matches the e0
                        // that opened this branch, so any added step must keep that nesting.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        // This branch invokes endSlot before startSlot and passes the bare
                        // Y0.o_2.b rather than slotModifier. Its measure policy comes from l0.C0_2
                        // with l0.o_2.h instead of l0.z_2 with l0.o_2.i.
                        composerImpl.e0(1589893319)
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
                        if (endSlot == null) {
                            composerImpl.e0(1434514747)
                        } else {
                            composerImpl.e0(877558662)
                            endSlot.invoke(Y0.o_2.b, composerImpl, 6)
                        }
                        composerImpl.q(false)
                        if (startSlot == null) {
                            composerImpl.e0(1434559387)
                        } else {
                            composerImpl.e0(877560102)
                            startSlot.invoke(Y0.o_2.b, composerImpl, 6)
                        }
                        composerImpl.q(false)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // Every kind other than 0, including negative values, lands here. The slots run
                // start then end with Y0.o_2.b, and no node is built around them.
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x11) != 16)) {
                    if (startSlot == null) {
                        composerImpl.e0(1627676460)
                    } else {
                        composerImpl.e0(883789685)
                        startSlot.invoke(Y0.o_2.b, composerImpl, 6)
                    }
                    composerImpl.q(false)
                    if (endSlot == null) {
                        composerImpl.e0(1627725068)
                    } else {
                        composerImpl.e0(883791253)
                        endSlot.invoke(Y0.o_2.b, composerImpl, 6)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
        }
    }

    companion object {
        private const val MODE_COLUMN_AUTO = 0
    }
}
