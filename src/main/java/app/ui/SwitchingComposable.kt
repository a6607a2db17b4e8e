/*
 * Hosts a composable lambda and, when Compose calls it with a composer and a flags integer, wraps
 * that lambda in one of several fixed layouts chosen by an integer code. Most codes build a Box, a
 * Row or a Card around the content, or just run it. A few hand the lambda to helpers in other
 * classes. Every code that runs inline first asks the composer whether it must execute, and calls
 * skipToGroupEnd otherwise. Branches that emit a layout node follow one fixed sequence: read the
 * key hash and locals, start or reuse the node, apply its setters, run the content, then close the
 * node.
 */
package app.ui

import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.compose.combine.CombineHelpers
import app.compose.graphics.ColorValue
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.internal.ComposableLambdas
import app.compose.layout.Arrangement2
import app.compose.layout.BoxLayout
import app.compose.layout.BoxMeasurePolicy
import app.compose.layout.ColumnScope2
import app.compose.layout.ColumnScope3
import app.compose.layout.IntrinsicSizeMode
import app.compose.layout.ModifierHelper
import app.compose.layout.RowMeasurePolicy
import app.compose.node.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.util.HashCombiner
import app.welletra.ComposeUtils
import app.welletra.Logger2
import app.camera.geometry.LocationSearchUi
import app.notificationpreferences.ui.ConfirmShippingContinuation
import app.support.Preconditions
import app.tabs.TabComposables
import app.ui.compose12.Icon2
import app.ui.composables4.ContentSlotLambda
import app.ui.layout2.ListState
import app.ui.screens4.AdOptionsAwarenessComposables
import app.ui.support.Card
import app.ui.support.ComposeBoundsUtils
import app.jalnodor.ClickableModifiers
import collections.ContentScale2
import obvenex.history.ModifierUtils
import ui.theme.AppThemeProvider
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColorsLocal

/**
 * Composable wrapper around [content]; [kind] selects the layout that hosts it.
 */
