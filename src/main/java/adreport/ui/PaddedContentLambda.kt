/*
 * Renders one Compose content lambda whose layout is chosen by kind, with number, first and second
 * captured as its data. Kinds 0 and 1 emit a column holding an illustration picked by number, a
 * spacer, then an optional title and an optional subtitle in the secondary-text colour. Kind 1
 * also applies the incoming inner padding first. Kind 2 builds a kind-3 instance of this same
 * class and hands it to PaddedLayouts.PaddedBox. Kind 3 lays out a full-width image, a title and a
 * muted description, and any other kind forwards an index, an item list and a scale value to a
 * stored content lambda.
 */
package adreport.ui

import app.carousel.Dimens
import app.ui.compose12.Icon2
import app.ui.compose15.PaddedLayouts
import ui.theme.AppTypography
import app.ui.theme.ColorLocals
import ui.theme.ThemeColors
import app.ui.theme.TypographyLocals
import app.ui2.ComposeUtils
import app.ui4.ScaleValues

/**
 * kind selects the branch in invoke. For kinds 0 to 3, first and second hold the title and
 * subtitle or description strings. For every other kind they hold the content lambda and the item
 * list. number is the illustration argument in kinds 0 and 1, is passed through in kind 2, is the
 * image argument in kind 3 and is the index otherwise.
 */
class PaddedContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val number: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always builds kind 2, the padded-box branch.
     */
    constructor(number: Int, title: String?, subtitle: String?) : this(2, number, title, subtitle)

    /**
     * Always builds kind 4, which has no branch of its own and so runs the else branch of invoke.
     */
    constructor(content: androidx.compose.runtime.internal.ComposableLambda, number: Int, items: kotlinx.collections.immutable.ImmutableList<*>) : this(4, number, content, items)

    /**
     * The only constructor with a free kind, so kinds 0, 1 and 3 are reachable only through it. A
     * kind above 3 reaches the else branch, which requires first to be a ComposableLambda and
     * second an ImmutableList.
     */
    constructor(title: String?, number: Int, kind: Int, subtitle: String?) : this(kind, number, title, subtitle)

    /**
     * Each branch returns Unit. p2 is always cast to the composer and p3 to the Int changed flags,
     * while p1 is a scope, the inner padding or a Boolean, depending on kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val title = first as String?
                val subtitle = second as String?
                p1 as l0.v0_2
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 clear. For
                // example, changed 16 goes to composer.X, while 0 or 17 emit the column.
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    // The same spacing value feeds both arguments of the padding call and the
                    // spacer under the illustration.
                    val padding = Dimens.spacing
                    val modifier = androidx.compose.foundation.layout.d_2.h(Y0.o_2.b, padding, padding)
                        .n(androidx.compose.foundation.layout.e_2.c)
                    // Column layout node: measure policy, locals, key hash and modifier
                    val measurePolicy = l0.z_2.a(l0.o_2.e, Y0.c_2.n, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    // composer.O chooses between l(nodeFactory) and s0(). The same flag also
                    // forces the key-hash setter below, so the hash is written whenever O is true
                    // or the stored value differs from compositeKeyHash.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.b(composer.P(), compositeKeyHash)) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // number is read only here in this branch, to pick the illustration.
                    Icon2.Illustration(Ge.g_2.A(this.number, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    ComposeUtils.VerticalSpacer(l0.C.a, padding, composer, 6)
                    // Each e0 call is matched by exactly one q(false). The title's q(false) sits
                    // inside its branch, while the single q(false) after the subtitle if serves
                    // whichever subtitle branch ran. Keep this pairing, and the q(true) after it,
                    // when adding or moving children.
                    if (title == null) {
                        // The null and non-null branches pass distinct keys that differ by one, as
                        // do the subtitle branches.
                        composer.e0(819474502)
                        composer.q(false)
                    } else {
                        composer.e0(819474503)
                        val style = (composer.k(TypographyLocals.LocalTypography) as AppTypography).bodyStrong
                        // Title and subtitle share the secondaryText colour and differ only in
                        // style: bodyStrong here, body for the subtitle.
                        cE.w_2.i(
                            title, null, (composer.k(ColorLocals.LocalColors) as ThemeColors).secondaryText(), 0L, null,
                            null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                        )
                        composer.q(false)
                    }
                    if (subtitle == null) {
                        composer.e0(819785928)
                    } else {
                        composer.e0(819785929)
                        val style = (composer.k(TypographyLocals.LocalTypography) as AppTypography).body
                        cE.w_2.i(
                            subtitle, null, (composer.k(ColorLocals.LocalColors) as ThemeColors).secondaryText(), 0L,
                            null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Same column as kind 0, but p1 is read as the inner padding, which contributes change
            // bits and wraps the modifier.
            1 -> {
                val title = first as String?
                val subtitle = second as String?
                val innerPadding = p1 as l0.v0_2
                var changed = p3 as Int
                // When neither bit 1 nor bit 2 is set, one is filled in from
                // composer.g(innerPadding): 4 if it returns true, 2 otherwise. Changed 0 becomes 4
                // or 2, while changed 6 is left as it is.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(innerPadding)) 4 else 2)
                }
                val composer = p2 as L0.o_2
                // (changed and 0x13) != 18 is false only for the pattern 0x12. For example,
                // changed 18 goes to composer.X, while 2 or 4 from the fill-in above proceed.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The inner padding goes on first, then the shared spacing, then the e_2.c
                    // call, so the spacing adds to the inner padding.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.f(Y0.o_2.b, innerPadding)
                    val padding = Dimens.spacing
                    val modifier = androidx.compose.foundation.layout.d_2.h(paddedModifier, padding, padding)
                        .n(androidx.compose.foundation.layout.e_2.c)
                    // Column layout node: measure policy, locals, key hash and modifier
                    val measurePolicy = l0.z_2.a(l0.o_2.e, Y0.c_2.n, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.b(composer.P(), compositeKeyHash)) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    Icon2.Illustration(Ge.g_2.A(this.number, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    ComposeUtils.VerticalSpacer(l0.C.a, padding, composer, 6)
                    if (title == null) {
                        composer.e0(1036347596)
                        composer.q(false)
                    } else {
                        composer.e0(1036347597)
                        val style = (composer.k(TypographyLocals.LocalTypography) as AppTypography).bodyStrong
                        cE.w_2.i(
                            title, null, (composer.k(ColorLocals.LocalColors) as ThemeColors).secondaryText(), 0L, null,
                            null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                        )
                        composer.q(false)
                    }
                    if (subtitle == null) {
                        composer.e0(1036659022)
                    } else {
                        composer.e0(1036659023)
                        val style = (composer.k(TypographyLocals.LocalTypography) as AppTypography).body
                        cE.w_2.i(
                            subtitle, null, (composer.k(ColorLocals.LocalColors) as ThemeColors).secondaryText(), 0L,
                            null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018,
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                val title = first as String?
                val subtitle = second as String?
                val innerPadding = p1 as l0.v0_2
                var changed = p3 as Int
                // Same change-bit fill-in as kind 1, driven by composer.g(innerPadding).
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(innerPadding)) 4 else 2)
                }
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The four-argument constructor is given kind 3 with the same title, subtitle
                    // and number, so the box content is the image, title and description layout.
                    val content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1191442689, true, PaddedContentLambda(title, this.number, 3, subtitle), composer, 54)
                    // Bits 1 to 3 of changed are kept and 0x6000 is added: changed 4 yields
                    // 0x6004.
                    PaddedLayouts.PaddedBox(innerPadding, Y0.o_2.b, 0.0f, null, content, composer, (changed and 0xe) or 0x6000, 12)
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                val title = first as String?
                val description = second as String?
                p1 as l0.B_2
                val changed = p3 as Int
                val composer = p2 as L0.o_2
                // Same skip test as kind 0; p1 is cast but not otherwise used.
                if (composer.U(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = Y0.o_2.b
                    // The image is made full width by e_2.d(…, 1.0f) and is also given 180f
                    // through e_2.f.
                    val imageModifier = androidx.compose.foundation.layout.e_2.f(
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f),
                        180f,
                    )
                    // Here number is passed to ImageResource rather than to the illustration
                    // lookup.
                    Icon2.ImageResource(this.number, null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
                    val titleModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    val typographyLocal: L0.R0_2 = TypographyLocals.LocalTypography
                    // The title keeps the default colour (0L) with the title style. The
                    // description below is given mutedText and the description style.
                    cE.w_2.i(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as AppTypography).title, composer, 48, 0, 65020,
                    )
                    val descriptionModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    val descriptionStyle = (composer.k(typographyLocal) as AppTypography).description
                    cE.w_2.i(
                        description, descriptionModifier, (composer.k(ColorLocals.LocalColors) as ThemeColors).mutedText(),
                        0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016,
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                val content = first as androidx.compose.runtime.internal.ComposableLambda
                val items = second as kotlinx.collections.immutable.ImmutableList<*>
                val selected = p1 as Boolean
                val isSelected: Boolean = selected
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Same fill-in pattern, but the Boolean is checked with composer.h instead of
                    // composer.g.
                    changed = changed or (if ((p2 as L0.o_2).h(isSelected)) 4 else 2)
                }
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    // The target is 1.1 when selected and 1.0 otherwise. The value read from the
                    // returned State is converted to Float before ScaleValues.from.
                    val scale: androidx.compose.runtime.State<*> = b0.g_2.b(if (isSelected) 1.1f else 1.0f, null, "scale", null, composer, 3072, 22)
                    val index = this.number
                    // number goes in as the index, and index - 1 with items goes to Rd0.F_2.S. The
                    // flags shift bits 1 to 3 up to bits 7 to 9: changed 4 gives 4 shl 6 = 256,
                    // which 0x380 keeps.
                    content.g(
                        index,
                        Rd0.F_2.S(index - 1, items),
                        selected,
                        ScaleValues.from((scale.getValue() as Number).toFloat()),
                        composer,
                        (changed shl 6) and 0x380,
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
