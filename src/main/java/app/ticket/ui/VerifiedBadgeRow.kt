/*
 * Builds nested layout nodes from values fixed at construction, using the composer and changed
 * bitmask passed to invoke. Calls run in this order: leadingContent, a weighted column node,
 * trailingContent, then a count badge when badgeCount is positive. Inside the column, a title node
 * holds the optional verified icon and subtitleContent. After it comes either caption text with a
 * spacer and indicator or fallbackContent. Every node is set up the same way: build its policy,
 * read composer.P and composer.m(), materialize its modifier, create or reuse the node, then write
 * policy, locals, key hash and modifier.
 */
package app.ticket.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.S_2
import app.ui.compose2.AvatarSize
import badges.BadgeIntent
import app.ui.compose2.BadgeKt
import com.google.android.gms.internal.measurement.B1_2
import hashing.HashCombiner
import app.carousel.ComposeHelpers
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.icons.IconSize
import obvenex.history.ModifierUtils
import resources.StringResources
import spacers.Spacers
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyTokens

/**
 * Each ComposableLambda is invoked with the composer and 0, and modifier and containerColor feed
 * only the outer row's modifier chain.
 */
class VerifiedBadgeRow(
    val modifier: androidx.compose.ui.Modifier,
    val containerColor: Long,
    val badgeCount: Int,
    val leadingContent: androidx.compose.runtime.internal.ComposableLambda,
    val showTitle: Boolean,
    val fallbackContent: androidx.compose.runtime.internal.ComposableLambda,
    val trailingContent: androidx.compose.runtime.internal.ComposableLambda,
    val showVerifiedBadge: Boolean,
    val subtitleContent: androidx.compose.runtime.internal.ComposableLambda
) : Function2<Any?, Any?, Any?> {

    /**
     * Both casts are unchecked, so p1 must be an L0.o_2 and p2 a non-null Int or invoke throws;
     * the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L0.o_2
        val changed = p2 as Int

        // The infix and binds tighter than !=, so the test is (changed and 3) != 2; e.g. changed =
        // 2 passes 0 and false, changed = 3 passes 1 and true.
        if (composer.U(changed and 1, changed and 3 != 2)) {
            // outerSpacing feeds both the modifier chain and the row arrangement, so changing it
            // moves both; the 8 beside it is not tied to it.
            val outerSpacing = 16f
            val rowModifier =
                androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.e_2.d(modifier, 1f),
                        containerColor,
                        f1.P_2.a,
                    ),
                    outerSpacing,
                    8f,
                )
            val rowArrangement = l0.o_2.g(outerSpacing)
            val top = Y0.c_2.j
            val rowPolicy = l0.C0_2.a(rowArrangement, top, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = ModifierUtils.materialize(composer, rowModifier)
            // nodeFactory and the four setters read next are declared once here and reused by
            // every later node block, so they must stay above them.
            val nodeFactory = x1.k_2.b
            // Creates the layout node while inserting and reuses the existing one otherwise.
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            val setMeasurePolicy = x1.k_2.f
            L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
            val setLocals = x1.k_2.e
            L0.w_2.w(composer, setLocals, rowLocals)
            val setKeyHash = x1.k_2.g
            // The key hash is written only while composer.O is set or when composer.P() differs
            // from the value captured in rowKeyHash.
            if (composer.O || composer.P() != rowKeyHash) {
                HashCombiner.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = x1.k_2.d
            L0.w_2.w(composer, setModifier, rowMaterialized)

            val count = badgeCount
            // badgeCount 3 gives a badge showing 3, while 0 or a negative count takes the branch
            // that only passes its key.
            val hasBadge = count > 0
            leadingContent.invoke(composer, 0)

            if (!(1.0f > 0.0)) {
                m0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true makes the column take the width left over after the row's
            // other children.
            val weightModifier = LayoutWeightElement(1.0f, true)
            // innerSpacing drives the column arrangement, the title arrangement and the spacer
            // size, so one change alters all three.
            val innerSpacing = 4f
            val columnArrangement = l0.o_2.g(innerSpacing)
            val start = Y0.c_2.m
            val columnPolicy = l0.z_2.a(columnArrangement, start, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = ModifierUtils.materialize(composer, weightModifier)
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
            L0.w_2.w(composer, setLocals, columnLocals)
            if (composer.O || composer.P() != columnKeyHash) {
                HashCombiner.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, columnMaterialized)

            val titleArrangement = l0.o_2.h(innerSpacing, start)
            val centerVertically = Y0.c_2.k
            val titlePolicy = l0.C0_2.a(titleArrangement, centerVertically, composer, 54)
            val titleKeyHash = composer.P
            val titleLocals = composer.m()
            val modifierCompanion = Y0.o_2.b
            val titleMaterialized = ModifierUtils.materialize(composer, modifierCompanion)
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, titlePolicy)
            L0.w_2.w(composer, setLocals, titleLocals)
            if (composer.O || composer.P() != titleKeyHash) {
                HashCombiner.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, titleMaterialized)

            // Each branch passes its own key to composer.e0, and both are followed by the same
            // composer.q(false).
            if (showVerifiedBadge) {
                composer.e0(-624955871)
                val icon = IconProvider.verifiedIcon()
                val iconSize = IconSize.Small
                // The value read for ThemeColorsLocal.colors must be a ThemeColors or the cast
                // throws.
                val tint = (composer.k(ThemeColorsLocal.colors) as ThemeColors).iconTint()
                B1_2.b(
                    icon,
                    StringResources.string(2132086945, composer),
                    S_2.z(modifierCompanion, "VerifiedBadge"),
                    tint,
                    iconSize,
                    false,
                    composer,
                    24960,
                    32,
                )
            } else {
                composer.e0(-627870925)
            }
            composer.q(false)
            // subtitleContent is invoked whether or not the verified icon was drawn.
            subtitleContent.invoke(composer, 0)
            composer.q(true)

            // When true, a fourth node holds caption text, a spacer and a 20-size indicator,
            // followed by q(true) then q(false). When false, only fallbackContent runs, with its
            // own key and one q(false).
            if (showTitle) {
                composer.e0(-600444277)
                val textPolicy = l0.C0_2.a(l0.o_2.a, top, composer, 0)
                val textKeyHash = composer.P
                val textLocals = composer.m()
                val textMaterialized = ModifierUtils.materialize(composer, modifierCompanion)
                composer.i0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                L0.w_2.w(composer, setMeasurePolicy, textPolicy)
                L0.w_2.w(composer, setLocals, textLocals)
                if (composer.O || composer.P() != textKeyHash) {
                    HashCombiner.update(textKeyHash, composer, textKeyHash, setKeyHash)
                }
                L0.w_2.w(composer, setModifier, textMaterialized)
                // The style comes from the caption token of the value read for
                // AppTypography.typography, which must be a TypographyTokens or the cast throws.
                TextComponent.text(
                    StringResources.string(2132086939, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    AppTypography.toTextStyle((composer.k(AppTypography.typography) as TypographyTokens).caption),
                    composer,
                    0,
                    3120,
                    55294,
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.e_2.s(modifierCompanion, innerSpacing))
                ComposeHelpers.indicator(androidx.compose.foundation.layout.e_2.o(modifierCompanion, 20f), composer, 6)
                composer.q(true)
                composer.q(false)
            } else {
                composer.e0(-599933211)
                fallbackContent.invoke(composer, 0)
                composer.q(false)
            }

            trailingContent.invoke(composer, 0)
            composer.q(true)

            // The badge's alignment element uses centerVertically, the same value given to the
            // title policy.
            if (hasBadge) {
                composer.e0(-972162910)
                BadgeKt.badge(
                    count,
                    VerticalAlignElement(centerVertically),
                    AvatarSize.Medium,
                    BadgeIntent.Main,
                    0,
                    false,
                    composer,
                    3456,
                    48,
                )
            } else {
                composer.e0(-976292947)
            }
            composer.q(false)
            composer.q(true)
        } else {
            // When the bitmask test fails, no child lambda runs and no node is touched.
            composer.X()
        }
        return Unit
    }
}
