/*
 * Composes the pieces of an ad options card: a description dispatched by its concrete type, an
 * intent-colored progress icon with optional defaults, and a user summary laid out with a
 * constraint layout. IntentIconWithDefaults fills in any missing modifier, intent or size, turns
 * the intent into a color pair, and calls IntentIcon. Every function runs the same cycle. It opens
 * a restart group, folds argument comparisons into a dirty bit mask, and either runs or skips the
 * body. It then stores a block that calls the function again with the same arguments and bit 0 of
 * changed set.
 */
package app.ui.compose15

import adoptions.ui.AdOptionsMarker
import app.adoptions.ui.BumpDescriptionSection
import adoptions.ui.HighlightDescriptionUi
import app.adoptions.ui.ItemDescriptionUi
import app.adoptions.ui.UrgentDescription
import adoptions.ui.VacationDescriptionUi
import app.content.blocks.TextButton
import app.ui3.ProgressStyle
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.RowPolicies
import composables.LambdaCache
import constraintlambdas.ConstraintChangeCallback
import constraintlambdas.ConstraintMeasurePolicy
import constraintlambdas.ConstraintSemantics
import constraints.ConstraintScope
import constraints.InlineConstraintSet
import constraints.LayoutMeasurer
import errors.ComposeErrors
import graphics.PaletteColors
import helpers.ComposeHelpers
import keys.KeyHashHelper
import measure.MeasureLayouts
import measure.MeasureRules
import node.NodeSetters
import runtime.ComposerDefaults
import runtime.NodeUpdater
import runtime.RuntimeMarker
import runtime.StateHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import semantics.SemanticsModifiers
import sizing.IconIntent
import sizing.IntentIconDefaults
import app.ui3.SizeVariant
import sdk.Alignments
import sdk.EmptyModifier
import sdk.UiModifier
import units.ScreenDensity
import widgets.ConstraintLayoutContent
import app.chat.ProgressSliderFn

public fun AdOptionsCardDescription(
    adOptionsCardDescriptionUi: AdOptionsMarker,
    onAction: ((Int) -> Unit)?,
    composer: UiComposer,
    changed: Int
) {
    // The cast throws ClassCastException for any other UiComposer, because the group, slot and
    // node calls below exist only on the implementation.
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1369718140)
    // Each argument owns a three-bit slot in dirty: the description at bits 1–3 and onAction at
    // bits 4–6. In a slot, 4 (or 32) means compared as different and 2 (or 16) means the same.
    // Both comparisons run even when changed already carries those bits.
    val dirty = (if (composerImpl.changed(adOptionsCardDescriptionUi)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onAction)) 32 else 16)
    // The mask 0x13 keeps bit 0 and the low bit of each slot. It equals 18 only when both
    // arguments compared equal (2 | 16 = 18), so only then is the second argument false and the
    // body may be skipped.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Each branch has its own replace group key, so switching the description type swaps the
        // subtree rather than reusing another branch's slots. Every branch except the vacation one
        // needs onAction, and requireNotNull throws IllegalArgumentException when it is null.
        when (adOptionsCardDescriptionUi) {
            is UrgentDescription -> {
                composerImpl.startReplaceGroup(-2039131977)
                UrgentOptionDescription(adOptionsCardDescriptionUi, requireNotNull(onAction), composerImpl, 0)
                composerImpl.endGroup(false)
            }
            is VacationDescriptionUi -> {
                composerImpl.startReplaceGroup(-2039128173)
                VacationDescription(adOptionsCardDescriptionUi, composerImpl, 0)
                composerImpl.endGroup(false)
            }
            is BumpDescriptionSection -> {
                composerImpl.startReplaceGroup(-2039125579)
                BumpOptionDescription(adOptionsCardDescriptionUi, requireNotNull(onAction), composerImpl, 0)
                composerImpl.endGroup(false)
            }
            is ItemDescriptionUi -> {
                composerImpl.startReplaceGroup(-2039121898)
                PromoDescriptionUi(adOptionsCardDescriptionUi, requireNotNull(onAction), composerImpl, 0)
                composerImpl.endGroup(false)
            }
            is HighlightDescriptionUi -> {
                composerImpl.startReplaceGroup(-2039118031)
                HighlightDescription(adOptionsCardDescriptionUi, requireNotNull(onAction), composerImpl, 0)
                composerImpl.endGroup(false)
            }
            else -> throw ComposeErrors.invalidBranch(composerImpl, -2039133680, false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When endRestartGroup returns null, no restart block is stored.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The block repeats the original arguments with bit 0 set, so dirty and 0x13 is at least
        // 19 and can no longer equal 18.
        scope.block = { nextComposer: UiComposer, _: Int ->
            AdOptionsCardDescription(adOptionsCardDescriptionUi, onAction, nextComposer, changed or 1)
        }
    }
}

