/*
 * Bundles three-argument slot callbacks, with variant picking one of fourteen branches. o2 is the
 * composer in every branch, o3 is the changed mask in all but 8 and 9, and only the else branch
 * reads o1. Branches 0, 4, 5 and 6 emit nothing and only call X when U rejects the mask, while 1,
 * 2, 3 and 7 show an ActionButton that differs only by its AppBarIcons icon. Branches 8 and 9
 * return a spec instead of Unit, and 10, 11 and 12 build text, an indicator inside a box and
 * padded modifier content. The else branch shows a snackbar.
 */
package app.dispatch5

import E0.O4_2
import E0.O5_2

import androidx.compose.runtime.RecomposeScopeImplKt

import actions.ClickAction
import app.snackbar.Buttons
import content.ModifierContent
import design.Dimensions
import home.HomeDependencies
import indicator.Indicators
import semantics.SemanticsBlock
import sdk.Snackbars
import uihelpers.ComposerUpdates

/**
 * Every branch ends in its own return, so no path leaves the when without a value.
 */
class ComposeSlotLambda(
    @JvmField val variant: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * The HomeDependencies argument is not stored, and this constructor always selects branch 12.
     */
    constructor(navigators: HomeDependencies) : this(12)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        when (variant) {
            0 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                // Mask example: changed = 16 gives (16 and 0x11) == 16, so the second argument is
                // false; changed = 0 or 17 gives true.
                if (!composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.X()
                }
                return Unit
            }
            1 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // When P() yields the Empty sentinel, a ClickAction(5) is made and given to
                    // p0; any other result from P() is cast and used as the click handler.
                    var onClick = composer.P()
                    if (onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = ClickAction(5)
                        composer.p0(onClick)
                    }
                    // 196614 and 30 are fixed Int arguments shared by branches 1, 2, 3 and 7,
                    // where the icon is the only difference.
                    Buttons.ActionButton(onClick as () -> Unit, null, false, null, null, AppBarIcons.mediumTopAppBarIcon, composer, 196614, 30)
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.P()
                    if (onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = ClickAction(5)
                        composer.p0(onClick)
                    }
                    Buttons.ActionButton(onClick as () -> Unit, null, false, null, null, AppBarIcons.largeTopAppBarIcon, composer, 196614, 30)
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.P()
                    if (onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = ClickAction(5)
                        composer.p0(onClick)
                    }
                    Buttons.ActionButton(onClick as () -> Unit, null, false, null, null, AppBarIcons.centerAlignedTopAppBarIcon, composer, 196614, 30)
                } else {
                    composer.X()
                }
                return Unit
            }
            4 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (!composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.X()
                }
                return Unit
            }
            5 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (!composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (!composer.U(changed and 1, (changed and 0x11) != 16)) {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.P()
                    if (onClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = ClickAction(5)
                        composer.p0(onClick)
                    }
                    Buttons.ActionButton(onClick as () -> Unit, null, false, null, null, AppBarIcons.topAppBarIcon, composer, 196614, 30)
                } else {
                    composer.X()
                }
                return Unit
            }
            8 -> {
                val composer = o2 as L0.o_2
                // Branches 8 and 9 differ only in the key given to e0; e0 runs before the spec is
                // built and q(false) after it.
                composer.e0(128634455)
                val spec = b0.f_2.s(0.0f, 7, null)
                composer.q(false)
                // The spec itself is returned, so a caller of this branch gets a value rather than
                // Unit.
                return spec
            }
            9 -> {
                val composer = o2 as L0.o_2
                composer.e0(-858499567)
                val spec = b0.f_2.s(0.0f, 7, null)
                composer.q(false)
                return spec
            }
            10 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The text is the fixed literal Inc, and the trailing 6, 0 and 131070 are
                    // fixed Int arguments.
                    O5_2.b("Inc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.X()
                }
                return Unit
            }
            11 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // Inlined box layout with the indicator centered in it
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.c,
                        Dimensions.spacing
                    )
                    // l0.u_2.d gets Y0.c_2.e and false, and its result is the policy written
                    // through f below.
                    val measurePolicy = l0.u_2.d(Y0.c_2.e, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, modifier)
                    val factory = x1.k_2.b
                    composer.i0()
                    // The node sequence matches branch 0 of ComposeContentLambda: l with the
                    // factory when O is true, s0 otherwise, then writes through f and e, the
                    // conditional hash update, and d.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        ComposerUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.d, materialized)
                    // The indicator runs after the modifier is written through d and before
                    // q(true).
                    Indicators.Indicator(0, 3, 0L, composer, null)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            12 -> {
                val changed = o3 as Int
                val composer = o2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // fullWidth is built with 1.0f, then wrapped by d_2.k with spacing as its
                    // third argument and by d_2.i with spacing as its first.
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    val spacing = Dimensions.spacing
                    val padded = androidx.compose.foundation.layout.d_2.i(
                        spacing, 0.0f, 2,
                        androidx.compose.foundation.layout.d_2.k(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                    )
                    // The same Empty check as the buttons applies: SemanticsBlock(11) is created
                    // and passed to p0 only when P() yields the sentinel.
                    var semanticsBlock = composer.P()
                    if (semanticsBlock === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semanticsBlock = SemanticsBlock(11)
                        composer.p0(semanticsBlock)
                    }
                    // E1.o_2.b gets the padded modifier, false and the semantics block, and its
                    // result is wrapped by ModifierContent with variant 1.
                    val modifier = E1.o_2.b(padded, false, semanticsBlock as (Any?) -> Unit)
                    val content = ModifierContent(modifier, 1)
                    // A new ComposableLambda with key -95672693 is built around the content on
                    // each call and invoked at once with 0.
                    androidx.compose.runtime.internal.ComposableLambda(content, true, -95672693).invoke(composer, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                val snackbarData = o1 as O4_2
                var changed = o3 as Int
                val composer = o2 as L0.o_2
                // The bits under mask 6 are filled in only when the caller left them clear: if g
                // returns true, 4 is added, and otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(snackbarData)) 4 else 2)
                }
                // Example: changed 0 with g true becomes 4, and (4 and 0x13) = 0 != 18, so the
                // snackbar is shown; changed 18 gives 18 == 18 and goes to X.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bits within 0xe are forwarded, so 4 stays 4 while bit 0 and the
                    // bits from 16 up are dropped.
                    Snackbars.Snackbar(snackbarData, null, composer, changed and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
