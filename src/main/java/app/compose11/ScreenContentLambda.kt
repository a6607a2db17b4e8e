/*
 * Runs one of many composable bodies, chosen by a fixed integer index, as a Function2 that
 * receives a composer and a changed-flag value. Indices 0 and 17 forward straight to named screen
 * composables with fixed flags. Every other index first casts the second argument to Int and runs
 * the composer's skip check before rendering. The bodies range from single texts and buttons to
 * nested layout nodes built by hand, and each node follows the same order: capture key hash,
 * locals and modifier, start the node, write measure policy, locals, key hash and modifier, then
 * emit children. The index is a val set at construction, so one instance always runs the same
 * branch.
 */
package app.compose11

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Oy.k_2
import kotlin.Unit
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.carousel.ComposeHelpers
import app.carousel.SectionHeader
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.compose.ui.ThemeShapes
import app.compose.ui.ThemeShapesLocal
import app.compose.ui.ThemeTypography
import app.compose.ui.TypographyLocal
import com.fenlelia.spark.components.buttons.ButtonSize
import app.images.DrawableImages
import app.elronix.ui.MultiLambda
import app.indicator.IndicatorIntent
import app.indicator.Indicators
import app.intents.HeaderIntent
import app.fenlelio.IconProvider
import app.outlined.ComposerOutlines
import app.spacing.Spacers
import app.ui.compose2.BadgeKt
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.AvailabilityViews
import kotlin.jvm.functions.Function2
import l0.C
import l0.C0_2
import l0.G0_2
import l0.z_2

/**
 * Holds only the index. Instances with different indices share this one class and differ only in
 * which when branch runs. The first argument is always the composer, and the second is read only
 * by indices other than 0 and 17.
 */
