/*
 * Implements a three-argument composable function with two branches, fixed by which constructor
 * built the instance. Each branch receives a scope or padding object, a Composer and an Int of
 * changed flags, checks the flags with U, and then either builds one layout node or calls X. Both
 * node blocks follow the same order: read P, call i0, run l or s0, write measure policy, locals,
 * key hash and modifier, emit the children, and end with q(true). value goes to
 * AnnotatedStrings.annotated in branch 0 and is the input of a remembered ContentMeasurePolicy in
 * the else branch.
 */
package ad.options

import dimens.Spacing
import measure.ContentMeasurePolicy
import nodes.NodeKeys
import resources.AnnotatedStrings
import shipping.ShippingLambdas
import spacers.ColumnSpacers
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal

/**
 * Composable content with a receiver slot, picked by [switching_field]:
 * 0 is a scrolling column for padded screen content, 1 is the body of a shipping card.
 */
class ShippingCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructor that was chosen: 1 for (value, content) and 0 for (content,
     * value). invoke runs branch 0 for 0 and the else branch for anything else.
     */
    val switching_field: Int
    val value: Int
    /**
     * The caller's content lambda. It is invoked with flags 0 between the node's setup and its
     * q(true) in both branches.
     */
    val content: androidx.compose.runtime.internal.ComposableLambda

    /**
     * Argument order alone decides the branch. ShippingCardContent(5, lambda) selects the card
     * body, while ShippingCardContent(lambda, 5) selects branch 0.
     */
    constructor(value: Int, content: androidx.compose.runtime.internal.ComposableLambda) {
        switching_field = 1
        this.value = value
        this.content = content
    }

    constructor(content: androidx.compose.runtime.internal.ComposableLambda, value: Int) {
        switching_field = 0
        this.content = content
        this.value = value
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (this.switching_field) {
            0 -> {
                val paddingValues = o1 as l0.v0_2
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // When both bits under mask 6 are clear, the result of g(paddingValues) is folded
                // in, adding 4 if it is true and 2 if it is false. For example, changed = 0 with g
                // false becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                // needsUpdate is false only when changed and 0x13 equals 18. Continuing the
                // example, 2 gives needsUpdate true, whereas changed = 18 gives false and leads to
                // X.
                val needsUpdate = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    // The node's modifier starts from Y0.o_2.b, is padded by paddingValues through
                    // d_2.f, and is then passed to Z together with V(composerImpl) and 14.
                    val scrollModifier = cG.q_2.Z(
                        androidx.compose.foundation.layout.d_2.f(Y0.o_2.b, paddingValues), cG.q_2.V(composerImpl), 14
                    )
                    val horizontal = Y0.c_2.n
                    val measurePolicy = l0.z_2.a(l0.o_2.c, horizontal, composerImpl, 48)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, scrollModifier)
                    val constructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        NodeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    val topSpace = Spacing.top
                    val columnScope = l0.C.a
                    // The children run in a fixed order: a Spacing.top spacer, the caller's
                    // content, a Spacing.bottom spacer, and then the annotated text. Moving a call
                    // moves its output within the node.
                    ColumnSpacers.space(columnScope, topSpace, composerImpl, 6)
                    this.content.invoke(composerImpl, 0)
                    ColumnSpacers.space(columnScope, Spacing.bottom, composerImpl, 6)
                    val text = AnnotatedStrings.annotated(this.value, 0, composerImpl)
                    val style = (composerImpl.k(TypographyLocal.localTypography) as AppTypography).bodyStyle
                    // Shows the text from AnnotatedStrings.annotated(value) using bodyStyle and
                    // the theme's textColor().
                    cE.w_2.j(
                        text, null, (composerImpl.k(ThemeColorsLocal.localColors) as ThemeColors).textColor(), 0L, 0L,
                        0, 0L, 0, false, 0, 0, null, null, style, composerImpl, 0, 0, 131066
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            else -> {
                val leading = ShippingLambdas.cardLeading
                val cardScope = o1 as l0.B_2
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // Uses mask 0x11 against 16. changed = 16 leads to X, while 17 or 0 renders.
                val needsUpdate = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedBit, needsUpdate)) {
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    val value = this.value
                    // The ContentMeasurePolicy(value, 1) is rebuilt and stored with p0 only when
                    // e(value) returns true or P() returns the empty marker. Otherwise the stored
                    // instance is reused.
                    val valueChanged = composerImpl.e(value)
                    var remembered = composerImpl.P()
                    if (valueChanged || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = ContentMeasurePolicy(value, 1)
                        composerImpl.p0(remembered)
                    }
                    // The cast fails if the stored slot holds anything other than collections.Y_2.
                    val measurePolicy = remembered as collections.Y_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, fillWidth)
                    val constructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        NodeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    // leading is emitted before the caller's content, so its output comes first
                    // inside the node.
                    leading.invoke(composerImpl, 0)
                    this.content.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