class SwitchingComposable(val content: ComposableLambda, val kind: Int) :
    Function2<Any?, Any?, Any> {
    /**
     * The middle Int is discarded; only content and kind are stored, so this form behaves exactly
     * like the primary constructor.
     */
    constructor(content: ComposableLambda, unused: Int, kind: Int) : this(content, kind)

    /**
     * p1 must be the active composer and p2 a boxed Int of change flags, otherwise the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Codes 0 to 28 have their own branches; any other value, negatives included, takes the
        // else branch. Several codes share the same body, so two codes can render identically.
        return when (kind) {
            0 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // The first argument is false only when the low two bits of t equal 2, and the
                // second is bit 0 of t. For example, t = 2 or t = 6 gives (false, 0), t = 3 gives
                // (true, 1), and t = 0 gives (true, 0).
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // The Box measure policy uses top arrangement with start alignment and is
                    // fetched through the composer, so it has to be read inside the composition.
                    val mp = BoxMeasurePolicy.measurePolicy(Arrangement2.top, Alignment.start, c, 0)
                    // The hash, the local map and the materialized modifier are read before
                    // startNode, so they describe this call site and not the child node being
                    // opened.
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    // startNode must come before any Updater.set. The node is created from the
                    // factory only while inserting and reused on recomposition; the setters below
                    // then apply to that node.
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, mp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // On recomposition the hash is rewritten only when the remembered value
                    // differs. For example, a remembered 42 against a current 42 skips the call,
                    // while 42 against 43 updates it.
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    // The content runs between startNode and end, so whatever it emits becomes
                    // children of this Box.
                    content.invoke(ColumnScope2.Arrangement, c, 6)
                    // This closes the node opened above. Removing it, or returning early before
                    // it, leaves the composer's group stack unbalanced.
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            // Code 1 matches code 0 step for step: a plain Box with no modifier around the
            // content.
            1 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    val mp = BoxMeasurePolicy.measurePolicy(Arrangement2.top, Alignment.start, c, 0)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, mp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    content.invoke(ColumnScope2.Arrangement, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            2 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // The Box's height is limited by the intrinsic Min mode. This bounds the
                    // fillMaxHeight icons below, which would otherwise have no finite height to
                    // fill.
                    val base = IntrinsicKt.height(Modifier.Companion, IntrinsicSizeMode.Min)
                    // Here a BoxLayout policy with topStart alignment is used, not the
                    // BoxMeasurePolicy of codes 0 and 1.
                    val mp = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, base)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, mp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    // Despite its name, alpha is a fillMaxHeight(1f) modifier. The icon is drawn
                    // at the Box's full height.
                    val alpha = SizeKt.fillMaxHeight(Modifier.Companion, 1f)
                    // Two drawable resources are painted into the same Box, one over the other,
                    // each tinted from the current theme.
                    val painter = Preconditions.painterResource(2131230941, c)
                    // The tint comes from the theme colors consumed from LocalColors, so a change
                    // of theme recomposes this icon with the new color.
                    val color = ColorValue(ThemeColorsLocal.tintPrimary((c.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconPrimary(), c), 5)
                    Icon2.image(painter, alpha, null, ContentScale2.fit, 0f, color, c, 25008, 40)
                    val alpha2 = SizeKt.fillMaxHeight(Modifier.Companion, 1f)
                    val painter2 = Preconditions.painterResource(2131230940, c)
                    // The second icon repeats the first but uses the secondary tint and a
                    // different drawable.
                    val color2 = ColorValue(ThemeColorsLocal.tintSecondary((c.consume(ThemeColorsLocal.LocalColors) as ThemeColors).iconSecondary(), c), 5)
                    Icon2.image(painter2, alpha2, null, ContentScale2.fit, 0f, color2, c, 25008, 40)
                    // invokeAndEnd runs the content with flag 0 and closes the node with true.
                    // This replaces the explicit content call and end(true) that the other Box
                    // branches make.
                    CombineHelpers.invokeAndEnd(0, content, c, true)
                } else c.skipToGroupEnd()
                Unit
            }
            3 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 3 emits no node of its own; it runs content directly with flag 0 whenever
                // execution is required.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            4 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // The content goes to AnimatedCard together with a fresh ListState(0, 0) and a
                    // full-width modifier. The state is created on every execution here and is not
                    // remembered in this branch.
                    TabComposables.AnimatedCard(ListState(0, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1f), content, c, 48)
                } else c.skipToGroupEnd()
                Unit
            }
            5 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // The modifier chain is built from the inside out: full width, then padding 8,
                    // then insetsPadding, and finally heightIn with 56 as its first argument.
                    val mod = SizeKt.heightIn(56, 0f, 2, ModifierHelper.insetsPadding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 8)))
                    // The Row uses start arrangement and centers its children vertically.
                    val rhp = RowMeasurePolicy.measurePolicy(Arrangement2.start, Alignment.centerVertically, c, 54)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, mod)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rhp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    // The Row content receives ColumnScope3.INSTANCE as its scope argument, with
                    // flag 6.
                    content.invoke(ColumnScope3.INSTANCE, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            6 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // Code 6 creates no layout. It gives content a 16-padding modifier as its
                    // first argument and leaves the content to apply it.
                    content.invoke(PaddingKt.padding(Modifier.Companion, 16), c, 6)
                } else c.skipToGroupEnd()
                Unit
            }
            7 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Codes 7, 8, 14, 16, 22 and 23 have the same body as code 3.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            8 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            9 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 9 passes the ColumnScope2.Arrangement scope with flag 0 but opens no node,
                // so the caller must already be inside a fitting layout.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(ColumnScope2.Arrangement, c, 0) else c.skipToGroupEnd()
                Unit
            }
            10 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // This Row uses spaceBetween, so its first and last children sit at the two
                    // edges. Code 11 is identical.
                    val rhp = RowMeasurePolicy.measurePolicy(Arrangement2.spaceBetween, Alignment.centerVertically, c, 54)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rhp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    content.invoke(ColumnScope3.INSTANCE, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            11 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // Same Row as code 10: spaceBetween and vertically centered, with no modifier.
                    val rhp = RowMeasurePolicy.measurePolicy(Arrangement2.spaceBetween, Alignment.centerVertically, c, 54)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rhp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    content.invoke(ColumnScope3.INSTANCE, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            12 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // Code 12 repeats the plain Box of code 0.
                    val mp = BoxMeasurePolicy.measurePolicy(Arrangement2.top, Alignment.start, c, 0)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, mp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    content.invoke(ColumnScope2.Arrangement, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            13 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // spacedBy(8) inserts a fixed gap between neighbouring Row children, not at
                    // the edges.
                    val rhp = RowMeasurePolicy.measurePolicy(Arrangement2.spacedBy(8), Alignment.centerVertically, c, 54)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, Modifier.Companion)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, rhp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    content.invoke(ColumnScope3.INSTANCE, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            14 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 14 only gates the content call, like code 3.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            // Code 15 ignores p2 and does not check shouldExecute. It casts p1 to Composer and
            // passes flags recomputed from 55 by updateChangedFlags, leaving skipping to
            // IconCardLayout.
            15 -> { LocationSearchUi.IconCardLayout(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(55)); Unit }
            16 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 16 has the same gated call as code 3.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            // Codes 17 to 21 each delegate to a different Logger2 function with flags from
            // updateChangedFlags(7). Like code 15, they ignore p2.
            17 -> { Logger2.provideContent(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7)); Unit }
            18 -> { Logger2.wrapContent(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7)); Unit }
            19 -> { Logger2.decorateContent(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7)); Unit }
            20 -> { Logger2.frameContent(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7)); Unit }
            21 -> { Logger2.hostContent(content, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7)); Unit }
            22 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 22 has the same gated call as code 3.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            23 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 23 has the same gated call as code 3.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 0) else c.skipToGroupEnd()
                Unit
            }
            24 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // One rounded shape, with its radius taken from LocalDimensions, serves both
                    // as the clip and as the Card's shape, so the clipped area follows the card
                    // outline.
                    val cc = ConfirmShippingContinuation.roundedShape((c.consume(AppThemeProvider.LocalDimensions) as ThemeColors2).cornerRadius)
                    // The content does not go to the Card directly. It is wrapped in
                    // ContentSlotLambda with kind 15 and registered as a composable lambda under a
                    // fixed key. The container color is derived from the theme's cardContainer
                    // color.
                    Card.render(ClickableModifiers.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1f), cc), cc, ComposeBoundsUtils.boundsFromStart((c.consume(ThemeColorsLocal.LocalColors) as ThemeColors).cardContainer(), c, 6), null, ComposableLambdas.composableLambda(-1523465688, ContentSlotLambda(content, 15), c), c, 24576, 8)
                } else c.skipToGroupEnd()
                Unit
            }
            25 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) {
                    // Code 25 builds a full-width Box whose first child is a themed Surface.
                    val mod = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    val mp = BoxMeasurePolicy.measurePolicy(Arrangement2.top, Alignment.start, c, 0)
                    val g = c.compositeKeyHash
                    val pm = c.localMap()
                    val cm = ModifierUtils.materialize(c, mod)
                    val apply = ComposeNodeSetters.factory
                    c.startNode(); if (c.inserting) c.createNode(apply) else c.useNode()
                    Updater.set(c, ComposeNodeSetters.setMeasurePolicy, mp)
                    Updater.set(c, ComposeNodeSetters.setLocalMap, pm)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != g) HashCombiner.updateKeyHash(g, c, g, setCompositeKeyHash)
                    Updater.set(c, ComposeNodeSetters.setModifier, cm)
                    // The Surface is emitted before the content. In a Box, later children draw on
                    // top, so the content is layered over this surface-colored background.
                    ComposeUtils.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1f), null, (c.consume(ThemeColorsLocal.LocalColors) as ThemeColors).surface(), 0L, 0f, null, AdOptionsAwarenessComposables.composableSlot12, c, 1572870, 58)
                    // The content runs after the Surface, inside the same Box, with the
                    // ColumnScope2.Arrangement scope and flag 6.
                    content.invoke(ColumnScope2.Arrangement, c, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
                Unit
            }
            26 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Codes 26 to 28 and the fallback branch differ from code 3 only in passing flag 6
                // instead of 0.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 6) else c.skipToGroupEnd()
                Unit
            }
            27 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 27 has the same body as code 26.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 6) else c.skipToGroupEnd()
                Unit
            }
            28 -> {
                val c = p1 as ComposerImpl
                val t = p2 as Int
                // Code 28 has the same body as code 26.
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 6) else c.skipToGroupEnd()
                Unit
            }
            else -> {
                // Any unmatched kind ends up here and runs content with flag 6 under the usual
                // execution check.
                val c = p1 as ComposerImpl
                val t = p2 as Int
                if (c.shouldExecute((t and 3) != 2, t and 1)) content.invoke(c, 6) else c.skipToGroupEnd()
                Unit
            }
        }
    }
}
