/*
 * Bundles many small two-argument callbacks into one function object, and the variant fixed at
 * construction picks which body runs on every call. Most bodies cast p1 to a composer type and p2
 * to an Int of change flags, then either emit icons, text, rows and columns, or call X instead.
 * Two bodies take no composer: one forwards a Context and a String, and one only type-checks its
 * arguments. The only state is the immutable variant, and every call returns Unit.
 */
package fr.ixvator.features.dashboardproads.ui.details

import We.N4
import android.content.Context
import com.google.android.gms.internal.measurement.B1_2
import l0.C0_2
import y0.V_2

/**
 * Composable lambdas of the ad details screen; [variant] selects which one is invoked.
 */
class DetailsScreenContent(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored, so DetailsScreenContent(x, 3) behaves the same as
     * DetailsScreenContent(3) for any x.
     */
    constructor(unused: Int, variant: Int) : this(variant)

    /**
     * Each branch casts p1 and p2 to the types it needs, so a mismatched or null argument makes
     * the cast throw before anything else runs. Whichever branch runs, the result is Unit, and
     * values returned by the called functions are dropped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The variant never changes after construction, so one instance always runs the same
        // branch. Values 0 to 28 have their own branches, and every other Int, negatives included,
        // falls to else.
        when (variant) {
            0 -> {
                // p1 is cast to the Compose runtime Composer and handed to
                // DetailsSections.Section.
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is cast only so that a non-Int argument fails here. Its value is not used,
                // because the flags passed on come from updateChangedFlags(1) and not from the
                // caller.
                p2 as Int
                DetailsSections.Section(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            }

            1 -> {
                // Most branches compute the same two values for U. With changed = 2, changed and 1
                // is 0 and (changed and 3) != 2 is false. With changed = 3 they are 1 and true.
                // With changed = 0 they are 0 and true.
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                // Variants 1, 6, 10, 11 and 27 share this body. When U returns false only X is
                // called, and when it returns true nothing else is called.
                if (!composer.U(changed and 1, (changed and 3) != 2)) {
                    composer.X()
                }
            }

            2 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                // This is the usual shape: when U returns true the content below is emitted, and
                // otherwise only X is called.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Small
                    // The drawable from N4.k and the string from Fg0.g_2.r are both resolved
                    // through the composer, and B1_2.c receives them together with the Small size.
                    B1_2.c(N4.k(2131232064, 0, composer), Fg0.g_2.r(2132090430, composer), null, 0L, size, composer, 24576, 12)
                } else {
                    composer.X()
                }
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // This works like variant 0 but delegates to Rf.a_2.b, and p2 only has to be an
                // Int.
                Rf.a_2.b(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            }

            4 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Variants 4, 7 and 13 differ only in the string resource passed first. All of
                    // their other arguments are identical.
                    cE.w_2.i(
                        Fg0.g_2.r(2132084964, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.X()
                }
            }

            5 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val icon = cD.e_2.X()
                    val modifier = androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 24f)
                    // The icon from cD.e_2.X gets its description from a string resource and a
                    // modifier built from the base modifier with 24f.
                    B1_2.b(icon, Fg0.g_2.r(2132084889, composer), modifier, 0L, null, false, composer, 384, 56)
                } else {
                    composer.X()
                }
            }

            6 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (!composer.U(changed and 1, (changed and 3) != 2)) {
                    composer.X()
                }
            }

            7 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132087655, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.X()
                }
            }

            8 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The style is read from the composer under mb.m_2.l and cast to mb.l, so a
                    // different provided type would make this cast throw.
                    val textStyle = (composer.k(mb.m_2.l) as mb.l).i
                    // This e0 and the one at the next line are each closed by a later q(false),
                    // the inner one at 115 and the outer one at 118. Adding or removing either
                    // side on its own would leave them unbalanced.
                    composer.e0(1308429128)
                    val builder = H1.e_2()
                    composer.e0(1308429844)
                    // The index that h returns is what f receives after the first string, so only
                    // that string lies inside the bold-weight span. The second string is appended
                    // after f and keeps the builder's base style.
                    val styleIndex = builder.h(
                        H1.J_2(
                            0L, 0L, L1.s_2.h, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65531
                        )
                    )
                    // The finally makes f(styleIndex) run even if appending the first string
                    // throws, so the span opened by h is always closed.
                    try {
                        builder.d(Fg0.g_2.r(2132087941, composer))
                    } finally {
                        builder.f(styleIndex)
                    }
                    composer.q(false)
                    builder.d(Fg0.g_2.r(2132087942, composer))
                    // i() builds the annotated text from everything appended so far: the styled
                    // first part followed by the plain second part.
                    val annotatedText = builder.i()
                    composer.q(false)
                    // Unlike the plain-text variants, this one passes an annotated text and the
                    // style read at the top of the branch.
                    cE.w_2.j(annotatedText, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131070)
                } else {
                    composer.X()
                }
            }

            9 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val padding = 16f
                    val modifier = androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, padding)
                    // The same 16f feeds both the outer padding modifier and the row spacing from
                    // l0.o_2.g, with Y0.c_2.j as the alignment.
                    val measurePolicy = C0_2.a(l0.o_2.g(padding), Y0.c_2.j, composer, 6)
                    // Emits the layout node of the row
                    val keyHash = composer.P
                    // keyHash is read before i0, so the check further down compares against the
                    // value from before the node began.
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    // When O is true, l receives nodeFactory. Otherwise s0 is called.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    // The measure policy, local map and materialized modifier are each written
                    // through w under the x1.k_2 members f, e and d, in that order.
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // z runs only when O is true or P() no longer equals keyHash, so if neither
                    // holds this write is skipped.
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    B1_2.b(cD.e_2.s0(), null, null, 0L, null, false, composer, 48, 60)
                    V_2.b(null, gE.f_2.b_4, composer, 48)
                    // q(true) closes the node opened by i0, after the icon and the V_2 content
                    // have been emitted inside it.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }

            10 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (!composer.U(changed and 1, (changed and 3) != 2)) {
                    composer.X()
                }
            }

            11 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (!composer.U(changed and 1, (changed and 3) != 2)) {
                    composer.X()
                }
            }

            12 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The two-value branch runs; when U is true, the only call is cG.q_2.K with
                    // zero, 0L and a null last argument.
                    cG.q_2.K(0, 0L, composer, null)
                } else {
                    composer.X()
                }
            }

            13 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132088740, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.X()
                }
            }

            14 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Variants 14 and 15 differ from variant 4 by passing the style g read from
                    // the composer, which is why their last argument differs too.
                    cE.w_2.i(
                        Fg0.g_2.r(2132088976, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.k(mb.m_2.l) as mb.l).g, composer, 0, 0, 65534
                    )
                } else {
                    composer.X()
                }
            }

            15 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132088977, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.k(mb.m_2.l) as mb.l).g, composer, 0, 0, 65534
                    )
                } else {
                    composer.X()
                }
            }

            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                gO.a_2.b(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
            }

            17 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Y0.o_2.b
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), 16f
                    )
                    // The column fills the width with 1.0f inside 16f padding. Its node is built
                    // with the same sequence as the row in variant 9.
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    // Emits the layout node of the column
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // Label resource mapped to whether the item is included
                    val items = mapOf(
                        2132087195 to true,
                        2132087196 to true,
                        2132087197 to true,
                        2132087198 to false
                    )
                    // mapOf keeps insertion order, so rows appear in the order written. A repeated
                    // key would keep only its last value and drop a row.
                    composer.e0(1490637232)
                    val columnScope = l0.C.a
                    // Each entry becomes one row with an icon and a label. With four entries,
                    // indices 0 to 2 get an 8f spacer after them and index 3 does not, so three
                    // spacers are emitted. An empty map emits no rows, but the 24f spacer and the
                    // button still follow.
                    items.entries.forEachIndexed { index, entry ->
                        val labelRes = entry.key
                        val isIncluded = entry.value
                        val rowModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        val verticalAlignment = Y0.c_2.k
                        val spacing = 8f
                        // Every row repeats the node sequence on its own, with its own key read,
                        // factory and three writes, and q(true) at 310 closes it.
                        val rowPolicy = C0_2.a(l0.o_2.g(spacing), verticalAlignment, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterializedModifier = Oy.k_2.q(composer, rowModifier)
                        val rowNodeFactory = x1.k_2.b
                        composer.i0()
                        if (composer.O) {
                            composer.l(rowNodeFactory)
                        } else {
                            composer.s0()
                        }
                        L0.w_2.w(composer, x1.k_2.f, rowPolicy)
                        L0.w_2.w(composer, x1.k_2.e, rowLocalMap)
                        val rowSetKeyHash = x1.k_2.g
                        if (composer.O || composer.P() != rowKeyHash) {
                            Bg.A_2.z(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        L0.w_2.w(composer, x1.k_2.d, rowMaterializedModifier)
                        val iconAndTint: Pair<kb.b, f1.u_2>
                        // true entries get the e1 icon with tint R(), and false entries get the a0
                        // icon with tint l(). Each branch uses its own e0 key and closes it with
                        // q(false) before the icon is drawn.
                        if (isIncluded) {
                            composer.e0(-777797164)
                            val icon = cD.e_2.e1()
                            val tint = (composer.k(mb.a_2.b) as mb.j_2).R()
                            iconAndTint = Pair(icon, f1.u_2(tint))
                            composer.q(false)
                        } else {
                            composer.e0(-777695019)
                            val icon = cD.e_2.a0()
                            val tint = (composer.k(mb.a_2.b) as mb.j_2).l()
                            iconAndTint = Pair(icon, f1.u_2(tint))
                            composer.q(false)
                        }
                        // The tint is wrapped in f1.u_2 to fit the Pair and read back here through
                        // a.
                        B1_2.b(iconAndTint.first, null, null, iconAndTint.second.a, Na.o_2.Small, false, composer, 24624, 36)
                        val label = Fg0.g_2.r(labelRes, composer)
                        val labelStyle = (composer.k(mb.m_2.l) as mb.l).h
                        cE.w_2.i(
                            label, null, (composer.k(mb.a_2.b) as mb.j_2).J(), 0L, null, null, 0L, null, 0, 0L, 0, false,
                            0, 0, null, labelStyle, composer, 0, 0, 65530
                        )
                        composer.q(true)
                        // The spacer and no-spacer paths open different e0 keys, and the shared
                        // q(false) below closes whichever was opened.
                        if (index < items.size - 1) {
                            composer.e0(-62587387)
                            Ox.d_2.f(columnScope, spacing, composer, 54)
                        } else {
                            composer.e0(-1943069551)
                        }
                        composer.q(false)
                    }
                    // This closes the e0 opened before the loop, so every row group sits inside
                    // it.
                    composer.q(false)
                    Ox.d_2.f(columnScope, 24f, composer, 54)
                    val buttonModifier = androidx.compose.foundation.layout.e_2.s(modifierCompanion, 256f)
                    // The button is 256f wide and placed through columnScope.c with Y0.c_2.n, so
                    // it does not fill the column as the rows do.
                    val alignedButtonModifier = columnScope.c(Y0.c_2.n, buttonModifier)
                    gP.c_2.l(Fg0.g_2.r(2132087264, composer), alignedButtonModifier, null, gP.c_2.a, composer, 3072, 4)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }

            18 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val icon = cD.e_2.X()
                    val size = Na.o_2.Small
                    val tint = (composer.k(mb.a_2.b) as mb.j_2).I()
                    B1_2.b(icon, Fg0.g_2.r(2132087207, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.X()
                }
            }

            19 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Y0.o_2.b
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), 16f
                    )
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    // Emits the layout node of the column
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // Unlike variant 17, every row here uses the same e1 icon and R() tint, so the
                    // list holds only label resources.
                    val items = listOf(2132087280, 2132087281, 2132087282, 2132087283)
                    composer.e0(1732224298)
                    val columnScope = l0.C.a
                    items.forEachIndexed { index, labelRes ->
                        val rowModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        val verticalAlignment = Y0.c_2.k
                        val spacing = 8f
                        val rowPolicy = C0_2.a(l0.o_2.g(spacing), verticalAlignment, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterializedModifier = Oy.k_2.q(composer, rowModifier)
                        val rowNodeFactory = x1.k_2.b
                        composer.i0()
                        if (composer.O) {
                            composer.l(rowNodeFactory)
                        } else {
                            composer.s0()
                        }
                        L0.w_2.w(composer, x1.k_2.f, rowPolicy)
                        L0.w_2.w(composer, x1.k_2.e, rowLocalMap)
                        val rowSetKeyHash = x1.k_2.g
                        if (composer.O || composer.P() != rowKeyHash) {
                            Bg.A_2.z(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        L0.w_2.w(composer, x1.k_2.d, rowMaterializedModifier)
                        val icon = cD.e_2.e1()
                        val size = Na.o_2.Small
                        val colors = mb.a_2.b
                        B1_2.b(icon, null, null, (composer.k(colors) as mb.j_2).R(), size, false, composer, 24624, 36)
                        val label = Fg0.g_2.r(labelRes, composer)
                        val labelStyle = (composer.k(mb.m_2.l) as mb.l).h
                        cE.w_2.i(
                            label, null, (composer.k(colors) as mb.j_2).J(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, labelStyle, composer, 0, 0, 65530
                        )
                        composer.q(true)
                        // lastIndex equals size - 1, so with four labels indices 0 to 2 get
                        // spacers, just as in variant 17.
                        if (index < items.lastIndex) {
                            composer.e0(162652682)
                            Ox.d_2.f(columnScope, spacing, composer, 54)
                        } else {
                            composer.e0(744769356)
                        }
                        composer.q(false)
                    }
                    composer.q(false)
                    val sectionSpacing = 24f
                    // The same 24f goes before and after the footer text, separating the rows, the
                    // footer and the final gP.c_2.p content.
                    Ox.d_2.f(columnScope, sectionSpacing, composer, 54)
                    val footer = Fg0.g_2.r(2132087272, composer)
                    val footerStyle = (composer.k(mb.m_2.l) as mb.l).i
                    cE.w_2.i(
                        footer, null, (composer.k(mb.a_2.b) as mb.j_2).J(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
                        0, null, footerStyle, composer, 0, 0, 65530
                    )
                    Ox.d_2.f(columnScope, sectionSpacing, composer, 54)
                    gP.c_2.p(androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), composer, 6)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }

            20 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Small
                    val icon = cD.e_2.X()
                    // Variants 20, 21 and 22 emit the same content: the X icon with a tint derived
                    // by mb.a_2.g from N() and the same description resource.
                    val tint = mb.a_2.g((composer.k(mb.a_2.b) as mb.j_2).N(), composer)
                    B1_2.b(icon, Fg0.g_2.r(2132087182, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.X()
                }
            }

            21 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Small
                    val icon = cD.e_2.X()
                    val tint = mb.a_2.g((composer.k(mb.a_2.b) as mb.j_2).N(), composer)
                    B1_2.b(icon, Fg0.g_2.r(2132087182, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.X()
                }
            }

            22 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Small
                    val icon = cD.e_2.X()
                    val tint = mb.a_2.g((composer.k(mb.a_2.b) as mb.j_2).N(), composer)
                    B1_2.b(icon, Fg0.g_2.r(2132087182, composer), null, tint, size, false, composer, 24576, 36)
                } else {
                    composer.X()
                }
            }

            23 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // This is the only plain-text variant that passes a modifier (16f padding), so
                    // its trailing arguments differ from those of variant 4.
                    val modifier = androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, 16f)
                    cE.w_2.i(
                        Fg0.g_2.r(2132087258, composer), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 48, 0, 131068
                    )
                } else {
                    composer.X()
                }
            }

            24 -> {
                // This branch has no composer. It forwards the Context and the String to Xj.a_2.j
                // with false, false and 14.
                val context = p1 as Context
                val uri = p2 as String
                Xj.a_2.j(context, uri, false, false, 14)
            }

            25 -> {
                // Both casts only check the types, so a call either throws on a mismatch or does
                // nothing.
                p1 as String
                p2 as Int
            }

            26 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The style d is passed in the same way that variants 14 and 15 pass g.
                    cE.w_2.i(
                        Fg0.g_2.r(2132083537, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.k(mb.m_2.l) as mb.l).d, composer, 0, 0, 65534
                    )
                } else {
                    composer.X()
                }
            }

            27 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (!composer.U(changed and 1, (changed and 3) != 2)) {
                    composer.X()
                }
            }

            28 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Medium
                    // This is the one icon branch that passes Medium rather than Small, and it
                    // passes no description.
                    B1_2.b(cD.e_2.X(), null, null, 0L, size, false, composer, 24624, 44)
                } else {
                    composer.X()
                }
            }

            else -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Any unmatched variant pads its text with app.carousel.H_2.c rather than a
                    // literal value.
                    val modifier = androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, app.carousel.H_2.c)
                    cE.w_2.i(
                        Fg0.g_2.r(2132084382, composer), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131068
                    )
                } else {
                    composer.X()
                }
            }
        }
        // Every branch falls through to here, so the caller always receives Unit.
        return Unit
    }
}
