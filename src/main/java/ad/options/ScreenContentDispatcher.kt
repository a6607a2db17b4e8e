/*
 * Implements a two-argument function that renders one of thirty fixed composable slots. The slot
 * is chosen once at construction by switching_field and runs on every invoke. Each call receives a
 * Compose Composer and an Int of changed flags. Most branches cast the composer to L0.o_2, derive
 * needsUpdate from the two low flag bits, and then either emit their content or call X when U
 * returns false. Content comes from shared helpers: text through cE.w_2.i, icons through B1_2.b,
 * label and card wrappers fed with ScreenLambdas, spinners, and one hand-built layout node. Every
 * branch returns Unit except branch 23, which returns the result of E0.x_2.b.
 */
package ad.options

import dimension.IconSize
import drawables.DrawableIcon
import icons.AppIcons
import nodes.NodeKeys
import progress.Spinner
import progress.SpinnerSize
import resources.Painters
import screens.ScreenLambdas
import sections.Header
import sheets.SheetHeader
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal

/**
 * Composable content slots of the form (composer, changed flags), picked by [switching_field].
 */
class ScreenContentDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch invoke runs. Values 0 through 28 each have their own branch, and every
     * other value, negatives included, runs the else branch. It is set once by either constructor
     * and never reassigned, so one instance renders the same slot on every call.
     */
    val switching_field: Int

    /**
     * Builds a dispatcher for the given branch; for example, ScreenContentDispatcher(9) renders
     * the label wrapper around ScreenLambdas.rowLabel.
     */
    constructor(switching_field: Int) {
        this.switching_field = switching_field
    }

    // The first argument is ignored; only the selector is kept.
    constructor(unused: Int, switching_field: Int) {
        this.switching_field = switching_field
    }

    /**
     * o1 must be a Composer and o2 an Int, and most branches also need the composer to be an
     * L0.o_2. A null or differently typed argument makes one of the casts throw before anything is
     * emitted.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Read once before the branch. Only branches 8, 11, 16, 27 and else use it, each as the
        // base modifier handed to a layout helper or to node materialization.
        val modifier = Y0.o_2.b
        when (this.switching_field) {
            0 -> {
                // Almost every branch repeats this cast-and-check preamble. Only branches 3 and 19
                // skip the L0.o_2 cast, and only 3, 19 and 23 skip the flag check.
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                // needsUpdate is false only when the two low bits of changed are exactly 2. For
                // example, changed = 2 or 6 gives false, while 0, 1 or 3 gives true.
                val needsUpdate = (changed and 3) != 2
                // Only the lowest bit is passed to U, together with needsUpdate. For example,
                // changed = 3 gives changedBit 1 and needsUpdate true, and changed = 2 gives
                // changedBit 0 and needsUpdate false.
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                // When U returns true the text is emitted. Otherwise X is called and nothing else
                // runs for this slot.
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Renders the string from Fg0.g_2.r with captionStyle, obtained by casting the
                    // result of k(TypographyLocal.localTypography) to AppTypography. Among the
                    // text branches, only this one passes a style and the final mask 65534;
                    // branches 4 and 20 pass null and 131070.
                    cE.w_2.i(
                        Fg0.g_2.r(2132083592, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composerImpl.k(TypographyLocal.localTypography) as AppTypography).captionStyle,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                // Branches 1, 5, 7, 15, 17 and 28 emit no content. They call X when U returns
                // false and otherwise return straight away, so they are empty slots that still go
                // through the U check.
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            2 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Header icon with a label from Fg0.g_2.r and IconSize.Medium. Branch 21 draws
                    // the same icon with IconSize.Small and another label, and branch 22 draws it
                    // with no label and no size.
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.headerIcon(), Fg0.g_2.r(2132085536, composerImpl), null, 0L, IconSize.Medium, false,
                        composerImpl, 24576, 44
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            3 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // The incoming flags are cast only so the type is checked; their value is never
                // read. Header.render instead receives updateChangedFlags(1), and this branch
                // makes no U call, so any skipping is left to Header.render.
                o2 as Int
                Header.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
                return Unit
            }

            4 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    cE.w_2.i(
                        Fg0.g_2.r(2132086963, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            5 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            6 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // The icon comes from a fixed DrawableIcon id. Its tint is iconTint() from the
                    // ThemeColors obtained through k(ThemeColorsLocal.localColors); the cast fails
                    // if that lookup yields anything other than ThemeColors.
                    val icon = DrawableIcon(2131232144)
                    val tint = (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).iconTint()
                    com.google.android.gms.internal.measurement.B1_2.b(
                        icon, Fg0.g_2.r(2132084278, composerImpl), null, tint, null, false, composerImpl, 0, 52
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            7 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            8 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Trailing icon with no content description, drawn with the shared modifier
                    // passed through d_2.g with 8. Branch 11 is an exact copy of this branch,
                    // arguments included.
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.trailingIcon(), null, androidx.compose.foundation.layout.d_2.g(modifier, 8), 0L, null,
                        false, composerImpl, 432, 56
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            9 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Hands ScreenLambdas.rowLabel to cB.r0_2.c with flags 6. Branch 12 does the
                    // same with otherRowLabel.
                    cB.r0_2.c(ScreenLambdas.rowLabel, composerImpl, 6)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            10 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Wraps ScreenLambdas.rowCard in S_2.d, using containerColor() from the theme
                    // colors and flags 1572864 with mask 59. Branch 13 is identical except that it
                    // wraps otherRowCard.
                    app.welletra.S_2.d(
                        null, null, (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).containerColor(), 0L,
                        0.0f, null, ScreenLambdas.rowCard, composerImpl, 1572864, 59
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            11 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.trailingIcon(), null, androidx.compose.foundation.layout.d_2.g(modifier, 8), 0L, null,
                        false, composerImpl, 432, 56
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            12 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    cB.r0_2.c(ScreenLambdas.otherRowLabel, composerImpl, 6)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            13 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    app.welletra.S_2.d(
                        null, null, (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).containerColor(), 0L,
                        0.0f, null, ScreenLambdas.otherRowCard, composerImpl, 1572864, 59
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            14 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Leading icon with no description and no size, flags 48 and mask 60. Branch
                    // 22 passes the same arguments for the header icon, and branch 26 does so for
                    // the action icon with a literal label.
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.leadingIcon(), null, null, 0L, null, false, composerImpl, 48, 60
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            15 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            16 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Box layout node holding a single icon
                    val measurePolicy = l0.u_2.d(Y0.c_2.e, false)
                    // The property P is read before i0 runs. Later, the value is compared with
                    // what P() returns and is also handed to NodeKeys.update.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, modifier)
                    val constructor = x1.k_2.b
                    // This i0 call is paired with the q(true) at the end of the branch, and the
                    // icon call sits between them. The same pairing appears in both node blocks of
                    // ShippingCardContent.
                    composerImpl.i0()
                    // Exactly one of l(constructor) or s0 runs per pass, chosen by O.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.s0()
                    }
                    // The writes through L0.w_2.w go in a fixed order: measurePolicy under
                    // x1.k_2.f, then locals under e, then the key hash through NodeKeys.update
                    // with g, then the materialized modifier under d. Every node block in these
                    // files uses this same order.
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    // NodeKeys.update runs when O is true or when P() differs from the keyHash
                    // captured above, and is skipped otherwise.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        NodeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // Centered icon with IconSize.Medium and no description, emitted after all
                    // node writes and before q(true).
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.centerIcon(), null, null, 0L, IconSize.Medium, false, composerImpl, 24624, 44
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            17 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            18 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Uses the same size, flags 24624 and mask 44 as the centered icon in branch
                    // 16, but draws a fixed DrawableIcon and has no surrounding node.
                    val size = IconSize.Medium
                    com.google.android.gms.internal.measurement.B1_2.b(
                        DrawableIcon(2131232350), null, null, 0L, size, false, composerImpl, 24624, 44
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            19 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // As in branch 3, the flags argument is only type-checked. SheetHeader.render
                // receives updateChangedFlags(1), and no U call guards it here.
                o2 as Int
                SheetHeader.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer)
                return Unit
            }

            20 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Same call shape as branch 4, with a different string from Fg0.g_2.r and a
                    // null style.
                    cE.w_2.i(
                        Fg0.g_2.r(2132090726, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            21 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    val icon = AppIcons.headerIcon()
                    // Besides the label string, IconSize.Small here instead of Medium is the only
                    // difference from branch 2.
                    val size = IconSize.Small
                    com.google.android.gms.internal.measurement.B1_2.b(
                        icon, Fg0.g_2.r(2132086907, composerImpl), null, 0L, size, false, composerImpl, 24576, 44
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            22 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.headerIcon(), null, null, 0L, null, false, composerImpl, 48, 60
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            23 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // This branch reads no changed bits and never calls U or X. It calls e0 with a
                // fixed key, then E0.x_2.b, then q(false), and hands back the value from E0.x_2.b
                // instead of Unit.
                o2 as Int
                val composerImpl = composer as L0.o_2
                composerImpl.e0(2011269343)
                val insets = E0.x_2.b(composerImpl)
                // Comes after E0.x_2.b and pairs with the e0 call above. The result is held in
                // insets so it can be returned once q has run.
                composerImpl.q(false)
                return insets
            }

            24 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Branches 24 and 25 are identical: each calls Spinner.show with 0, 3, 0L and
                    // a null last argument.
                    Spinner.show(0, 3, 0L, composerImpl, null)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            25 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    Spinner.show(0, 3, 0L, composerImpl, null)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            26 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // The label is the literal "Localized description" rather than a string looked
                    // up through Fg0.g_2.r.
                    com.google.android.gms.internal.measurement.B1_2.b(
                        AppIcons.actionIcon(), "Localized description", null, 0L, null, false, composerImpl, 48, 60
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            27 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // Draws nothing itself. It passes the shared modifier through e_2.p with
                    // SpinnerSize.width and SpinnerSize.height, then hands the result to l0.u_2.a
                    // with flags 6.
                    l0.u_2.a(
                        androidx.compose.foundation.layout.e_2.p(modifier, SpinnerSize.width, SpinnerSize.height),
                        composerImpl, 6
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            28 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (!composerImpl.U(changedBit, needsUpdate)) {
                    composerImpl.X()
                }
                return Unit
            }

            else -> {
                // Handles any switching_field outside 0..28. For example, 29 or -1 both land here.
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = o2 as Int
                val needsUpdate = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    val sized = androidx.compose.foundation.layout.e_2.o(modifier, 16)
                    // Draws a painter from Painters.painter, labeled through Fg0.g_2.r, with the
                    // shared modifier passed through e_2.o with 16. It calls B1_2.c, whereas every
                    // other icon branch calls B1_2.b.
                    com.google.android.gms.internal.measurement.B1_2.c(
                        Painters.painter(2131232064, 0, composerImpl), Fg0.g_2.r(2132082966, composerImpl), sized, 0L,
                        null, composerImpl, 384, 24
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
