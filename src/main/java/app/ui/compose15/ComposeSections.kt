/*
 * Builds Compose UI by driving the Compose runtime directly: a card with promo-code content, an
 * icon-and-caption label row, a label-and-discount price row, and a subcompose layout carrying
 * padding values, plus helpers that check for the Android main thread or hop to it. Each
 * composable follows the same cycle. It starts a restart group, merges the caller's change flags
 * with its own changed checks, and then either runs its body or skips to the group end. It then
 * closes the group and registers a lambda that re-invokes it with the same arguments. The two row
 * composables emit their layout node between startReusableNode and end(true), setting measure
 * policy, locals, key hash and modifier before emitting children.
 */
package app.ui.compose15

import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.c_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.f_2
import app.compose.checks.LayoutPreconditions
import app.compose.foundation.layout.Arrangements
import app.compose.foundation.layout.RowMeasurePolicies
import app.compose.keys.CompositeKeyHashes
import obvenex.history.ModifierUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.internal.ComposableLambdas
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import app.compose.ui.layout.SubcomposeLayouts
import app.compose.ui.node.ComposeNodeSetters
import app.labels.LabelTextLambda
import app.layout.padding.PaddedMeasureLambda
import app.coroutine2.PriceComposable
import app.promocode.PromoCodeLambda
import app.ui.card.CardComponent
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.AppIcons
import app.ui.resources.StringResources
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import app.ui.theme.ColorsLocal
import app.ui.theme.ShapesLocal
import app.ui.theme.TypographyTokens
import util.checks.Preconditions
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.core.Price
import fr.ixvator.features.dorranix.ui.PaddedContentRestartLambda
import fr.ixvator.p2pcore.models.Promotion

/**
 * Shows the promo-code card and keeps one remembered Boolean state across recompositions; the
 * promotion, the code, the callbacks and enabled all go to PromoCodeLambda as the card's content.
 */
fun promoCodeSection(
    promotion: Promotion?,
    promoCode: String?,
    onPromoCodeCleared: () -> Unit,
    onPromoCodeSubmitted: () -> Unit,
    onPromoCodeChanged: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1676247145)

    // Each parameter owns a 3-bit slot: the higher bit (4, 0x20, 0x100…) marks it changed and the
    // lower one (2, 0x10, 0x80…) marks it the same. The modifier slot is ORed with 0x30000, so
    // after masking with 0x92493 it always reads 0x10000 and never blocks skipping. The body is
    // skipped only when the masked value equals 0x92492, meaning every other parameter is the same
    // and bit 0 is clear.
    val changed2 = changed or (if (composerImpl.changedInstance(promotion)) 4 else 2) or
        (if (composerImpl.changed(promoCode)) 0x20 else 0x10) or
        (if (composerImpl.changedInstance(onPromoCodeCleared)) 0x100 else 0x80) or
        (if (composerImpl.changedInstance(onPromoCodeSubmitted)) 0x800 else 0x400) or
        (if (composerImpl.changedInstance(onPromoCodeChanged)) 0x4000 else 0x2000) or 0x30000 or
        (if (composerImpl.changed(enabled)) 0x100000 else 0x80000)
    val modifier2: Modifier?
    if (composerImpl.shouldExecute((changed2 and 0x92493) != 0x92492, changed2 and 1)) {
        // Composer.Empty marks a slot never written, so f_2.j(false) runs only on first
        // composition; later passes read back the same object, so its value survives
        // recomposition.
        var rememberedState = composerImpl.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = f_2.j(false)
            composerImpl.updateRememberedValue(rememberedState)
        }
        @Suppress("UNCHECKED_CAST")
        val expandedState = rememberedState as MutableState<Boolean>
        val modifierCompanion = Modifier.Companion.Instance

        // The card receives its own modifier built from the companion, not the modifier parameter.
        // The content lambda is passed through rememberComposableLambda under a fixed key together
        // with all arguments.
        CardComponent.card(
            d_2.g(modifierCompanion, 16f),
            (composerImpl.consume(ShapesLocal.LocalShapes) as AppShapes).medium,
            0L, 0L, 4f, null,
            ComposableLambdas.rememberComposableLambda(
                238506203,
                PromoCodeLambda(
                    expandedState,
                    onPromoCodeSubmitted,
                    promotion,
                    promoCode,
                    onPromoCodeChanged,
                    onPromoCodeCleared,
                    enabled
                ),
                composerImpl
            ),
            composerImpl, 1597440, 0x2c
        )
        // modifier2 feeds the restart lambda: after a run it is the bare companion, and after a
        // skip it is the caller's modifier.
        modifier2 = modifierCompanion
    } else {
        composerImpl.skipToGroupEnd()
        modifier2 = modifier
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The block
    // gets the original changed, not changed2, so the rerun recomputes its own flags.
    val scopeUpdateScope = composerImpl.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = PromoCodeLambda(
            promotion,
            promoCode,
            onPromoCodeCleared,
            onPromoCodeSubmitted,
            onPromoCodeChanged,
            modifier2,
            enabled,
            changed,
            8
        )
    }
}

