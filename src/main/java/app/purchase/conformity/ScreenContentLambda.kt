/*
 * A single three-argument function object that draws one of nine blocks, types 0 to 7 plus a
 * fallback, chosen by contentType, with resourceId passed into whatever call that block makes. It
 * is handed to composable slots, which invoke it with a scope or value in slot1, the composer in
 * slot2 and the changed flags in slot3. Branches 0, 1, 3, 5 and 6 and the fallback skip their work
 * through U and X, like the functions in DashboardSections, while branches 2, 4 and 7 always emit.
 * Every branch returns Unit.
 */
package app.purchase.conformity

import E0.Z5_2
import Fg0.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import Oy.k_2
import T0.f_2
import androidx.compose.foundation.layout.d_2
import app.carousel.ComposableSlot
import app.carousel.Dimens
import app.dashboard.DashboardScreens
import app.dashboard.section.DashboardSectionTexts
import app.ui.tooltip.TooltipContentLambda
import app.lanmetra.creation.q_2
import l0.F0_2
import l0.v0_2
import l0.z_2
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import ui.theme.Typography

/** Composable content blocks; [contentType] selects which one is drawn. */
class ScreenContentLambda(@JvmField val resourceId: Int, @JvmField val contentType: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(slot1: Any?, slot2: Any?, slot3: Any?): Any? {
        // Read once up front because branches 1 and 7 both build modifiers from it.
        val companion = Y0.o_2.b
        when (this.contentType) {
            0 -> {
                val paddingValues = slot1 as v0_2
                val composer = slot2 as l
                var changed = slot3 as Int
                // g(paddingValues) picks 4 or 2 only when the caller left the first slot empty;
                // otherwise the caller's bits stay as they are.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as L0.o_2).g(paddingValues)) 2 else 4
                }
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x13) != 18)) {
                    // resourceId is passed as the count, so closeableSheet's count reaches
                    // subTemplateSection again. The modifier applies paddingValues to e_2.c, then
                    // goes through q_2.Z with q_2.V and 14, then through d_2.g with
                    // Dimens.spacing.
                    DashboardSections.subTemplateSection(
                        resourceId,
                        0,
                        composerImpl,
                        d_2.g(
                            q_2.Z(d_2.f(androidx.compose.foundation.layout.e_2.c, paddingValues), q_2.V(composerImpl), 14),
                            Dimens.spacing,
                        ),
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            1 -> {
                val scope = slot1 as androidx.compose.foundation.layout.c_2
                val composer = slot2 as l
                var changed = slot3 as Int
                if ((changed and 6) == 0) {
                    // Same first-slot rule as type 0, written with the test the other way round:
                    // g(scope) true gives 4, false gives 2.
                    changed = changed or if ((composer as L0.o_2).g(scope)) 4 else 2
                }
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x13) != 18)) {
                    val windowSizeClass = g_2.f(composerImpl).a
                    // The widest breakpoint is tested first, so a window that passes a(840) gets 4
                    // columns before a(600) is checked; testing 600 first would never yield 4.
                    val maxWidth: Float
                    val columns: Float
                    // Column count grows with the window width breakpoints.
                    if (windowSizeClass.a(840)) {
                        maxWidth = scope.b()
                        columns = 4f
                    } else if (windowSizeClass.a(600)) {
                        maxWidth = scope.b()
                        columns = 3f
                    } else {
                        maxWidth = scope.b()
                        columns = 2f
                    }
                    // For example, a scope.b() of 900 with 4 columns gives 225, and 500 with 2
                    // columns gives 250.
                    val itemWidth = maxWidth / columns
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    val measurePolicy = z_2.a(l0.o_2.g(Dimens.spacing), Y0.c_2.n, composerImpl, 48)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = k_2.q(composerImpl, fillMaxSize)
                    val constructor = x1.k_2.b
                    // i0() here and q(true) at the end bracket one layout node, so every call
                    // between them belongs to that node and the pair must stay matched.
                    composerImpl.i0()
                    // When O is true the node is created through l(constructor); otherwise s0() is
                    // called instead.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key hash is written only when O is true or P() differs from the hash
                    // read earlier, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materializedModifier)
                    // itemWidth sizes the element passed to Oa.b.a, so it takes one column's share
                    // of maxWidth.
                    Oa.b.a(
                        2131231901,
                        null,
                        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.e_2.s(companion, itemWidth), 1.0f),
                        null,
                        v1.q_2.e,
                        0.0f,
                        null,
                        composerImpl,
                        24624,
                        104,
                    )
                    // Uses body1 at normal weight; the text comes from g_2.o, with resourceId as
                    // its second argument.
                    val style = AppTypography.copyWithNormalWeight(
                        (composerImpl.k(AppTypography.LocalTypography) as Typography).body1
                    )
                    cE.RecomposeScopeImplKt.i(
                        g_2.o(2131951764, resourceId, composerImpl), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, style, composerImpl, 0, 0, 65022
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            2 -> {
                val tooltipScope = slot1 as Z5_2
                val composer = slot2 as l
                val changed = slot3 as Int
                // There is no U check, so this call runs every time. Only the first-slot bits of
                // changed reach Ox.d_2.d, combined with 0x6000000; for example, changed 0x1f
                // becomes 0x600000e.
                Ox.d_2.d(
                    tooltipScope, null, 0L, null, 0L, 0L, 0.0f, 0.0f,
                    f_2.e(-337676968, TooltipContentLambda(resourceId, 23, false), composer),
                    composer, (0xe and changed) or 0x6000000, 127
                )
                return Unit
            }
            3 -> {
                val rowScope = slot1 as F0_2
                val composer = slot2 as l
                val changed = slot3 as Int
                val composerImpl = composer as L0.o_2
                // rowScope is never tested, so only 0x11 and 16 are checked. Changed 16 masks to
                // 16, which makes the second argument to U false; changed 17 masks to 17, which
                // makes it true.
                if (composerImpl.U(changed and 1, (changed and 0x11) != 16)) {
                    DashboardSectionTexts.subTemplate(resourceId, 0, composerImpl, null)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            4 -> {
                val visibilityScope = slot1 as a0.z_2
                val composer = slot2 as l
                // The result of the cast is discarded, but the cast still runs, so a slot3 that is
                // not an Int throws ClassCastException.
                slot3 as Int
                // The text from g_2.r(resourceId) is drawn in the caption style, with no skip
                // path.
                val text = g_2.r(resourceId, composer)
                val typographyLocal = AppTypography.LocalTypography
                cE.RecomposeScopeImplKt.i(
                    text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    ((composer as L0.o_2).k(typographyLocal) as Typography).caption, composer, 0, 0, 65534
                )
                return Unit
            }
            5 -> {
                val paddingValues = slot1 as v0_2
                val composer = slot2 as l
                var changed = slot3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as L0.o_2).g(paddingValues)) 2 else 4
                }
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x13) != 18)) {
                    // Same changed handling as type 0, but the padded e_2.c modifier goes straight
                    // to DashboardScreens.content without the q_2.Z and spacing wrappers.
                    DashboardScreens.content(
                        resourceId,
                        0,
                        composerImpl,
                        d_2.f(androidx.compose.foundation.layout.e_2.c, paddingValues),
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            6 -> {
                val rowScope = slot1 as F0_2
                val composer = slot2 as l
                val changed = slot3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x11) != 16)) {
                    // Same body1 style at normal weight as type 1, with the colour taken from
                    // ThemeColors.textColor().
                    val text = g_2.r(resourceId, composerImpl)
                    val style = AppTypography.copyWithNormalWeight(
                        (composerImpl.k(AppTypography.LocalTypography) as Typography).body1
                    )
                    cE.RecomposeScopeImplKt.i(
                        text, null, (composerImpl.k(ThemeColorsLocal.LocalColors) as ThemeColors).textColor(), 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            7 -> {
                val visibilityScope = slot1 as a0.z_2
                val composer = slot2 as l
                slot3 as Int
                val shape = t0.i_2.a
                val colorsLocal = ThemeColorsLocal.LocalColors
                val composerImpl = composer as L0.o_2
                // LocalColors is read twice, once for surface() and once for onSurface(). The
                // content is ComposableSlot variant 10, which holds resourceId.
                val color = (composerImpl.k(colorsLocal) as ThemeColors).surface()
                val contentColor = (composerImpl.k(colorsLocal) as ThemeColors).onSurface()
                app.welletra.S_2.d(
                    androidx.compose.foundation.layout.e_2.b(24f, 0.0f, 2, companion),
                    shape,
                    color,
                    contentColor,
                    0.0f,
                    null,
                    f_2.e(92567958, ComposableSlot(resourceId, 10), composer),
                    composer,
                    1572870,
                    48,
                )
                return Unit
            }
            else -> {
                // Any contentType outside 0 to 7, including negative values, ends up here; slot1
                // must be a String or the cast throws ClassCastException.
                val it = slot1 as String
                val composer = slot2 as l
                val changed = slot3 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 0x11) != 16)) {
                    // resourceId is passed directly as the first argument of Oa.b.a, the same
                    // function type 1 calls with a fixed id.
                    Oa.b.a(this.resourceId, null, null, null, null, 0.0f, null, composerImpl, 48, 124)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