class ScreenContentLambda(@JvmField val screenIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is discarded, so constructing with (2, 5) leaves the same state as
     * constructing with (5).
     */
    constructor(arity: Int, screenIndex: Int) : this(screenIndex)

    // The index selects which of the merged composable bodies runs.
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The cast happens before the index is examined, so a first argument of the wrong type
        // throws ClassCastException for every index.
        val composer = o1 as l
        when (screenIndex) {
            // Ignores o2 and passes updateChangedFlags(1) instead of the caller's flags. This
            // branch also bypasses the ComposerImpl cast and the skip check used by the other
            // indices.
            0 -> ScreenComposables.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(1), composer)

            // Same shape as index 0 but with flag value 7. Because the outer when takes 17, the
            // inner when has no case for it.
            17 -> AvailabilityViews.Content(RecomposeScopeImplKt.updateChangedFlags(7), composer)

            else -> {
                // Only this branch reads o2. Passing null throws NullPointerException, and a
                // non-Int value throws ClassCastException.
                val changed = o2 as Int
                // Everything below uses ComposerImpl-specific members, so a composer of any other
                // concrete type fails at this cast.
                val composerImpl = composer as ComposerImpl
                // Skips the body when nothing changed since the last composition.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Every index from 1 to 28 except 17 has its own case. Because 0 and 17 are
                    // taken by the outer when, the inner else is reached only for values below 0
                    // or above 28.
                    when (screenIndex) {
                        // Passes ButtonSize.Medium and 0L in the slot where indices 3, 5, 8, 10
                        // and 13 pass the theme icon tint. The last flag value is also different:
                        // 44 here against 36 there.
                        1 -> B1_2.b(
                            IconProvider.actionIcon(), Fg0.g_2.r(2132090988, composerImpl), null, 0L,
                            ButtonSize.Medium, false, composerImpl, 24576, 44
                        )

                        // Three indices share this call and its resource id, so editing it changes
                        // all three branches at once.
                        2, 9, 12 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132090975, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        // Identical to the inner else apart from the resource id. The tint is
                        // taken on every run from the ThemeColors value obtained through
                        // ThemeColorsLocal.local.
                        3, 5, 8, 10, 13 -> B1_2.b(
                            IconProvider.actionIcon(), Fg0.g_2.r(2132090963, composerImpl), null,
                            (composerImpl.k(ThemeColorsLocal.local) as ThemeColors).iconTint(), ButtonSize.Small,
                            false, composerImpl, 24576, 36
                        )

                        4 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132090977, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        // Unlike the other single-call cases, Badge receives only the resolved
                        // string and two zero flags.
                        6 -> BadgeKt.Badge(Fg0.g_2.r(2132090962, composerImpl), composerImpl, 0, 0)

                        // These indices emit nothing, yet they still go through the cast of o2 and
                        // the skip check above.
                        7, 11, 27, 28 -> {}

                        14 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132086820, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        // Builds one node whose measure policy comes from z_2.a, the same call
                        // that index 16 names columnPolicy. The key hash, locals and materialized
                        // modifier are all read before i0, and the writes through
                        // RecomposeScopeImplKt.w happen only after the O branch, so these steps
                        // must keep this order.
                        15 -> {
                            val arrangement = l0.ComposerImpl.g(8f)
                            val modifier = d_2.g(e_2.d(Y0.ComposerImpl.b, 1.0f), 16f)
                            val measurePolicy = z_2.a(arrangement, Y0.c_2.m, composerImpl, 6)
                            // Captured before the node starts so that it can be compared with P()
                            // once the node is set up.
                            val keyHash = composerImpl.P
                            val locals = composerImpl.m()
                            val materialized = k_2.q(composerImpl, modifier)
                            val nodeConstructor = x1.k_2.b
                            composerImpl.i0()
                            // When O is true, l receives nodeConstructor; otherwise s0 is called.
                            // The writes below run in both cases.
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                            RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, locals)
                            val setKeyHash = x1.k_2.g
                            // The key hash goes through updateCompositeKeyHash only when O is true
                            // or P() differs from the value captured earlier. Measure policy,
                            // locals and modifier, by contrast, are passed to w unconditionally.
                            if (composerImpl.O || composerImpl.P() != keyHash) {
                                ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                            // Children come only after all four writes: the header first, then the
                            // body text styled through TypographyLocal.emphasize.
                            SectionHeader.Header(
                                Fg0.g_2.r(2132087997, composerImpl), null, HeaderIntent.Main,
                                IconProvider.headerIcon(), null, composerImpl, 384, 50
                            )
                            cE.RecomposeScopeImplKt.i(
                                Fg0.g_2.r(2132088001, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                                false, 0, 0, null,
                                TypographyLocal.emphasize((composerImpl.k(TypographyLocal.local) as ThemeTypography).body),
                                composerImpl, 0, 0, 65534
                            )
                            // Pairs with the single i0 of this branch, so any nested node added
                            // here needs its own i0 and q(true) pair.
                            composerImpl.q(true)
                        }

                        // Starts an outer node and then a row node inside it. Both reuse the same
                        // slot keys and nodeConstructor, and the row is closed before the second
                        // text so that the text belongs to the outer node.
                        16 -> {
                            // Shared by the outer arrangement and the row arrangement, so changing
                            // it alters both values passed to l0.ComposerImpl.g.
                            val spacing = 8f
                            val arrangement = l0.ComposerImpl.g(spacing)
                            val modifierCompanion = Y0.ComposerImpl.b
                            val modifier = d_2.g(e_2.d(modifierCompanion, 1.0f), 16f)
                            val columnPolicy = z_2.a(arrangement, Y0.c_2.m, composerImpl, 6)
                            val columnKeyHash = composerImpl.P
                            val columnLocals = composerImpl.m()
                            val columnModifier = k_2.q(composerImpl, modifier)
                            // One constructor value serves both nodes of this branch.
                            val nodeConstructor = x1.k_2.b
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            // The slot keys are kept in locals so that the row's writes below
                            // reuse exactly the same ones.
                            val setMeasurePolicy = x1.k_2.f
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, columnPolicy)
                            val setLocals = x1.k_2.e
                            RecomposeScopeImplKt.w(composerImpl, setLocals, columnLocals)
                            val setKeyHash = x1.k_2.g
                            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(
                                    columnKeyHash, composerImpl, columnKeyHash, setKeyHash
                                )
                            }
                            val setModifier = x1.k_2.d
                            RecomposeScopeImplKt.w(composerImpl, setModifier, columnModifier)
                            val centerVertically = Y0.c_2.k
                            val rowPolicy = C0_2.a(l0.ComposerImpl.g(spacing), centerVertically, composerImpl, 54)
                            // The row's key hash, locals and modifier are captured only after the
                            // outer node's four writes. Its modifier is the bare companion, not
                            // the one built with 1.0f and 16f.
                            val rowKeyHash = composerImpl.P
                            val rowLocals = composerImpl.m()
                            val rowModifier = k_2.q(composerImpl, modifierCompanion)
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, rowPolicy)
                            RecomposeScopeImplKt.w(composerImpl, setLocals, rowLocals)
                            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                            }
                            RecomposeScopeImplKt.w(composerImpl, setModifier, rowModifier)
                            // The leading icon gets a null second argument and a modifier built
                            // from 24f.
                            B1_2.b(
                                IconProvider.leadingIcon(), null, e_2.o(modifierCompanion, 24f), 0L, null, false,
                                composerImpl, 432, 56
                            )
                            // The title is styled with the emphasized body, and the later text
                            // uses the plain body from the same local.
                            val title = Fg0.g_2.r(2132088011, composerImpl)
                            val typographyLocal = TypographyLocal.local
                            cE.RecomposeScopeImplKt.i(
                                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                                TypographyLocal.emphasize((composerImpl.k(typographyLocal) as ThemeTypography).body),
                                composerImpl, 0, 0, 65534
                            )
                            // This first q(true) pairs with the row's i0, so the next text is
                            // emitted into the outer node after the row. The second q(true) pairs
                            // with the outer node.
                            composerImpl.q(true)
                            cE.RecomposeScopeImplKt.i(
                                Fg0.g_2.r(2132088010, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                                false, 0, 0, null, (composerImpl.k(typographyLocal) as ThemeTypography).body,
                                composerImpl, 0, 0, 65534
                            )
                            composerImpl.q(true)
                        }

                        // Uses j rather than i and takes its text from ComposeHelpers.richText
                        // instead of Fg0.g_2.r.
                        18 -> cE.RecomposeScopeImplKt.j(
                            ComposeHelpers.richText(2132088491, 0, composerImpl), null, 0L, 0L, 0L, 0, 0L, 0, false,
                            0, 0, null, null, (composerImpl.k(TypographyLocal.local) as ThemeTypography).body,
                            composerImpl, 0, 0, 131070
                        )

                        19 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132088495, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, (composerImpl.k(TypographyLocal.local) as ThemeTypography).body,
                            composerImpl, 0, 0, 65534
                        )

                        20 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132088493, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, (composerImpl.k(TypographyLocal.local) as ThemeTypography).body,
                            composerImpl, 0, 0, 65534
                        )

                        // No string is resolved here: the second argument is null, and the flag
                        // value differs from the other Small buttons.
                        21 -> B1_2.b(
                            IconProvider.statusIcon(), null, null, 0L, ButtonSize.Small, false, composerImpl,
                            24624, 44
                        )

                        22 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132089324, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        23 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132089807, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        24 -> cE.RecomposeScopeImplKt.i(
                            Fg0.g_2.r(2132088740, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 0, 0, 131070
                        )

                        25 -> {
                            // The label is resolved on every run of this branch, before the stored
                            // block is looked up.
                            val label = Fg0.g_2.r(2132083159, composerImpl)
                            // When the value read is Composer.Empty, a new MultiLambda(10) is
                            // created and passed to p0 before use. Any other value read is cast
                            // and used as it is.
                            var semanticsBlock = composerImpl.P()
                            if (semanticsBlock === androidx.compose.runtime.Composer.Companion.Empty) {
                                semanticsBlock = MultiLambda(10)
                                composerImpl.p0(semanticsBlock)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val properties = semanticsBlock as kotlin.jvm.functions.Function1<Any?, Unit>
                            // The block is passed with true to E1.ComposerImpl.b on the Modifier
                            // companion, and that result becomes the text's second argument.
                            cE.RecomposeScopeImplKt.i(
                                label, E1.ComposerImpl.b(Y0.ComposerImpl.b, true, properties), 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 0, 0, 131068
                            )
                        }

                        // Opens four nested nodes: an outer row, a column inside it, and a title
                        // row and a subtitle row inside the column. The image and a spacer come
                        // before the column.
                        26 -> {
                            val centerVertically = Y0.c_2.k
                            val startArrangement = l0.ComposerImpl.a
                            // Flag 48 here, while the row in index 16 passed 54 with the same
                            // alignment.
                            val outerRowPolicy = C0_2.a(startArrangement, centerVertically, composerImpl, 48)
                            val outerKeyHash = composerImpl.P
                            val outerLocals = composerImpl.m()
                            val modifierCompanion = Y0.ComposerImpl.b
                            val outerModifier = k_2.q(composerImpl, modifierCompanion)
                            // The single constructor and the four slot keys below are reused for
                            // all four nodes.
                            val nodeConstructor = x1.k_2.b
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            val setMeasurePolicy = x1.k_2.f
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, outerRowPolicy)
                            val setLocals = x1.k_2.e
                            RecomposeScopeImplKt.w(composerImpl, setLocals, outerLocals)
                            val setKeyHash = x1.k_2.g
                            if (composerImpl.O || composerImpl.P() != outerKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(
                                    outerKeyHash, composerImpl, outerKeyHash, setKeyHash
                                )
                            }
                            val setModifier = x1.k_2.d
                            RecomposeScopeImplKt.w(composerImpl, setModifier, outerModifier)
                            // The image modifier combines a value built from 68f with a shape made
                            // from the theme's corner via ThemeShapesLocal.
                            DrawableImages.DrawableImage(
                                2131230987, null,
                                Ot.l.d(
                                    e_2.o(modifierCompanion, 68f),
                                    cE.v_2.h((composerImpl.k(ThemeShapesLocal.local) as ThemeShapes).corner)
                                ), null, null, 0.0f, null, composerImpl, 48, 120
                            )
                            // smallSpacing sets both the spacer after the image and the dot's
                            // modifier, so changing it moves both.
                            val smallSpacing = 8f
                            val rowScope = G0_2.a
                            Spacers.HorizontalSpacer(rowScope, smallSpacing, composerImpl, 54)
                            // The column arrangement is l0.ComposerImpl.e, whereas the rows here
                            // use l0.ComposerImpl.a.
                            val columnPolicy = z_2.a(l0.ComposerImpl.e, Y0.c_2.m, composerImpl, 6)
                            val columnKeyHash = composerImpl.P
                            val columnLocals = composerImpl.m()
                            val columnModifier = k_2.q(composerImpl, modifierCompanion)
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, columnPolicy)
                            RecomposeScopeImplKt.w(composerImpl, setLocals, columnLocals)
                            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(
                                    columnKeyHash, composerImpl, columnKeyHash, setKeyHash
                                )
                            }
                            RecomposeScopeImplKt.w(composerImpl, setModifier, columnModifier)
                            val titleRowPolicy = C0_2.a(startArrangement, centerVertically, composerImpl, 48)
                            val titleRowKeyHash = composerImpl.P
                            val titleRowLocals = composerImpl.m()
                            val titleRowModifier = k_2.q(composerImpl, modifierCompanion)
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, titleRowPolicy)
                            RecomposeScopeImplKt.w(composerImpl, setLocals, titleRowLocals)
                            if (composerImpl.O || composerImpl.P() != titleRowKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(
                                    titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash
                                )
                            }
                            RecomposeScopeImplKt.w(composerImpl, setModifier, titleRowModifier)
                            val indicatorIntent = IndicatorIntent.Main
                            Indicators.Dot(
                                e_2.o(modifierCompanion, smallSpacing), null, indicatorIntent, null, composerImpl,
                                390, 58
                            )
                            // tinySpacing feeds both horizontal spacers and the vertical spacer
                            // between the two rows.
                            val tinySpacing = 4f
                            Spacers.HorizontalSpacer(rowScope, tinySpacing, composerImpl, 54)
                            val title = Fg0.g_2.r(2132083772, composerImpl)
                            // Held in a local so that the title and the subtitle both take the
                            // caption style from it.
                            val typographyLocal = TypographyLocal.local
                            cE.RecomposeScopeImplKt.i(
                                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                                TypographyLocal.emphasize((composerImpl.k(typographyLocal) as ThemeTypography).caption),
                                composerImpl, 0, 0, 65534
                            )
                            // The only q(true) in this branch, pairing with the title row's i0 so
                            // that the vertical spacer lands in the column.
                            composerImpl.q(true)
                            Spacers.VerticalSpacer(C.a, tinySpacing, composerImpl, 54)
                            // The subtitle row passes Y0.c_2.j with flag 0, unlike the other rows
                            // here, which pass centerVertically with 48.
                            val subtitleRowPolicy = C0_2.a(startArrangement, Y0.c_2.j, composerImpl, 0)
                            val subtitleRowKeyHash = composerImpl.P
                            val subtitleRowLocals = composerImpl.m()
                            val subtitleRowModifier = k_2.q(composerImpl, modifierCompanion)
                            composerImpl.i0()
                            if (composerImpl.O) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.s0()
                            }
                            RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, subtitleRowPolicy)
                            RecomposeScopeImplKt.w(composerImpl, setLocals, subtitleRowLocals)
                            if (composerImpl.O || composerImpl.P() != subtitleRowKeyHash) {
                                ComposerOutlines.updateCompositeKeyHash(
                                    subtitleRowKeyHash, composerImpl, subtitleRowKeyHash, setKeyHash
                                )
                            }
                            RecomposeScopeImplKt.w(composerImpl, setModifier, subtitleRowModifier)
                            cE.RecomposeScopeImplKt.i(
                                Fg0.g_2.r(2132083774, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                                false, 0, 0, null,
                                TypographyLocal.emphasize((composerImpl.k(typographyLocal) as ThemeTypography).caption),
                                composerImpl, 0, 0, 65534
                            )
                            Spacers.HorizontalSpacer(rowScope, tinySpacing, composerImpl, 54)
                            // The trailing icon ends the subtitle row and gets a modifier built
                            // from 16f.
                            B1_2.b(
                                IconProvider.trailingIcon(), null, e_2.o(modifierCompanion, 16f), 0L, null, false,
                                composerImpl, 432, 56
                            )
                            // Four nodes are started in this branch and q(true) runs only once.
                            // The subtitle row, the column and the outer row are therefore still
                            // open when endNodes is called with three true arguments, so adding or
                            // removing a nested node means keeping these counts in step.
                            ComposerOutlines.endNodes(composerImpl, true, true, true)
                        }

                        else -> B1_2.b(
                            IconProvider.actionIcon(), Fg0.g_2.r(2132085932, composerImpl), null,
                            (composerImpl.k(ThemeColorsLocal.local) as ThemeColors).iconTint(), ButtonSize.Small,
                            false, composerImpl, 24576, 36
                        )
                    }
                } else {
                    // Reached when the check returns false, and no child is emitted on this path.
                    composerImpl.X()
                }
            }
        }
        // Every index returns Unit, so callers get no value back and all output goes through the
        // composer.
        return Unit
    }
}
