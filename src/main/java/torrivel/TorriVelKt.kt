/*
 * Builds preview content for the calendar screen, its header and its grid. Six top-level
 * ComposableLambda values are created once, at class initialization, and wrap PreviewSlotContent
 * or GridPreviewContent with different integer arguments. The screen and grid previews hand them
 * to DataList layouts as header, footer, cell, day, grid and loading slots. Each preview calls X()
 * on the composer when its flag check fails, and stores a PreviewRestartLambda carrying changed, a
 * distinct number and a modifier.
 */
@file:JvmName("TorriVelKt")

package torrivel

import androidx.compose.ui.Modifier
import gridpreview.GridPreviewContent
import indicators.Indicators
import placeholder.PlaceholderModifiers
import previewlayouts.DataList
import previewrestart.PreviewRestartLambda
import previewslots.PreviewSlotContent
import sizes.ComponentSize
import spacing.Spacing
import text.TextComponents
import theme.ThemeColorLocals
import theme.ThemeColors
import theme.ThemeTypography
import theme.Typography

@JvmField
val headerLambda = androidx.compose.runtime.internal.ComposableLambda(PreviewSlotContent(4), false, -510123330)

@JvmField
val footerLambda = androidx.compose.runtime.internal.ComposableLambda(PreviewSlotContent(5), false, -11566528)

@JvmField
val cellLambda = androidx.compose.runtime.internal.ComposableLambda(PreviewSlotContent(6), false, 237711873)

@JvmField
val dayLambda = androidx.compose.runtime.internal.ComposableLambda(PreviewSlotContent(7), false, 967903850)

@JvmField
val gridLambda = androidx.compose.runtime.internal.ComposableLambda(GridPreviewContent(17), false, 795827335)

@JvmField
val loadingLambda = androidx.compose.runtime.internal.ComposableLambda(PreviewSlotContent(8), false, 1466460652)

fun MeldeVikScreenPreview(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(103352285)
    // Only this preview asks the composer about modifier. Its group records 4 or 2 and is
    // forwarded in bits 1-3 through dirty and 0xe at the SectionLayout call.
    val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    // (dirty and 3) != 2 is false only when bit 1 is set and bit 0 is clear; for example, dirty 6
    // gives 2 and takes the X() branch, while 7 gives 3 and renders.
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        DataList.SectionLayout(
            modifier, null, headerLambda, null, footerLambda, cellLambda, null, null, composerImpl,
            (dirty and 0xe) or 0x36180, 202
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PreviewRestartLambda(changed, 23, modifier)
    }
}

fun MeldeVikHeaderPreview(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(1997194493)
    // OR-ing 6 fills the modifier group without a composer check, so the branch below depends on
    // bit 0 of changed alone: changed 0 skips, changed 1 renders.
    val dirty = changed or 6
    val usedModifier: Modifier
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        // Column layout, emitted inline
        val horizontalAlignment = Y0.c_2.k
        val measurePolicy = l0.C0_2.a(l0.o_2.g(Spacing.contentSpacing), horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val defaultModifier = Y0.o_2.b
        val materializedModifier = Oy.k_2.q(composerImpl, defaultModifier)
        val nodeConstructor = x1.k_2.b
        composerImpl.i0()
        // O decides between creating the node with nodeConstructor through l and calling s0(). The
        // i0() call before and q(true) after bracket this node.
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.s0()
        }
        L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
        L0.w_2.w(composerImpl, x1.k_2.e, localMap)
        val setCompositeKeyHash = x1.k_2.g
        // The hash setter runs when O is set or when the value read by P() differs from
        // compositeKeyHash, so an equal stored value is left untouched.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
        Indicators.Indicator(
            PlaceholderModifiers.placeholderWithColor(
                defaultModifier, true,
                (composerImpl.k(ThemeColorLocals.LocalColors) as ThemeColors).placeholder
            ),
            ComponentSize.SMALL, false, null, 0L, false, false, composerImpl, 3120, 116
        )
        // The text is empty and drawn with a placeholder modifier; the helper receives 0.3f where
        // the calendar header passes 1.0f.
        TextComponents.Text(
            "",
            PlaceholderModifiers.placeholder(androidx.compose.foundation.layout.e_2.d(defaultModifier, 0.3f), true),
            0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
            ThemeTypography.toTextStyle((composerImpl.k(ThemeTypography.LocalTypography) as Typography).body),
            composerImpl, 6, 3120, 55292
        )
        composerImpl.q(true)
        usedModifier = defaultModifier
    } else {
        composerImpl.X()
        // The restart lambda gets Y0.o_2.b after a rendered pass and the caller's modifier after a
        // skipped one.
        usedModifier = modifier
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PreviewRestartLambda(changed, 24, usedModifier)
    }
}

fun MeldeVikGridPreview(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as L0.o_2
    composerImpl.g0(2088185917)
    val dirty = changed or 6
    var currentModifier = modifier
    if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
        // Ten Unit entries only give the grid preview its item count; the list passes through
        // Hf0.a_2.s before reaching DataList.get.
        val items = ArrayList<Any>(10)
        for (index in 0 until 10) {
            items.add(Unit)
        }
        DataList.get(Hf0.a_2.s(items), false, dayLambda, gridLambda, loadingLambda, composerImpl, 224688, 0)
        currentModifier = Y0.o_2.b
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PreviewRestartLambda(changed, 25, currentModifier)
    }
}
