/*
 * Supplies many composable bodies through one two-argument function object. `invoke` switches on
 * the `index` fixed at construction. Most branches cast `p1` to `L0.o_2` and `p2` to an Int, and
 * pass two bits of that Int to `U`. When `U` returns true they emit content; otherwise they call
 * `X`. Branches 4 and 9 use the runtime `Composer`, and branches 10 and 11 return a Pair instead
 * of Unit. Layout branches follow one order: read `P`, build a policy, locals and modifier, call
 * `i0`, call `l` or `s0`, apply four setters, emit children, and end with `q(true)`.
 */
package adview.titleprice

import E0.O5_2
import H1.S_2
import androidx.compose.runtime.StaticProvidableCompositionLocal
import L0.h0_2
import androidx.compose.runtime.RecomposeScopeImplKt
import We.N4
import We.j7_2
import androidx.compose.ui.Modifier
import app.carousel.H_2
import com.google.android.gms.internal.measurement.B1_2
import kotlin.jvm.functions.Function2
import l0.C0_2
import l0.E0_2
import l0.G0_2
import l0.z_2
import app.dispatch10.s_2

// One class backing several composable bodies; `index` picks the body to run.
class ScreenContentLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, so this builds exactly what the primary constructor builds
     * from `index` alone.
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Each branch casts `p1` and `p2` to the types it needs before doing anything else, so a
     * caller passing the wrong types fails with an exception before any content is emitted. Only
     * branches 10 and 11 return early. Every other path, including indexes with no branch of their
     * own, reaches the final return of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Read once per call, before the `when`, so branches 14, 16, 17, 28 and the else branch
        // all start from the same modifier value.
        val baseModifier = Y0.o_2.b
        when (index) {
            0 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                // `U` gets bit 0 of `changed` and whether the low two bits differ from 2. Kotlin
                // binds the infix `and` tighter than `!=`. For `changed` = 2 that is (0, false),
                // for 3 it is (1, true), and for 0 it is (0, true). Branches 0, 15, 18 and 27 are
                // identical and emit nothing, so their only effect is calling `X` when `U` returns
                // false.
                if (!p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    p1.X()
                }
            }

            1 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Same icon and Medium size as branch 19. This one passes a string resolved
                    // through `Fg0.g_2.r` as the second argument, where branch 19 passes null.
                    B1_2.b(cD.e_2.X(), Fg0.g_2.r(2132085927, p1), null, 0L, Na.o_2.Medium, false, p1, 24576, 44)
                } else {
                    p1.X()
                }
            }

            2 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    cG.q_2.K(0, 0L, p1, null)
                } else {
                    p1.X()
                }
            }

            3 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    s_2.e(false, false, Xy.a_2.b_4, p1, 384, 3)
                } else {
                    p1.X()
                }
            }

            4 -> {
                (p2 as Int)
                // Branches 4 and 9 take a different composer type, androidx.compose.runtime.Composer, and call no U or X, so
                // they always run their body; p2 is cast only so a non-Int argument fails the same
                // way it does elsewhere.
                p1 as androidx.compose.runtime.Composer
                // The callee receives `updateChangedFlags(7)` as its flags, so the Int in `p2`
                // never reaches it.
                fr.ixvator.features.dralatra.ui.premium.b.g(RecomposeScopeImplKt.updateChangedFlags(7), p1)
            }

            5 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Text-only body: just the resolved string is passed, with zero, null or false
                    // in every other slot before the composer.
                    cE.RecomposeScopeImplKt.i(Fg0.g_2.r(2132088740, p1), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, p1, 0, 0, 131070)
                } else {
                    p1.X()
                }
            }

            6 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Branches 6, 7 and 8 make this same call with 0, so these three indexes give
                    // the same output. Branch 9 reaches the same function through the runtime
                    // `Composer` with `updateChangedFlags(1)` instead.
                    Oi.a_2.e(0, p1)
                } else {
                    p1.X()
                }
            }

            7 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    Oi.a_2.e(0, p1)
                } else {
                    p1.X()
                }
            }

            8 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    Oi.a_2.e(0, p1)
                } else {
                    p1.X()
                }
            }

            9 -> {
                (p2 as Int)
                p1 as androidx.compose.runtime.Composer
                Oi.a_2.e(RecomposeScopeImplKt.updateChangedFlags(1), p1)
            }

            10 -> {
                p1 as V0.b
                val cameraState = p2 as Yi.p_2
                // Returns at once, skipping the Unit return at the end. The first element comes
                // from calling `b()` on the cast value and the second from its `g` field.
                return Pair(cameraState.b(), cameraState.g)
            }

            11 -> {
                p1 as V0.b
                val zoomRangeState = p2 as Yi.q_2
                // Same shape as branch 10, built from `a()` and field `d` of a `Yi.q_2`.
                return Pair(zoomRangeState.a(), zoomRangeState.d)
            }

            12 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    val textStyle: S_2 = (p1.k(mb.m_2.l) as mb.l).e
                    O5_2.b(Fg0.g_2.r(2132082850, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, p1, 0,
                        0, 65534)
                } else {
                    p1.X()
                }
            }

            13 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Identical to branch 12 except for the string resource and the style, which
                    // is field `g` of the same `mb.l` value rather than field `e`.
                    val textStyle: S_2 = (p1.k(mb.m_2.l) as mb.l).g
                    O5_2.b(Fg0.g_2.r(2132082849, p1), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, p1, 0,
                        0, 65534)
                } else {
                    p1.X()
                }
            }

            14 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The 16f feeds both `d_2.g` on the modifier and `l0.o_2.g` for the column
                    // policy, so changing it changes both.
                    val spacing = 16f
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.d_2.g(baseModifier, spacing)
                    val columnPolicy: l0.A_2 = z_2.a(l0.o_2.g(spacing), Y0.c_2.m, p1, 6)
                    // Captured before `i0`. The check further down compares it with `P()` and
                    // calls `Bg.A_2.z` only when they differ or `O` is true.
                    val columnKeyHash = p1.P
                    val columnLocals: h0_2 = p1.m()
                    val columnModifier: Modifier = Oy.k_2.q(p1, paddedModifier)
                    val nodeConstructor: x1.j_2 = x1.k_2.b
                    p1.i0()
                    // `O` decides between handing `nodeConstructor` to `l` and calling `s0`. The
                    // setter calls below run in both cases.
                    if (p1.O) {
                        p1.l(nodeConstructor)
                    } else {
                        p1.s0()
                    }
                    // The four setter values read here are applied in a fixed order: policy,
                    // locals, the conditional key step, then modifier. The row below reuses the
                    // same four values.
                    val setMeasurePolicy: x1.i_2 = x1.k_2.f
                    RecomposeScopeImplKt.w(p1, setMeasurePolicy, columnPolicy)
                    val setLocals: x1.i_2 = x1.k_2.e
                    RecomposeScopeImplKt.w(p1, setLocals, columnLocals)
                    val setKeyHash: x1.i_2 = x1.k_2.g
                    // Example: on a pass where `O` is false and `P()` still equals
                    // `columnKeyHash`, `z` is skipped. If `O` is true or `P()` has changed, it
                    // runs.
                    if (p1.O || p1.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    val setModifier: x1.i_2 = x1.k_2.d
                    RecomposeScopeImplKt.w(p1, setModifier, columnModifier)

                    // Row of three images separated by spacers
                    val verticalAlignment: Y0.i_2 = Y0.c_2.k
                    // The row repeats the column's setup steps with its own policy, built from
                    // `l0.o_2.a`, alignment `Y0.c_2.k` and flag 48, and its own captured `P`.
                    val rowPolicy: E0_2 = C0_2.a(l0.o_2.a, verticalAlignment, p1, 48)
                    val rowKeyHash = p1.P
                    val rowLocals: h0_2 = p1.m()
                    val rowModifier: Modifier = Oy.k_2.q(p1, baseModifier)
                    p1.i0()
                    if (p1.O) {
                        p1.l(nodeConstructor)
                    } else {
                        p1.s0()
                    }
                    RecomposeScopeImplKt.w(p1, setMeasurePolicy, rowPolicy)
                    RecomposeScopeImplKt.w(p1, setLocals, rowLocals)
                    if (p1.O || p1.P() != rowKeyHash) {
                        Bg.A_2.z(rowKeyHash, p1, rowKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(p1, setModifier, rowModifier)
                    // Row content runs in this order: one `Yr.d_2.b` item, then three
                    // spacer-and-image pairs. Every spacer uses the same 8f gap.
                    val firstIcon: kb.b = cD.e_2.z0()
                    Yr.d_2.b(0, p1, null, Fg0.g_2.r(2132083678, p1), firstIcon)
                    val gap = 8f
                    val rowScope = G0_2.a
                    Ox.d_2.b(rowScope, gap, p1, 54)
                    val firstDescription = Fg0.g_2.r(2132083673, p1)
                    val shapes: StaticProvidableCompositionLocal = mb.i_2.a
                    // Each image takes a distinct drawable id and description. Its modifier is
                    // `baseModifier` passed through `Ot.l.d` with field `b` of the value read from
                    // `shapes`, which is read again for each image.
                    Oa.b.a(2131230980, firstDescription, Ot.l.d(baseModifier, (p1.k(shapes) as mb.k_2).b), null, null,
                        0.0f, null, p1, 0, 120)
                    Ox.d_2.b(rowScope, gap, p1, 54)
                    Oa.b.a(2131230986, Fg0.g_2.r(2132083679, p1), Ot.l.d(baseModifier, (p1.k(shapes) as mb.k_2).b), null,
                        null, 0.0f, null, p1, 0, 120)
                    Ox.d_2.b(rowScope, gap, p1, 54)
                    Oa.b.a(2131230985, Fg0.g_2.r(2132083674, p1), Ot.l.d(baseModifier, (p1.k(shapes) as mb.k_2).b), null,
                        null, 0.0f, null, p1, 0, 120)
                    // In this file each `i0` is matched by a later `q(true)`. This one ends the
                    // row, so the two `Yr.d_2.b` items that follow belong to the column, and the
                    // last `q(true)` ends the column.
                    p1.q(true)
                    val secondIcon: kb.b = cD.e_2.P0()
                    Yr.d_2.b(0, p1, null, Fg0.g_2.r(2132083676, p1), secondIcon)
                    val thirdIcon: kb.b = cD.e_2.S0()
                    Yr.d_2.b(0, p1, null, Fg0.g_2.r(2132083675, p1), thirdIcon)
                    p1.q(true)
                } else {
                    p1.X()
                }
            }

            15 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (!p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    p1.X()
                }
            }

            16 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // This column is not padded. Its gap comes from `H_2.b`, and it passes 0 where
                    // branch 14 passes 6.
                    val columnPolicy: l0.A_2 = z_2.a(l0.o_2.g(H_2.b), Y0.c_2.m, p1, 0)
                    val columnKeyHash = p1.P
                    val columnLocals: h0_2 = p1.m()
                    val columnModifier: Modifier = Oy.k_2.q(p1, baseModifier)
                    val nodeConstructor: x1.j_2 = x1.k_2.b
                    p1.i0()
                    if (p1.O) {
                        p1.l(nodeConstructor)
                    } else {
                        p1.s0()
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(p1, x1.k_2.e, columnLocals)
                    val setKeyHash: x1.i_2 = x1.k_2.g
                    if (p1.O || p1.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.d, columnModifier)
                    // Each `e0` is matched by one of the two `q(false)` calls below, closed in
                    // reverse order. The inner group wraps only the list building; the outer group
                    // also wraps the loop that emits the items.
                    p1.e0(-1520720582)
                    p1.e0(-230924187)
                    // All five strings get the same `HIGH` level, and the loop emits them in list
                    // order.
                    val items = listOf(2132086101, 2132086102, 2132086103, 2132086104, 2132086105).map { resId ->
                        Pair(j7_2.b(resId, 0, p1), Yy.a_2.HIGH)
                    }
                    p1.q(false)
                    for ((text, level) in items) {
                        // Each pair is emitted as one `Yy.b.b` call. An empty list would emit no
                        // items, and the trailing text would still follow.
                        Yy.b.b(text, level, null, p1, 0)
                    }
                    p1.q(false)
                    val textStyle: S_2 = (p1.k(mb.m_2.l) as mb.l).i
                    // The third argument comes from `s()` of the value read from `mb.a_2.b`, and
                    // the style is field `i` of the `mb.l` value.
                    cE.RecomposeScopeImplKt.i(Fg0.g_2.r(2132086100, p1), null, (p1.k(mb.a_2.b) as mb.j_2).s(), 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, textStyle, p1, 0, 0, 65530)
                    p1.q(true)
                } else {
                    p1.X()
                }
            }

            17 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Same setup as branch 16, with the gap taken from `H_2.d`.
                    val columnPolicy: l0.A_2 = z_2.a(l0.o_2.g(H_2.d), Y0.c_2.m, p1, 0)
                    val columnKeyHash = p1.P
                    val columnLocals: h0_2 = p1.m()
                    val columnModifier: Modifier = Oy.k_2.q(p1, baseModifier)
                    val nodeConstructor: x1.j_2 = x1.k_2.b
                    p1.i0()
                    if (p1.O) {
                        p1.l(nodeConstructor)
                    } else {
                        p1.s0()
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(p1, x1.k_2.e, columnLocals)
                    val setKeyHash: x1.i_2 = x1.k_2.g
                    if (p1.O || p1.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.d, columnModifier)
                    p1.e0(-1870498951)
                    p1.e0(-28706523)
                    // Numbered lines, starting at 1
                    val lines = listOf(2132086109, 2132086114, 2132086117, 2132086122).mapIndexed { position, resId ->
                        "${position + 1}. " + Fg0.g_2.r(resId, p1)
                    }
                    p1.q(false)
                    // Each line already carries its number. For example, the third resource
                    // becomes "3. " plus its text. `forEachIndexed` passes the zero-based position
                    // (2 for that line) to `C9.h_2`, so the number in the text is always one more
                    // than the index passed.
                    lines.forEachIndexed { position, line ->
                        Yy.b.f(384, p1, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(132778888, true, C9.h_2(position, 24, false), p1, 54), null, line)
                    }
                    p1.q(false)
                    p1.q(true)
                } else {
                    p1.X()
                }
            }

            18 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (!p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    p1.X()
                }
            }

            19 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Differs from branch 1 only in passing null for the text and 24624 instead of
                    // 24576 as the flag value.
                    B1_2.b(cD.e_2.X(), null, null, 0L, Na.o_2.Medium, false, p1, 24624, 44)
                } else {
                    p1.X()
                }
            }

            20 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Branch 21 resolves the same string id but gives it to `B1_2.b` with a Small
                    // icon rather than showing it through `cE.RecomposeScopeImplKt.i`.
                    cE.RecomposeScopeImplKt.i(Fg0.g_2.r(2132087594, p1), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, p1, 0, 0, 131070)
                } else {
                    p1.X()
                }
            }

            21 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    B1_2.b(cD.e_2.A(), Fg0.g_2.r(2132087594, p1), null, 0L, Na.o_2.Small, false, p1, 24576, 44)
                } else {
                    p1.X()
                }
            }

            22 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    B1_2.b(cD.e_2.X(), null, null, 0L, Na.o_2.Small, false, p1, 24624, 44)
                } else {
                    p1.X()
                }
            }

            23 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Passes null for the size argument, where branches 1, 19 and 21 to 26 pass a
                    // `Na.o_2` value.
                    B1_2.b(cD.e_2.F(), null, null, 0L, null, false, p1, 48, 60)
                } else {
                    p1.X()
                }
            }

            24 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The fourth argument comes from `A()` of the value read from `mb.a_2.b`,
                    // where the other icon branches pass 0L.
                    B1_2.b(cD.e_2.D(), null, null, (p1.k(mb.a_2.b) as mb.j_2).A(), Na.o_2.Small, false, p1, 24624, 36)
                } else {
                    p1.X()
                }
            }

            25 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Branches 25 and 26 differ only in the drawable id given to `kb.b`.
                    B1_2.b(kb.b(2131232098), null, null, 0L, Na.o_2.Small, false, p1, 24624, 44)
                } else {
                    p1.X()
                }
            }

            26 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    B1_2.b(kb.b(2131232269), null, null, 0L, Na.o_2.Small, false, p1, 24624, 44)
                } else {
                    p1.X()
                }
            }

            27 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (!p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    p1.X()
                }
            }

            28 -> {
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The 16f goes to `e_2.o`, and the resulting modifier is passed as the third
                    // argument of `B1_2.c` along with the image and description.
                    val sizedModifier: Modifier = androidx.compose.foundation.layout.e_2.o(baseModifier, 16f)
                    B1_2.c(N4.k(2131232064, 0, p1), Fg0.g_2.r(2132083109, p1), sizedModifier, 0L, null, p1, 384, 24)
                } else {
                    p1.X()
                }
            }

            else -> {
                // Any index with no branch of its own, including negative values and values above
                // 28, lands here.
                var changed = p2 as Int
                p1 as L0.o_2
                if (p1.U(changed and 0x1, changed and 0x3 != 0x2)) {
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.d_2.g(baseModifier, H_2.d)
                    // Padding comes from `H_2.d` and the gap from `H_2.c`. The alignment is
                    // `Y0.c_2.n` with flag 48, where branches 14, 16 and 17 use `Y0.c_2.m`.
                    val columnPolicy: l0.A_2 = z_2.a(l0.o_2.g(H_2.c), Y0.c_2.n, p1, 48)
                    val columnKeyHash = p1.P
                    val columnLocals: h0_2 = p1.m()
                    val columnModifier: Modifier = Oy.k_2.q(p1, paddedModifier)
                    val nodeConstructor: x1.j_2 = x1.k_2.b
                    p1.i0()
                    if (p1.O) {
                        p1.l(nodeConstructor)
                    } else {
                        p1.s0()
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(p1, x1.k_2.e, columnLocals)
                    val setKeyHash: x1.i_2 = x1.k_2.g
                    if (p1.O || p1.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(p1, x1.k_2.d, columnModifier)
                    // The fourth argument comes from `p()` of the value read from `mb.a_2.b`, with
                    // size ExtraLarge.
                    B1_2.b(kb.b(2131232329), null, null, (p1.k(mb.a_2.b) as mb.j_2).p(), Na.o_2.ExtraLarge,
                        false, p1, 24624, 36)
                    // The style is field `g` of the `mb.l` value, passed through `mb.m_2.a` before
                    // use.
                    cE.RecomposeScopeImplKt.i(Fg0.g_2.r(2132085965, p1), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, mb.m_2.a((p1.k(mb.m_2.l) as mb.l).g), p1, 0, 0, 65534)
                    // Matches the single `i0` above, so the icon and text are the column's only
                    // children.
                    p1.q(true)
                } else {
                    p1.X()
                }
            }
        }
        // Reached by every branch except 10 and 11.
        return Unit
    }
}
