/*
 * Draws one Compose screen body as a function object that takes inner padding, a composer and a
 * change mask, and it picks one of two layouts by the variant fixed at construction. Both layouts
 * chain the padding and a vertical dimension into one modifier and arrange their children with a
 * measure policy built from Spacing.itemSpacing. They then show either ButtonHelper output for the
 * held state or a fixed image, depending on showLoader, followed by a title text in the theme's
 * title style. Variant 0 ends with two availabilityItem rows, and every other variant ends with a
 * second text instead.
 */
package app.agreement.ui

import androidx.compose.runtime.RecomposeScopeImplKt
import app.carousel.Dimens
import app.prerequisite.ButtonHelper
import app.spacing.Spacing
import app.continuations.UiStateHolder
import ui.theme.ThemeColors3
import app.theme.attrs.ThemeLocals
import app.ui.compose12.Icon2
import l0.v0_2
import l0.z_2

/**
 * All three inputs are private vals read on each invoke, so changing what is drawn takes a new
 * instance rather than a mutation.
 */
class AgreementScreenContent(
        private val showLoader: Boolean,
        private val state: UiStateHolder,
        private val variant: Int) : Function3<v0_2, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Any variant other than 0, negatives included, takes the second branch. In both branches each
     * i0 call is later matched by one q(true) and each e0 call by one q(false), in reverse order
     * of opening.
     */
    override fun invoke(innerPadding: v0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The composer's g(innerPadding) is consulted only when both bits of mask 6 are
                // clear in changed. Its result adds 4 when true and 2 when false, so changed = 0
                // becomes 4 or 2, while changed = 4 is kept as is without calling g.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as L0.o_2).g(innerPadding)) 4 else 2
                }
                // The second argument to U below is false only when dirty masked by 0x13 equals
                // 18, meaning bits 16 and 2 are set and bit 1 is clear. For example, changed = 16
                // with g false gives dirty 18 and so false, while g true gives 20, which masks to
                // 16 and so gives true.
                val composerImpl = composer as L0.o_2
                // Runs the content only when the inputs changed or the group cannot be skipped
                if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                    // Modifiers are chained outward: modifier feeds modifier2, which feeds
                    // modifier3. Only modifier3 reaches Oy.k_2.q, so a step added anywhere else in
                    // this chain never reaches the layout.
                    val modifier = androidx.compose.foundation.layout.d_2.f(Y0.o_2.b, innerPadding)
                    val modifier2 = androidx.compose.foundation.layout.d_2.i(
                            0.0f,
                            Dimens.verticalPadding(0, composerImpl),
                            1,
                            modifier)
                    val modifier3 = cG.q_2.Z(modifier2,
                            cG.q_2.V(composerImpl),
                            14)
                    // The trailing 0 here differs from the 54 passed for the nested loader layout.
                    // The policy reaches the node only through the setMeasurePolicy write further
                    // down.
                    val measurePolicy = z_2.a(l0.o_2.g(Spacing.itemSpacing), Y0.c_2.m, composerImpl, 0)
                    // The key hash is captured before i0 so that it can be compared with P()
                    // afterwards. Bg.A_2.z then runs only when O is true or the two values differ.
                    val composeCurrentCompositeKeyHash = composerImpl.P
                    val compositionLocalMap = composerImpl.m()
                    val colModifier = Oy.k_2.q(
                            composerImpl,
                            modifier3)
                    val composableBlock = x1.k_2.b
                    composerImpl.i0()
                    // O chooses between l(composableBlock) and s0(). The same x1.k_2 values are
                    // reused for the nested loader layout, so both nodes go through one set of
                    // setters.
                    if (composerImpl.O)
                        composerImpl.l(composableBlock)
                    else
                        composerImpl.s0()
                    val setMeasurePolicy = x1.k_2.f
                    // The setters run in a fixed order: measure policy, local map, the conditional
                    // key hash call, then modifier. The nested layout repeats that order with its
                    // own captured values.
                    RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, measurePolicy)
                    val setLocalMap = x1.k_2.e
                    RecomposeScopeImplKt.w(composerImpl, setLocalMap, compositionLocalMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != composeCurrentCompositeKeyHash) {
                        Bg.A_2.z(
                                composeCurrentCompositeKeyHash,
                                composerImpl,
                                composeCurrentCompositeKeyHash,
                                setCompositeKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    RecomposeScopeImplKt.w(composerImpl, setModifier, colModifier)
                    // Each alternative opens its own e0 group with a distinct key. The loader
                    // group also opens a nested layout and so closes with q(true) and then
                    // q(false), while the image group opens no layout and closes with q(false)
                    // alone.
                    if (showLoader) {
                        composerImpl.e0(2005479250)
                        val modifier4 =
                                androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                        val measurePolicy2 = z_2.a(l0.o_2.e, Y0.c_2.n, composerImpl, 54)
                        val composeCurrentCompositeKeyHash2 = composerImpl.P
                        val compositionLocalMap2 = composerImpl.m()
                        val colModifier2 = Oy.k_2
                                .q(
                                        composerImpl,
                                        modifier4)
                        composerImpl.i0()
                        if (composerImpl.O)
                            composerImpl.l(composableBlock)
                        else
                            composerImpl.s0()
                        RecomposeScopeImplKt.w(
                                composerImpl,
                                setMeasurePolicy,
                                measurePolicy2)
                        RecomposeScopeImplKt.w(
                                composerImpl,
                                setLocalMap,
                                compositionLocalMap2)
                        if (composerImpl.O || composerImpl.P() != composeCurrentCompositeKeyHash2) {
                            Bg.A_2.z(
                                    composeCurrentCompositeKeyHash2,
                                    composerImpl,
                                    composeCurrentCompositeKeyHash2,
                                    setCompositeKeyHash
                            )
                        }
                        RecomposeScopeImplKt.w(composerImpl, setModifier, colModifier2)
                        val modifier5 =
                                androidx.compose.foundation.layout.e_2.o(
                                        Y0.o_2.b,
                                        300)
                        // The state holder is read only here, so when showLoader is false
                        // state.getValue() is never called during this composition.
                        ButtonHelper.render(
                                state.getValue(),
                                modifier5,
                                false,
                                0.0f,
                                1,
                                false,
                                composerImpl,
                                1572912,
                                4194236)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(2005963098)
                        // This uses the same e_2.d(Y0.o_2.b, 1.0f) modifier as the loader group,
                        // so both alternatives start from an identical modifier.
                        Icon2.image(
                                2131231739,
                                null,
                                androidx.compose.foundation.layout.e_2.d(
                                        Y0.o_2.b,
                                        1.0f),
                                null,
                                null,
                                0.0f,
                                null,
                                composerImpl,
                                432,
                                120
                        )
                        composerImpl.q(false)
                    }
                    // The title string comes from Fg0.g_2.r with a fixed id. The style comes from
                    // the ThemeLocals.localThemeColors local, and that cast throws
                    // ClassCastException if the local holds anything other than ThemeColors3.
                    val strh: String =
                            Fg0.g_2.r(
                                    2132088757,
                                    composerImpl
                            )
                    val titleStyle = (composerImpl.k(ThemeLocals.localThemeColors) as ThemeColors3).titleStyle
                    // Only the text and titleStyle are supplied. Every other argument is zero,
                    // null or false, with 65534 as the final mask.
                    cE.RecomposeScopeImplKt.i(strh,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composerImpl,
                            0,
                            0,
                            65534
                    )
                    // These two availabilityItem rows each take a pair of fixed ids, 0 and a null
                    // last argument, and they appear only in variant 0.
                    AvailabilityScreensKt.availabilityItem(
                            2132088758,
                            2132088759,
                            0,
                            composerImpl,
                            null
                    )
                    AvailabilityScreensKt.availabilityItem(
                            2132088760,
                            2132088761,
                            0,
                            composerImpl,
                            null
                    )
                    // This q(true) closes the outer layout opened by the first i0, after every
                    // child including the availability rows has been emitted.
                    composerImpl.q(true)
                } else {
                    // Reached when U returns false, so in that pass no child above is emitted and
                    // the previous output stands.
                    composerImpl.X()
                }
            }
            else -> {
                // The mask handling and the outer layout mirror variant 0 step for step, so a
                // change to one branch's setup usually has to be made in the other as well.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as L0.o_2).g(innerPadding)) 4 else 2
                }
                val composerImpl = composer as L0.o_2
                // Runs the content only when the inputs changed or the group cannot be skipped
                if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
                    val modifier6 = androidx.compose.foundation.layout.d_2.f(Y0.o_2.b, innerPadding)
                    val modifier7 = androidx.compose.foundation.layout.d_2.i(
                            0.0f,
                            Dimens.verticalPadding(0, composerImpl),
                            1,
                            modifier6)
                    val modifier8 = cG.q_2.Z(modifier7,
                            cG.q_2.V(composerImpl),
                            14)
                    val measurePolicy3 = z_2.a(l0.o_2.g(Spacing.itemSpacing), Y0.c_2.m, composerImpl, 0)
                    val composeCurrentCompositeKeyHash3 = composerImpl.P
                    val compositionLocalMap3 = composerImpl.m()
                    val colModifier3 =
                            Oy.k_2.q(
                                    composerImpl,
                                    modifier8)
                    val composableBlock3 =
                            x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O)
                        composerImpl.l(composableBlock3)
                    else
                        composerImpl.s0()
                    val setMeasurePolicy3 = x1.k_2.f
                    RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy3, measurePolicy3)
                    val setLocalMap3 = x1.k_2.e
                    RecomposeScopeImplKt.w(composerImpl, setLocalMap3, compositionLocalMap3)
                    val setCompositeKeyHash3 = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != composeCurrentCompositeKeyHash3) {
                        Bg.A_2.z(
                                composeCurrentCompositeKeyHash3,
                                composerImpl,
                                composeCurrentCompositeKeyHash3,
                                setCompositeKeyHash3)
                    }
                    val setModifier3 = x1.k_2.d
                    RecomposeScopeImplKt.w(composerImpl, setModifier3, colModifier3)
                    if (showLoader) {
                        // This key differs from variant 0's loader group, so the two variants
                        // never share a group identity.
                        composerImpl.e0(1217708287)
                        val modifier9 =
                                androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                        val measurePolicy4 = z_2.a(l0.o_2.e, Y0.c_2.n, composerImpl, 54)
                        val composeCurrentCompositeKeyHash4 = composerImpl.P
                        val compositionLocalMap4 = composerImpl.m()
                        val colModifier4 =
                                Oy.k_2.q(composerImpl, modifier9)
                        composerImpl.i0()
                        if (composerImpl.O)
                            composerImpl.l(composableBlock3)
                        else
                            composerImpl.s0()
                        RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy3, measurePolicy4)
                        RecomposeScopeImplKt.w(composerImpl, setLocalMap3, compositionLocalMap4)
                        if (composerImpl.O || composerImpl.P() != composeCurrentCompositeKeyHash4) {
                            Bg.A_2.z(
                                    composeCurrentCompositeKeyHash4,
                                    composerImpl,
                                    composeCurrentCompositeKeyHash4,
                                    setCompositeKeyHash3)
                        }
                        RecomposeScopeImplKt.w(composerImpl, setModifier3, colModifier4)
                        val modifier10 =
                                androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 300)
                        ButtonHelper.render(
                                state.getValue(),
                                modifier10,
                                false,
                                0.0f,
                                1,
                                false,
                                composerImpl,
                                1572912,
                                4194236)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        // This key differs from the image group key in variant 0.
                        composerImpl.e0(1218191174)
                        Icon2.image(
                                2131231739,
                                null,
                                androidx.compose.foundation.layout.e_2.d(
                                        Y0.o_2.b,
                                        1.0f),
                                null,
                                null,
                                0.0f,
                                null,
                                composerImpl,
                                432,
                                120
                        )
                        composerImpl.q(false)
                    }
                    // The title uses its own fixed id but the same titleStyle lookup and
                    // ClassCastException risk as variant 0.
                    val strh2: String =
                            Fg0.g_2.r(
                                    2132088846,
                                    composerImpl
                            )
                    val titleStyle2 = (composerImpl.k(ThemeLocals.localThemeColors) as ThemeColors3).titleStyle
                    cE.RecomposeScopeImplKt.i(strh2,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle2,
                            composerImpl,
                            0,
                            0,
                            65534
                    )
                    // A second text takes the place of the availability rows. It passes null where
                    // the title passes its style and ends with mask 131070 instead of 65534.
                    val str: String =
                            Fg0.g_2.r(
                                    2132088845,
                                    composerImpl
                            )
                    cE.RecomposeScopeImplKt.i(str, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                    // This closes the outer layout after the second text, which matches the single
                    // i0 opened for it.
                    composerImpl.q(true)
                } else {
                    // As in variant 0, nothing is emitted when U returns false.
                    composerImpl.X()
                }
            }
        }
    }
}