/**
 * Shows label as a full-width row of an icon followed by caption text, both tinted with
 * accentColor; a null label emits nothing.
 */
fun labelText(
    label: String?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(214903593)

    val changed2 = changed or (if (composerImpl.changed(label)) 4 else 2)
    // Only label is tracked here. If changed is 0 and the label is equal, changed2 is 2 and (2 and
    // 3) equals 2, so the body may be skipped. A new label gives 4, and (4 and 3) is 0, so the
    // body runs.
    if (composerImpl.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
        // The restart group is closed and the function returns before any node is started, so
        // there is no matching end(true) to reach. The restart lambda is still set, so a later
        // non-null label can be shown.
        if (label == null) {
            val scopeUpdateScope = composerImpl.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.block = LabelTextLambda(label, changed, 8)
                return
            }
            return
        }
        val fillWidth = e_2.d(Modifier.Companion.Instance, 1f)
        val spacing = 4f
        val rowModifier = d_2.i(0f, spacing, 1, fillWidth)
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
            Arrangements.spacedBy(spacing),
            Alignments.Top,
            composerImpl,
            6
        )

        // The key hash, locals and materialized modifier are read before the node starts. The node
        // is then created when inserting (first composition) or reused otherwise, and every
        // property is set before any child is emitted.
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierUtils.materialize(composerImpl, rowModifier)
        val factory = ComposeNodeSetters.Constructor
        composerImpl.startReusableNode()

        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }

        Updater.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        // The key hash is written on insertion, or when the remembered slot holds a different
        // value, which avoids rewriting it on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, ComposeNodeSetters.SetModifier, materializedModifier)

        val iconSize = IconSize.Small
        val icon = AppIcons.labelIcon()
        val colorsKey = ColorsLocal.LocalColors
        val iconTint = (composerImpl.consume(colorsKey) as AppColors).accentColor()
        val centerVertically = Alignments.CenterVertically

        // changed2 shl 3 and 0x70 moves label's 3-bit state into the second-argument slot,
        // matching label's position in this call; 0x6000 is ORed in as further fixed flag bits.
        B1_2.b(
            icon, label,
            VerticalAlignElement(centerVertically),
            iconTint, iconSize,
            false, composerImpl, changed2 shl 3 and 0x70 or 0x6000, 0x20
        )

        val captionStyle = (composerImpl.consume(AppTypography.LocalTypography) as TypographyTokens).captionStyle
        val textColor = (composerImpl.consume(colorsKey) as AppColors).accentColor()

        // changed2 and 0xe hands label's own change bits to the text's first-argument slot, since
        // label is passed first here.
        TextComponent.text(
            label,
            VerticalAlignElement(centerVertically),
            textColor,
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            captionStyle, composerImpl, changed2 and 0xe, 0, 65528
        )

        // Closes the node opened by startReusableNode; the icon and the text become its children.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Reached after both a run and a skip; the elvis return covers the case with no recompose
    // scope.
    val scopeUpdateScope = composerImpl.endRestartGroup() ?: return
    scopeUpdateScope.block = LabelTextLambda(label, changed, 9)
}

/**
 * Shows a row with a string-resource label on the left and the price as a discount on the right; a
 * null price emits nothing.
 */