public fun IntentIcon(
    intentColor: ProgressStyle,
    modifier: UiModifier,
    size: SizeVariant,
    composer: UiComposer,
    changed: Int
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(596613412)
    var dirty: Int
    // The comparison runs only when the caller left the intentColor slot (mask 6) empty. A caller
    // that already knows the state passes it through, which is how IntentIconWithDefaults forwards
    // the size slot.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(intentColor)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Size is compared by its ordinal, so any reference to the same enum constant counts as
        // unchanged.
        dirty = dirty or (if (composerImpl.changedInt(size.ordinal)) 256 else 128)
    }
    // The mask 0x93 keeps bit 0 and the low bit of each of the three slots. 146 = 2 + 16 + 128
    // means all three arguments compared equal and nothing is forced.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        ProgressSliderFn.draw(
            0.0f, 0, 0, 20, intentColor.color, intentColor.trackColor, composerImpl,
            androidx.compose.foundation.layout.e_2.o(modifier, size.dp)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: UiComposer, _: Int ->
            IntentIcon(intentColor, modifier, size, nextComposer, changed or 1)
        }
    }
}

/** Bits 1, 2 and 4 of [defaults] mark the modifier, the intent and the size as not given. */
public fun IntentIconWithDefaults(
    modifier: UiModifier?,
    intent: IconIntent?,
    size: SizeVariant?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(274474375)
    var currentModifier = modifier
    var currentIntent = intent
    var currentSize = size
    // A defaulted argument gets its whole slot set (6, 0x30 or 0x180) instead of a comparison, so
    // under the 0x93 mask it counts as unchanged. For example, with all three defaulted and
    // changed 0, dirty is 0x1B6, and 0x1B6 and 0x93 is 146.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val intentDefault = defaults and 2
    if (intentDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        // A null intent or size that is not defaulted is compared as ordinal -1. The !! further
        // down then throws NullPointerException for it.
        dirty = dirty or (if (composerImpl.changedInt(currentIntent?.ordinal ?: -1)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(currentSize?.ordinal ?: -1)) 256 else 128)
    }
    // The defaults are substituted only in the running branch, so a skipped pass keeps the
    // nullable arguments as given.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.instance
        }
        if (intentDefault != 0) {
            currentIntent = IconIntent.Current
        }
        if (sizeDefault != 0) {
            currentSize = IntentIconDefaults.defaultSize
        }
        // Only the size slot (dirty and 0x380) is forwarded. The intent becomes a color pair and
        // the modifier is wrapped, so their slots reach IntentIcon as zero and it compares those
        // two itself.
        IntentIcon(
            currentIntent!!.colors(composerImpl),
            com.fenlelia.spark.tools.modifiers.c_2.b(currentModifier, PaletteColors.highlight),
            currentSize!!,
            composerImpl,
            dirty and 0x380
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // These values are captured after substitution, and the same defaults mask is handed to the
    // restart block.
    val finalModifier = currentModifier
    val finalIntent = currentIntent
    val finalSize = currentSize
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: UiComposer, _: Int ->
            IntentIconWithDefaults(finalModifier, finalIntent, finalSize, nextComposer, changed or 1, defaults)
        }
    }
}

