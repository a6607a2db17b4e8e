/*
 * Renders one of many composable content blocks behind a single two-argument function object, and
 * the constructor index fixes which block runs. Each call casts its first argument to the Compose
 * Composer and its second to an Int bit mask, derives two values from that mask and hands them to
 * composer.U. A true result draws the chosen block's text, icons, images, preview items or search
 * field, and a false result calls composer.X instead. Two blocks build a layout node step by step
 * and emit children inside it, and the fallback block keeps one callback object in the composer
 * across calls. Every call returns Unit.
 */
package app.ui.screens4

import crash.CrashReporter
import app.carousel.Dimens
import design.Images
import handlers.CallbackLambda
import iconset.AppIcons
import inputs.TextFields
import adoptions.ui2.DisplayMode
import preview.PreviewComposables
import com.fenlelia.spark.components.icons.IconSize
import spacing.Spacers
import theme.AppColors
import theme.AppShapes
import ui.theme.AppTypography
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals
import tracking.Features

/**
 * lambdaIndex is read on every invoke and never changes, so one instance always renders the same
 * block. Values 0 to 28 map to their own branches, and any other value, including negative ones,
 * reaches the search field in the else branch.
 */
class ComposeContentLambda(
    val lambdaIndex: Int,
) : kotlin.jvm.functions.Function2 {

    /**
     * Both arguments are untyped. A composerArg that is not both a Composer and an L0.o_2 fails
     * the casts below with a ClassCastException, and a null or non-Int changedArg fails the Int
     * cast. In both cases no branch runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = (composerArg as androidx.compose.runtime.Composer) as L0.o_2
        val changed = changedArg as Int
        // Only the two low bits decide shouldRun. changed = 2 gives shouldRun false and flags 0,
        // changed = 3 gives 3 and 3 = 3, so shouldRun true and flags 1, and changed = 0 gives
        // shouldRun true and flags 0. changed = 6 behaves like 2, because 6 and 3 = 2.
        val shouldRun = (changed and 3) != 2
        val flags = changed and 1
        // Every branch has the same shape: the pair derived from the mask goes to composer.U,
        // content is emitted only when it returns true, and otherwise composer.X is called and
        // nothing is drawn.
        when (lambdaIndex) {
            0 -> {
                if (composer.U(flags, shouldRun)) {
                    val modifier = Y0.o_2.b
                    // The row's own modifier adds 1.0f through e_2.d. The text below starts again
                    // from the plain base modifier, so it does not carry that 1.0f setting.
                    val rowModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val measurePolicy = l0.C0_2.a(l0.o_2.e, Y0.c_2.k, composer, 54)
                    // compoundKeyHash is the composer.P property, captured before the node is set
                    // up. At the hash check it is compared with the result of the composer.P()
                    // call, which is a separate member.
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, rowModifier)
                    val constructor = x1.k_2.b
                    // Emits the row's layout node, then applies measure policy, locals and modifier
                    composer.i0()
                    // composer.O decides between building the node from constructor via composer.l
                    // and calling composer.s0, and exactly one of the two runs after each i0.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompoundHash = x1.k_2.g
                    // The hash setter runs when composer.O is true or when composer.P() no longer
                    // equals the value captured earlier. On a later pass with an unchanged hash,
                    // Bg.A_2.z is skipped.
                    if (composer.O || composer.P() != compoundKeyHash) {
                        Bg.A_2.z(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // The text is emitted after the node setup and before composer.q(true), the
                    // same order the column in branch 12 uses for its children.
                    val textModifier = androidx.compose.foundation.layout.d_2.g(modifier, Dimens.padding)
                    val text = Fg0.g_2.r(2132086303, composer)
                    // The body style goes through TypographyLocals.emphasized here, whereas branch
                    // 2 uses the body style unchanged with the secondary text color.
                    val style = TypographyLocals.emphasized(
                        (composer.k(TypographyLocals.localTypography) as AppTypography).body
                    )
                    cE.w_2.i(
                        text, textModifier, (composer.k(ColorLocals.localColors) as AppColors).titleText(), 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                    )
                    // Each composer.i0() in this file is matched by one composer.q(true) later in
                    // the same branch, so adding or removing one of them alone breaks that
                    // pairing.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            1 -> {
                if (composer.U(flags, shouldRun)) {
                    // The content description here is the literal "Fermer", while branch 3 loads
                    // its text through Fg0.g_2.r. The icon gets 16f here and 24f there.
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.close(), "Fermer", androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 16f), 0L,
                        null, false, composer, 432, 56
                    )
                } else {
                    composer.X()
                }
            }
            2 -> {
                if (composer.U(flags, shouldRun)) {
                    // Modifiers are built inside out: d_2.g with 16f is applied to the base first,
                    // and e_2.d with 1.0f then wraps that result.
                    val modifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, 16f), 1.0f
                    )
                    val text = Fg0.g_2.r(2132088035, composer)
                    val style = (composer.k(TypographyLocals.localTypography) as AppTypography).body
                    cE.w_2.i(
                        text, modifier, (composer.k(ColorLocals.localColors) as AppColors).secondaryText(), 0L, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                } else {
                    composer.X()
                }
            }
            3 -> {
                if (composer.U(flags, shouldRun)) {
                    val modifier = androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 24f)
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.close(), Fg0.g_2.r(2132089338, composer), modifier, 0L, null, false, composer,
                        384, 56
                    )
                } else {
                    composer.X()
                }
            }
            4 -> {
                if (composer.U(flags, shouldRun)) {
                    // No remembering wraps this call, so logFeature runs on every pass where
                    // composer.U returns true, not only the first.
                    CrashReporter.logFeature(Features.main, composer, 6)
                } else {
                    composer.X()
                }
            }
            5 -> {
                if (composer.U(flags, shouldRun)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132087069, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.X()
                }
            }
            6 -> {
                if (composer.U(flags, shouldRun)) {
                    val style = (composer.k(TypographyLocals.localTypography) as AppTypography).caption
                    // This call has the same shape as branch 5, except that a caption style is
                    // passed and the final integer differs.
                    cE.w_2.i(
                        Fg0.g_2.r(2132090825, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65534
                    )
                } else {
                    composer.X()
                }
            }
            7 -> {
                if (composer.U(flags, shouldRun)) {
                    val modifier = androidx.compose.foundation.layout.e_2.w(
                        androidx.compose.foundation.layout.e_2.s(Y0.o_2.b, 68f), 3f
                    )
                    // Each mode array goes through Rd0.r_2.c and then If0.i_2.b.e before it
                    // reaches the preview call. Branches 7 and 11 both use FULL then HALF, but
                    // they pass the modes to different preview functions.
                    val modes = arrayOf(DisplayMode.FULL, DisplayMode.HALF)
                    PreviewComposables.displayModeRow(54, 0, If0.i_2.b.e(Rd0.r_2.c(modes)), composer, modifier)
                } else {
                    composer.X()
                }
            }
            8 -> {
                if (composer.U(flags, shouldRun)) {
                    val modes = arrayOf(DisplayMode.FULL)
                    PreviewComposables.displayModeCard(390, 2, If0.i_2.b.e(Rd0.r_2.c(modes)), composer, null, null)
                } else {
                    composer.X()
                }
            }
            9 -> {
                if (composer.U(flags, shouldRun)) {
                    PreviewComposables.placeholder(
                        androidx.compose.foundation.layout.e_2.s(Y0.o_2.b, 120f), composer, 54
                    )
                } else {
                    composer.X()
                }
            }
            10 -> {
                if (composer.U(flags, shouldRun)) {
                    // Duplicate entries are kept as given: this list receives FULL twice, and the
                    // row in branch 12 receives FULL, FULL, HALF.
                    val modes = arrayOf(DisplayMode.FULL, DisplayMode.FULL)
                    PreviewComposables.displayModeList(If0.i_2.b.e(Rd0.r_2.c(modes)), null, composer, 6)
                } else {
                    composer.X()
                }
            }
            11 -> {
                if (composer.U(flags, shouldRun)) {
                    val modes = arrayOf(DisplayMode.FULL, DisplayMode.HALF)
                    PreviewComposables.displayModeList(If0.i_2.b.e(Rd0.r_2.c(modes)), null, composer, 6)
                } else {
                    composer.X()
                }
            }
            12 -> {
                if (composer.U(flags, shouldRun)) {
                    val modifier = Y0.o_2.b
                    // Unlike the row in branch 0, this column applies padding through d_2.g with
                    // 8f to its own modifier, and its measure policy is built with 0 instead of
                    // 54.
                    val columnModifier = androidx.compose.foundation.layout.d_2.g(modifier, 8f)
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, columnModifier)
                    val constructor = x1.k_2.b
                    // Emits the column's layout node, then applies measure policy, locals and modifier
                    composer.i0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompoundHash = x1.k_2.g
                    if (composer.O || composer.P() != compoundKeyHash) {
                        Bg.A_2.z(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // The divider-colored bar is sized from the base modifier with 6f and then
                    // 0.2f and shaped with the pill shape from ShapeLocals. It is emitted before
                    // the spacer and the row, so it comes first among the column's children.
                    l0.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            Ot.l.d(
                                androidx.compose.foundation.layout.e_2.d(
                                    androidx.compose.foundation.layout.e_2.f(modifier, 6f), 0.2f
                                ),
                                (composer.k(ShapeLocals.localShapes) as AppShapes).pill
                            ),
                            (composer.k(ColorLocals.localColors) as AppColors).divider(),
                            f1.P_2.a
                        ),
                        composer,
                        0
                    )
                    val spacing = Dimens.spacing
                    // Dimens.spacing is read once and passed along with l0.C.a to
                    // Spacers.vertical, which separates the bar from the mode row.
                    Spacers.vertical(l0.C.a, spacing, composer, 6)
                    val modes = arrayOf(DisplayMode.FULL, DisplayMode.FULL, DisplayMode.HALF)
                    PreviewComposables.displayModeRow(6, 2, If0.i_2.b.e(Rd0.r_2.c(modes)), composer, null)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            13 -> {
                if (composer.U(flags, shouldRun)) {
                    PreviewComposables.smallBadge(
                        androidx.compose.foundation.layout.e_2.p(Y0.o_2.b, 70f, 40f), null, null, composer, 54, 4
                    )
                } else {
                    composer.X()
                }
            }
            14 -> {
                if (composer.U(flags, shouldRun)) {
                    PreviewComposables.previewTile(
                        6, 62, 0L, composer,
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.e_2.s(
                                androidx.compose.foundation.layout.e_2.i(Y0.o_2.b, 80f), 140f
                            ),
                            0.0f, 0.0f, 0.0f, 38f, 7
                        ),
                        null, null, false
                    )
                } else {
                    composer.X()
                }
            }
            15 -> {
                if (composer.U(flags, shouldRun)) {
                    // The accent color is passed through ColorLocals.resolveColor before use,
                    // unlike branches 17, 19 and 20, which use accent() directly.
                    val color = ColorLocals.resolveColor(
                        (composer.k(ColorLocals.localColors) as AppColors).accent(), composer
                    )
                    val radius = 6f
                    // Only the top corners are rounded
                    val shape = t0.i_2.c(radius, radius, 0.0f, 0.0f, 12)
                    // The background with color and shape is applied to the base first, and e_2.p
                    // then sets 85f and Dimens.tabHeight on that result.
                    l0.u_2.a(
                        androidx.compose.foundation.layout.e_2.p(
                            androidx.compose.foundation.a_2.b(Y0.o_2.b, color, shape), 85f, Dimens.tabHeight
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.X()
                }
            }
            16 -> {
                // Branches 16, 18, 23, 26 and 28 emit no content when composer.U returns true.
                // Only the false case does anything, by calling composer.X.
                if (!composer.U(flags, shouldRun)) {
                    composer.X()
                }
            }
            17 -> {
                if (composer.U(flags, shouldRun)) {
                    // The size comes from IconSize.Medium and the tint from the accent color, and
                    // no modifier is passed (null).
                    val size = IconSize.Medium
                    val icon = AppIcons.close()
                    val tint = (composer.k(ColorLocals.localColors) as AppColors).accent()
                    com.google.android.gms.internal.measurement.B1_2.b(
                        icon, Fg0.g_2.r(2132084538, composer), null, tint, size, false, composer, 24576, 36
                    )
                } else {
                    composer.X()
                }
            }
            18 -> {
                if (!composer.U(flags, shouldRun)) {
                    composer.X()
                }
            }
            19 -> {
                if (composer.U(flags, shouldRun)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132084526, composer), null,
                        (composer.k(ColorLocals.localColors) as AppColors).accent(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                } else {
                    composer.X()
                }
            }
            20 -> {
                if (composer.U(flags, shouldRun)) {
                    val style = (composer.k(TypographyLocals.localTypography) as AppTypography).button
                    // This call matches branch 19 except that it adds the button style and ends
                    // with a different final integer.
                    cE.w_2.i(
                        Fg0.g_2.r(2132084525, composer), null,
                        (composer.k(ColorLocals.localColors) as AppColors).accent(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                } else {
                    composer.X()
                }
            }
            21 -> {
                if (composer.U(flags, shouldRun)) {
                    // Branches 21 and 24 are identical, as are branches 22 and 25: the same
                    // drawable, and the same title-styled text with 3 in the same argument
                    // position.
                    Images.drawable(2131231527, 0, 0, composer)
                } else {
                    composer.X()
                }
            }
            22 -> {
                if (composer.U(flags, shouldRun)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132084681, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
                        null, (composer.k(TypographyLocals.localTypography) as AppTypography).title, composer, 0, 0,
                        65022
                    )
                } else {
                    composer.X()
                }
            }
            23 -> {
                if (!composer.U(flags, shouldRun)) {
                    composer.X()
                }
            }
            24 -> {
                if (composer.U(flags, shouldRun)) {
                    Images.drawable(2131231527, 0, 0, composer)
                } else {
                    composer.X()
                }
            }
            25 -> {
                if (composer.U(flags, shouldRun)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132084681, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
                        null, (composer.k(TypographyLocals.localTypography) as AppTypography).title, composer, 0, 0,
                        65022
                    )
                } else {
                    composer.X()
                }
            }
            26 -> {
                if (!composer.U(flags, shouldRun)) {
                    composer.X()
                }
            }
            27 -> {
                if (composer.U(flags, shouldRun)) {
                    // This call has the same shape as branch 5 and differs only in the text that
                    // is looked up.
                    cE.w_2.i(
                        Fg0.g_2.r(2132086562, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.X()
                }
            }
            28 -> {
                if (!composer.U(flags, shouldRun)) {
                    composer.X()
                }
            }
            else -> {
                if (composer.U(flags, shouldRun)) {
                    // Here padding of 16f is applied after e_2.d with 1.0f, the reverse of the
                    // order used in branch 2.
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f), 16f
                    )
                    // Remembered callback, created only on first composition
                    var callback = composer.P()
                    // Composer.Empty marks a slot with nothing stored. Only in that case is a new
                    // CallbackLambda(2) built and handed to composer.p0, so later passes pass
                    // searchField the same object instead of a fresh one.
                    if (callback === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        callback = CallbackLambda(2)
                        composer.p0(callback)
                    }
                    // The stored value is cast to Function0, so anything else read from that slot
                    // fails here with a ClassCastException. The field is given the empty string ""
                    // as its starting text.
                    TextFields.searchField(
                        callback as kotlin.jvm.functions.Function0, "", modifier, null, null, null, false, null, null, false, null,
                        composer, 1573302, 4024
                    )
                } else {
                    composer.X()
                }
            }
        }
        // Every branch falls through to this return, so callers always get Unit, whether content
        // was drawn or skipped.
        return kotlin.Unit.INSTANCE
    }
}
