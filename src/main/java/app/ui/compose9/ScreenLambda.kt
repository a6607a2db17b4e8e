/*
 * Runs one of 29 numbered bodies, chosen by switchIndex, each time it is called with two
 * arguments. Most branches treat the first argument as a Composer and the second as Int flags.
 * They run their content only when U accepts those flags and call X otherwise, then return Unit.
 * Two branches are not drawing code: 7 returns the result of Rd0.S_2.s for a W0.w_2 value, and 23
 * returns a String key for a RenveLioBlock. Branch 0 is the content that
 * ContentSection.sectionLambda passes on. The only state is the immutable switchIndex, so one
 * instance always runs the same branch.
 */
package app.ui.compose9

import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioBlock
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioItemBlock
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioStaticBlock
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment

// Several composable lambdas merged into one class; switchIndex selects the body.
class ScreenLambda(val switchIndex: Int) : (Any?, Any?) -> Any {

    // The first argument is ignored.
    constructor(unused: Int, switchIndex: Int) : this(switchIndex)

    /**
     * Each branch casts its arguments to the types it expects, and a wrong type fails with
     * ClassCastException before any UI is emitted.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        // The shared base modifier for branches that build from it; branch 26 reads the same value
        // again as baseModifier.
        val modifier = Y0.o_2.b
        when (switchIndex) {
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                // Bits 0 and 1 of flags drive the gate. flags=2 gives changed=false and bit 0 = 0;
                // flags=3 gives changed=true and bit 0 = 1; flags=0 gives changed=true and bit 0 =
                // 0.
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // The background uses the .d member of the value read through k(mb.i_2.a);
                    // ContentSection reads .c from the same lookup as its shape.
                    val background = Ot.l.d(modifier, (composerImpl.k(mb.i_2.a) as mb.k_2).d)
                    // The same 16f is used to pad the column and for every gap between the
                    // subtitle and the numbered entries.
                    val spacing = 16f
                    val padded = d_2.g(background, spacing)
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, padded)
                    val nodeFactory = x1.k_2.b
                    // This node sequence is repeated in ContentSection and branch 26: i0, then
                    // l(nodeFactory) or s0 depending on O, then measure policy, locals, key hash
                    // and modifier. The sequence must end with q(true), which only the body path
                    // reaches.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key hash captured before i0 is compared with P(), so the hash is written
                    // only when O is set or the value has changed.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // Strings come from resource ids through Fg0.g_2.r, and the id order decides
                    // which text appears in which slot.
                    val title = Fg0.g_2.r(2132088142, composerImpl)
                    val typography = mb.m_2.l
                    val titleStyle = (composerImpl.k(typography) as mb.l).f
                    val colors = mb.a_2.b
                    // The title takes color N() from the value read via k(mb.a_2.b) and the .f
                    // style of the typography value.
                    cE.w_2.i(title, null, (composerImpl.k(colors) as mb.j_2).N(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 0, 0, 65530)
                    val columnScope = l0.C.a
                    // A 4f gap separates title and subtitle; the larger spacing gaps are used only
                    // from here on.
                    Ox.d_2.f(columnScope, 4f, composerImpl, 54)
                    val subtitle = Fg0.g_2.r(2132088140, composerImpl)
                    val subtitleStyle = (composerImpl.k(typography) as mb.l).g
                    // The subtitle color is derived by mb.a_2.f from the same N() color as the
                    // title, so changing the title color also moves it.
                    cE.w_2.i(subtitle, null, mb.a_2.f((composerImpl.k(colors) as mb.j_2).N(), composerImpl), 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530)
                    Ox.d_2.f(columnScope, spacing, composerImpl, 54)
                    // Each entry pairs a resource id with a literal label "1" to "4" in the same
                    // call, so reordering entries must move both values together.
                    GQ.b.c(6, We.j7_2.b(2132088137, 0, composerImpl), composerImpl, null, "1")
                    Ox.d_2.f(columnScope, spacing, composerImpl, 54)
                    GQ.b.c(6, We.j7_2.b(2132088139, 0, composerImpl), composerImpl, null, "2")
                    Ox.d_2.f(columnScope, spacing, composerImpl, 54)
                    GQ.b.c(6, We.j7_2.b(2132088141, 0, composerImpl), composerImpl, null, "3")
                    Ox.d_2.f(columnScope, spacing, composerImpl, 54)
                    GQ.b.c(6, We.j7_2.b(2132088138, 0, composerImpl), composerImpl, null, "4")
                    // Closes the node opened by i0 above; without it the surrounding content would
                    // stay inside this column.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // The modifier starts at full width (1.0f) and is then passed through d_2.i
                    // with 0f and 8f.
                    val padded = d_2.i(0.0f, 8f, 1, e_2.d(modifier, 1.0f))
                    cE.w_2.i(Fg0.g_2.r(2132089176, composerImpl), padded, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(mb.m_2.l) as mb.l).j, composerImpl, 48, 0, 65020)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            2 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                // Branch 2 draws nothing: only the X call on the declined path has an effect, and
                // branches 10, 16, 22 and the fallback behave the same way.
                if (!composerImpl.U(flags and 1, changed)) {
                    composerImpl.X()
                }
                return Unit
            }
            3 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // A single text in the .g typography style, passing 2 and 1 where branch 1
                    // passes 3 and 0.
                    cE.w_2.i(Fg0.g_2.r(2132090587, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        (composerImpl.k(mb.m_2.l) as mb.l).g, composerImpl, 0, 3120, 55294)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            4 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Delegates the whole body to cB.r0_2.b with NV.c_2.a and 6.
                    cB.r0_2.b(NV.c_2.a, composerImpl, 6)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            5 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // A 20f icon with 4f in the first d_2.k slot, tinted with s() and given the
                    // Small size.
                    val size = Na.o_2.Small
                    val icon = cD.e_2.Q0()
                    val tint = (composerImpl.k(mb.a_2.b) as mb.j_2).s()
                    B1_2.b(icon, null, d_2.k(e_2.o(modifier, 20f), 4f, 0.0f, 0.0f, 0.0f, 14), tint, size, false, composerImpl, 25008, 32)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            6 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    val icon = cD.e_2.a0()
                    val tint = (composerImpl.k(mb.a_2.b) as mb.j_2).s()
                    // The same setup as branch 5 but with a different icon, no Small size and no
                    // 4f offset.
                    B1_2.b(icon, null, e_2.o(modifier, 20f), tint, null, false, composerImpl, 432, 48)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            7 -> {
                // The first argument is only type-checked; the value from Rd0.S_2.s is returned
                // as-is, not Unit.
                first as V0.b
                val state = second as W0.w_2
                return Rd0.S_2.s(state)
            }
            8 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Two groups are opened with f0 keys and each is closed by q(false), inner
                    // first, so the open and close calls must stay paired in this order.
                    composerImpl.f0(1765406104)
                    composerImpl.f0(-496803845)
                    // An empty keys array goes to EnumEntriesKt.u, and its result is cast to
                    // h3.d_2 before being handed to We.A0.a.
                    val keys = arrayOfNulls<Any>(0)
                    val fragmentState = kotlin.enums.EnumEntriesKt.u(keys, V0.n_2(h3.e_2.l, h3.f_2.l), h3.g_2.l, composerImpl, 3072, 4) as h3.d_2
                    composerImpl.q(false)
                    // BottomBarFragment is hosted with the state from above and Bundle.EMPTY as
                    // its arguments.
                    We.A0.a(BottomBarFragment::class.java, fragmentState, Bundle.EMPTY, Nr.v_2.l, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            9 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    val size = Na.o_2.Small
                    // The node is tagged with a fixed string so tests can find the icon by that
                    // tag; renaming it breaks such lookups.
                    val tagged = androidx.compose.ui.platform.S_2.z(modifier,
                        "COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG")
                    // Unlike most icons here, this one gets a text description from a resource.
                    B1_2.b(cD.e_2.M0(), Fg0.g_2.r(2132084870, composerImpl), tagged, 0L, size, false, composerImpl, 24960, 40)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            10 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(flags and 1, changed)) {
                    composerImpl.X()
                }
                return Unit
            }
            11 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Branches 11 to 14 each call a different O9.a_2 function with null and 0 and
                    // add nothing else.
                    O9.a_2.i(null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            12 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    O9.a_2.a(null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            13 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    O9.a_2.d(null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            14 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    O9.a_2.e(null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            15 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Branches 15 and 17 draw the same X() icon with the s() tint. 15 passes the
                    // Small size and 17 passes null, with different flag values.
                    B1_2.b(cD.e_2.X(), null, null, (composerImpl.k(mb.a_2.b) as mb.j_2).s(), Na.o_2.Small, false, composerImpl, 24624,
                        36)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            16 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(flags and 1, changed)) {
                    composerImpl.X()
                }
                return Unit
            }
            17 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    B1_2.b(cD.e_2.X(), null, null, (composerImpl.k(mb.a_2.b) as mb.j_2).s(), null, false, composerImpl, 48, 52)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            18 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Delegates entirely to cG.q_2.K with zeros and null.
                    cG.q_2.K(0, 0L, composerImpl, null)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            19 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    val size = Na.o_2.Small
                    // A 14f icon placed through c_2.h with Y0.c_2.k, the value branch 26 names
                    // centerVertically, and with no tint color (0L).
                    val sized = e_2.o(modifier, 14f)
                    val aligned = androidx.camera.core.impl.c_2.h(Y0.c_2.k, sized)
                    B1_2.b(cD.e_2.s0(), null, aligned, 0L, size, false, composerImpl, 24624, 40)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            20 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    val size = Na.o_2.Small
                    // The icon comes from a drawable resource id through kb.b rather than from
                    // cD.e_2.
                    B1_2.b(kb.b(2131231960), null, null, (composerImpl.k(mb.a_2.b) as mb.j_2).s(), size, false, composerImpl, 24624,
                        36)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            21 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // The size is read through Small.a() and applied to the modifier, and null is
                    // passed in the size slot.
                    val sized = e_2.o(modifier, Na.o_2.Small.a())
                    B1_2.b(cD.e_2.s0(), Fg0.g_2.r(2132083816, composerImpl), sized, 0L, null, false, composerImpl, 0, 56)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            22 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(flags and 1, changed)) {
                    composerImpl.X()
                }
                return Unit
            }
            23 -> {
                first as Int
                val block = second as RenveLioBlock
                // RenveLioStaticBlock is matched by equality and keyed by its hashCode as text. An
                // item block is keyed by its item's id value, so an item whose id value is "abc"
                // yields "abc". Any other RenveLioBlock subtype throws
                // NoWhenBranchMatchedException.
                val key: String = when {
                    block == RenveLioStaticBlock -> block.hashCode().toString()
                    block is RenveLioItemBlock -> block.item.id.value
                    else -> throw NoWhenBranchMatchedException()
                }
                return key
            }
            24 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    // Branches 24 and 25 show the same full-width resource text; 25 also passes 3
                    // and a different last flag value.
                    cE.w_2.i(Fg0.g_2.r(2132087846, composerImpl), e_2.d(modifier, 1.0f), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, composerImpl, 48, 0, 131068)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            25 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    cE.w_2.i(Fg0.g_2.r(2132087846, composerImpl), e_2.d(modifier, 1.0f), 0L, 0L, null, null, 0L, null, 3, 0L, 0, false,
                        0, 0, null, null, composerImpl, 48, 0, 130556)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            26 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(flags and 1, changed)) {
                    val baseModifier = Y0.o_2.b
                    // A full-width row from the base modifier, passed through d_2.k with 16f in
                    // its third position.
                    val rowModifier = e_2.d(d_2.k(baseModifier, 0.0f, 0.0f, 16f, 0.0f, 11), 1.0f)
                    val centerVertically = Y0.c_2.k
                    // The row's children are placed with l0.C0_2.a and centerVertically, in
                    // contrast to the column policy l0.z_2.a used elsewhere.
                    val measurePolicy = l0.C0_2.a(l0.o_2.a, centerVertically, composerImpl, 48)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, rowModifier)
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
                    // A 56f box that uses the .c shape, the same member ContentSection reads as
                    // its shape.
                    l0.u_2.a(Ot.l.p(Ot.l.d(e_2.o(baseModifier, 56f), (composerImpl.k(mb.i_2.a) as mb.k_2).c), true), composerImpl, 0)
                    val typography = mb.m_2.l
                    val titleStyle = mb.m_2.a((composerImpl.k(typography) as mb.l).g)
                    val alignedTitle = androidx.camera.core.impl.c_2.h(centerVertically, d_2.i(8f, 0.0f, 2, baseModifier))
                    // The weight is the constant 1.0f, so this check passes and the message branch
                    // is not reached.
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) lets the title take the row's remaining
                    // width before the price is measured, and the 0.6f fraction is applied on top
                    // of it.
                    val titleModifier = Ot.l.p(e_2.d(alignedTitle.n(LayoutWeightElement(1.0f, true)), 0.6f), true)
                    val colors = mb.a_2.b
                    // The title uses color N(); the price below uses p() from the same colors
                    // value.
                    cE.w_2.i("", titleModifier, (composerImpl.k(colors) as mb.j_2).N(), 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0,
                        null, titleStyle, composerImpl, 6, 3120, 55288)
                    val priceModifier = Ot.l.p(baseModifier, true)
                    val priceStyle = mb.m_2.a((composerImpl.k(typography) as mb.l).g)
                    // The price is the literal text "123€", drawn in a style that mb.m_2.a derives
                    // from the .g typography.
                    cE.w_2.i("123€", priceModifier, (composerImpl.k(colors) as mb.j_2).p(), 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, priceStyle, composerImpl, 6, 0, 65528)
                    // Closes the row node opened by i0.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            27 -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) builds the changed flags passed to the call; the incoming flag
                // argument is only cast and then ignored.
                PD.b.c(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
                return Unit
            }
            28 -> {
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                // Same as branch 27 but calls PD.b.d; the incoming flags are again cast and
                // ignored.
                PD.b.d(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
                return Unit
            }
            else -> {
                // Any switchIndex outside 0 to 28, including negative ones, lands here and draws
                // nothing.
                val composer = first as androidx.compose.runtime.Composer
                val flags = second as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(flags and 1, changed)) {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