fun priceRow(
    price: Price?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(293960534)

    val changed2 = (if (composerImpl.changedInstance(price)) 4 else 2) or changed
    if (composerImpl.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
        // As in labelText, the restart group is closed and registered before any node starts, so
        // end(true) is not reached on this path.
        if (price == null) {
            val scopeUpdateScope = composerImpl.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.block = PriceComposable(changed, 5, price)
                return
            }
            return
        }
        val modifierCompanion = Modifier.Companion.Instance
        val weight = 1.0f
        val fillWidth = e_2.d(modifierCompanion, 1f)
        val spacing = 4f
        val rowModifier = d_2.i(0f, spacing, 1, fillWidth)
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
            Arrangements.spacedBy(spacing),
            Alignments.Top,
            composerImpl,
            6
        )

        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierUtils.materialize(composerImpl, rowModifier)
        val factory = ComposeNodeSetters.Constructor
        composerImpl.startReusableNode()

        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }

        Updater.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
        val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, ComposeNodeSetters.SetModifier, materializedModifier)

        val label = StringResources.stringResource(2132088233, composerImpl)
        val typographyKey = AppTypography.LocalTypography
        val bodyStyle = (composerImpl.consume(typographyKey) as TypographyTokens).bodyStyle
        val colorsKey = ColorsLocal.LocalColors
        val labelColor = (composerImpl.consume(colorsKey) as AppColors).contentColor()
        val endPadding = d_2.k(modifierCompanion, 0f, 0f, 8f, 0f, 11)
        if (!(1.0f > 0.0)) {
            LayoutPreconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // A LayoutWeightElement of 1 with fill true is chained after the d_2.k modifier. The label
        // therefore takes all row width left after the discount text, which pushes the discount to
        // the row's end.
        val weightedModifier = endPadding.then(
            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        )
        val centerVertically = Alignments.CenterVertically

        TextComponent.text(
            label,
            c_2.h(centerVertically, weightedModifier),
            labelColor,
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            bodyStyle, composerImpl, 0, 0, 65528
        )

        // The discount is a minus sign followed by Price's string form, drawn in an emphasized
        // copy of the body style.
        val discountText = "-$price"
        val discountStyle = AppTypography.emphasized((composerImpl.consume(typographyKey) as TypographyTokens).bodyStyle)
        val discountColor = (composerImpl.consume(colorsKey) as AppColors).contentColor()

        TextComponent.text(
            discountText,
            VerticalAlignElement(centerVertically),
            discountColor,
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            discountStyle, composerImpl, 0, 0, 65528
        )

        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdateScope = composerImpl.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = PriceComposable(changed, 4, price)
    }
}

/**
 * Lays out content through a subcompose layout whose measure policy captures both paddings and the
 * content lambda.
 */
fun paddedContent(
    modifier8: Modifier?,
    horizontalPadding: Float,
    verticalPadding: Float,
    content: ComposableLambda?,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1447932662)

    // No own changed checks run before this test, so skipping relies only on the caller's flags in
    // i. All four parameter slots must carry their unchanged bit (0x492), and bit 0 must be clear.
    if (composerImpl.shouldExecute((i and 0x493) != 0x492, i and 1)) {
        // The measure policy is remembered and rebuilt whenever the paddings or content change.
        val policyInvalid = composerImpl.changed(horizontalPadding) or
            composerImpl.changed(verticalPadding) or
            composerImpl.changedInstance(content)
        // The changed calls above are joined with the non-short-circuit or, so each one runs on
        // every pass and the composer's slots stay in the same order. The policy itself lives in
        // the slot that follows them.
        var measurePolicy = composerImpl.rememberedValue()
        if (policyInvalid || measurePolicy === Composer.Empty) {
            measurePolicy = PaddedMeasureLambda(horizontalPadding, verticalPadding, content, 3)
            composerImpl.updateRememberedValue(measurePolicy)
        }

        SubcomposeLayouts.subcomposeLayout(modifier8, measurePolicy as Function2<*, *, *>, composerImpl, 6, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdateScope = composerImpl.endRestartGroup()
    if (scopeUpdateScope != null) {
        // The restart lambda repeats the call with the caller's original flags in i.
        scopeUpdateScope.block = PaddedContentRestartLambda(
            modifier8,
            horizontalPadding,
            verticalPadding,
            content,
            i,
            1
        )
    }
}

/**
 * Passes the isOnMainThread result, with a message, to Preconditions.checkState.
 */
fun checkMainThread() {
    Preconditions.checkState("Not in application's main thread", isOnMainThread())
}

fun isOnMainThread(): Boolean {
    // Compares the thread owning the main Looper with the calling thread, so this is true only on
    // the UI thread.
    return Looper.getMainLooper().thread == Thread.currentThread()
}

/**
 * Runs the runnable synchronously when already on the main thread; otherwise it posts it and
 * returns without waiting for it.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isOnMainThread()) {
        runnable.run()
        return
    }
    // Handler.post returns false when the main looper is exiting, and that result is what
    // checkState receives.
    Preconditions.checkState(
        "Unable to post to main thread",
        Handler(Looper.getMainLooper()).post(runnable)
    )
}