public fun UserSummary(item: TextButton, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1304683128)
    // The item is compared with changedInstance, so a new TextButton instance counts as changed
    // even when it is equal to the old one.
    val dirty = (if (composerImpl.changedInstance(item)) 4 else 2) or changed or 0x30
    val usedModifier: UiModifier
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        usedModifier = EmptyModifier.instance
        val columnModifier = androidx.compose.foundation.layout.d_2.i(16f, 0.0f, 2, usedModifier)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier)
        val nodeFactory = NodeSetters.factory
        // The node is created only while inserting; on later passes the existing node is reused
        // and the setters below update it.
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeSetters.setLocalMap
        NodeUpdater.set(composerImpl, setLocalMap, columnLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only for a new node, or when the stored value no
        // longer matches compoundKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            KeyHashHelper.applyCompositeKey(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composerImpl, setModifier, columnMaterialized)
        // The same spacing value goes into the modifiers of both dividers.
        val verticalSpacing = 24f
        SectionDivider(6, 0, composerImpl, androidx.compose.foundation.layout.d_2.i(0.0f, verticalSpacing, 1, usedModifier))
        val rowModifier = androidx.compose.foundation.layout.e_2.d(usedModifier, 1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowMaterialized = ComposeHelpers.materializeModifier(composerImpl, rowModifier)
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composerImpl, setLocalMap, rowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            KeyHashHelper.applyCompositeKey(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
        val layoutModifier = androidx.compose.foundation.layout.e_2.d(usedModifier, 1.0f)
        // The inner replace group opens and closes empty. The outer one is closed after
        // multiMeasureLayout and brackets all of the remembered constraint state.
        composerImpl.startReplaceGroup(-1003410150)
        composerImpl.startReplaceGroup(212064437)
        composerImpl.endGroup(false)
        // Constraint layout state: measurer, scope, content tracker, constraint set and remeasure trigger
        val density = composerImpl.consume(androidx.compose.ui.platform.s0_2.h) as ScreenDensity
        // Remembered values come from consecutive slots, so these reads must keep their order.
        // Each value is created only while its slot still holds ComposerDefaults.empty, which is
        // on the first composition.
        var rememberedMeasurer = composerImpl.rememberedValue()
        val empty = ComposerDefaults.empty
        if (rememberedMeasurer === empty) {
            rememberedMeasurer = LayoutMeasurer(density)
            composerImpl.updateRememberedValue(rememberedMeasurer)
        }
        val measurer = rememberedMeasurer as LayoutMeasurer
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ConstraintScope()
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val constraintScope = rememberedScope as ConstraintScope
        var rememberedTracker = composerImpl.rememberedValue()
        if (rememberedTracker === empty) {
            rememberedTracker = androidx.compose.runtime.f_2.j(false)
            composerImpl.updateRememberedValue(rememberedTracker)
        }
        val contentTracker = rememberedTracker as StateHolder
        var rememberedConstraintSet = composerImpl.rememberedValue()
        if (rememberedConstraintSet === empty) {
            rememberedConstraintSet = InlineConstraintSet(constraintScope)
            composerImpl.updateRememberedValue(rememberedConstraintSet)
        }
        val constraintSet = rememberedConstraintSet as InlineConstraintSet
        var rememberedRemeasure = composerImpl.rememberedValue()
        if (rememberedRemeasure === empty) {
            // This holder uses neverEqualPolicy, so writing Unit to it again still counts as a
            // state change.
            rememberedRemeasure = androidx.compose.runtime.f_2.i(Unit, RuntimeMarker.neverEqualPolicy)
            composerImpl.updateRememberedValue(rememberedRemeasure)
        }
        val remeasureRequester = rememberedRemeasure as StateHolder
        // The policy is rebuilt when the measurer instance changes or nothing is stored yet. It
        // shares remeasureRequester, measurer, constraintSet and contentTracker with the callback
        // and the content lambda, so all of them observe the same state.
        val policyInvalid = composerImpl.changedInstance(measurer) or composerImpl.changedInt(257)
        var rememberedPolicy = composerImpl.rememberedValue()
        if (policyInvalid || rememberedPolicy === empty) {
            rememberedPolicy = ConstraintMeasurePolicy(remeasureRequester, measurer, constraintSet, contentTracker, 11)
            composerImpl.updateRememberedValue(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as MeasureRules
        var rememberedCallback = composerImpl.rememberedValue()
        if (rememberedCallback === empty) {
            // The callback is created once and never rebuilt. The contentTracker and constraintSet
            // it holds are remembered too, so it stays bound to the same instances.
            rememberedCallback = ConstraintChangeCallback(contentTracker, constraintSet, 11)
            composerImpl.updateRememberedValue(rememberedCallback)
        }
        val onConstraintsChanged = rememberedCallback as () -> Unit
        val semanticsInvalid = composerImpl.changedInstance(measurer)
        var rememberedSemantics = composerImpl.rememberedValue()
        if (semanticsInvalid || rememberedSemantics === empty) {
            rememberedSemantics = ConstraintSemantics(measurer, 11)
            composerImpl.updateRememberedValue(rememberedSemantics)
        }
        // The layout is given semantics derived from the measurer, a cached content lambda that
        // renders item using the shared scope and remeasure state, and the remembered measure
        // policy.
        MeasureLayouts.multiMeasureLayout(
            SemanticsModifiers.semantics(layoutModifier, false, rememberedSemantics as (Any?) -> Unit),
            LambdaCache.rememberLambda(
                1200550679,
                ConstraintLayoutContent(remeasureRequester, constraintScope, onConstraintsChanged, item, 7),
                composerImpl
            ),
            measurePolicy,
            composerImpl,
            48
        )
        // Groups close in reverse order of opening: first the replace group from above, then the
        // row node, and after the second divider the column node.
        composerImpl.endGroup(false)
        composerImpl.endGroup(true)
        SectionDivider(
            6, 0, composerImpl,
            androidx.compose.foundation.layout.d_2.k(usedModifier, 0.0f, verticalSpacing, 0.0f, 8f, 5)
        )
        composerImpl.endGroup(true)
    } else {
        composerImpl.skipToGroupEnd()
        // On a skipped pass, usedModifier takes the given modifier so the restart block has a
        // value to pass.
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: UiComposer, _: Int ->
            UserSummary(item, usedModifier, nextComposer, changed or 1)
        }
    }
}
