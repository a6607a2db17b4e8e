/*
 * Builds a conversation list screen and its empty and welcome states by calling the Jetpack
 * Compose runtime directly. Each function opens a restart group, turns its parameters into change
 * flags, runs its body only when the composer allows, and ends by registering a restart block with
 * the caller's original flags. ConversationsScreen remembers a snackbar host state and an effect
 * lambda, builds a pull-refresh state, hands three composable lambdas to AdOptionsScaffold, and
 * enables a back handler while edit mode is on. DisplayModeContent, EmptyStateContent and
 * WelcomeMessageSection choose a column or a row from a display mode or the window width, emit
 * layout nodes themselves, and fill them through the smaller icon, caption, divider, button and
 * welcome helpers. Change bits are shifted from caller to callee so that a child can skip work
 * when its own inputs are unchanged.
 */
package app.conversations.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.S_2
import app.compose.checks.PreconditionChecker
import app.compose.keys.CompositeKeys
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.ComposableLambdas
import app.compose.layout.ColumnMeasurePolicies
import app.compose.layout.FixedPaddingValues
import app.compose.layout.LayoutArrangement
import app.compose.layout.RowMeasurePolicy
import obvenex.history.ModifierUtils
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.support.ComposerHelpers
import app.compose.ui.AlignmentCompanion
import androidx.compose.ui.Modifier
import app.compose.ui.layout.ImageScale
import app.compose.ui.layout.ImageScales
import app.compose.ui.node.ComposeNodeSetters
import app.conversations.list.ScreenContentLambda
import app.inbox.ConversationListState
import app.features.banner.DisplayMode
import app.features.banner.DisplayModeContentLambda
import app.features.banner.DisplayModeHeaderLambda
import app.nortavik.DelayedActionInvoker
import app.meldevik.ui.ScopeActionLambda
import app.navigation6.ResumableLambda
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import app.results2.DispatchLambda
import app.shared.SpacerLambda
import app.snackbar.SnackbarHostState
import app.ui.lambdas.Buttons
import app.ui.preview2.PreviewComponents
import app.ui.compose15.EnergyRatingKt
import app.ui.composables3.ContentLambda
import app.ui.device.DeviceSize
import cyrenex.ui.ScreenDispatchLambda
import app.ui.icons.IconLambda
import app.ui.images.ImageRestartLambda
import app.ui.lambdas.DividerLambda
import app.ui.placeholders.PlaceholderLambda
import app.ui.preview2.PreviewComponents as PreviewComponents2
import app.ui.resources.StringResources
import app.ui.slots.ComposableSlots
import ui.theme.AppTypography
import app.ui.theme.TypographyTokens
import app.ui4.BackHandlerEffect
import lanmetra2.creation.AdOptionsScaffold

/**
 * These composable lambdas are created once at file level, so every composition reuses the same
 * instance and does not allocate a new one each time. Each is built from a lambda object, false
 * and an integer key.
 */
@JvmField
val placeholderLambda = ComposableLambda(PlaceholderLambda(10), false, -364327565)

/**
 * Rendered by Divider through ComposableSlots.renderContent.
 */
@JvmField
val dividerLambda = ComposableLambda(DividerLambda(21), false, -1401595198)

/**
 * Rendered by EmptyStateContent in the display mode with ordinal 0, after the caption.
 */
@JvmField
val spacerLambda = ComposableLambda(DividerLambda(22), false, 1319428956)

/**
 * Rendered by EmptyStateContent in the display mode with ordinal 1, inside the nested column after
 * the caption.
 */
@JvmField
val buttonLambda = ComposableLambda(DividerLambda(23), false, -39916055)

/**
 * Rendered by WelcomeMessageBody between the title text and the new-ad button.
 */
@JvmField
val iconLambda = ComposableLambda(DividerLambda(24), false, -1682393237)

/**
 * Top-level list screen. Parameters that change are detected through three-bit flag slots, and the
 * body may skip when every slot reports unchanged. On each run it keeps a snackbar host state and
 * an effect lambda in remembered slots, builds a pull-refresh state bound to onRefresh, and calls
 * AdOptionsScaffold. It then installs a back handler that calls onCancelSelection only while
 * conversationsState.isInEditMode is true.
 */
fun ConversationsScreen(
    isLoading: Boolean,
    conversationsState: ConversationListState,
    useResponsiveLayout: Boolean,
    onFailureHandled: () -> Unit,
    onDeleteSelectedConversations: () -> Unit,
    onCancelSelection: () -> Unit,
    onSelectAllToggle: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onNewAdClick: () -> Unit,
    onConversationClick: (Any?) -> Unit,
    onLoadMore: () -> Unit,
    onStartEdit: (Any?) -> Unit,
    onPerformanceTraced: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Everything from startRestartGroup to endRestartGroup forms one restart group with this
    // integer key. The composer expects the same pairing of start and end on every pass, including
    // when the body is skipped.
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(-893915552)
    // Change flags: three bits per parameter
    val changed2 =
        changed or (if (startRestartGroup.changed(isLoading)) 4 else 2) or (if (startRestartGroup.changed(
                conversationsState
            )
        ) 32 else 16)
    // Parameter slots start at bit 1 and are three bits wide, so slot n uses values 2 and 4
    // shifted left by 3n. For example, onFailureHandled is slot 3 and adds 2048 when it changed or
    // 1024 when it did not. onConversationClick is slot 9 and uses 536870912 or 268435456. Bit 0
    // and any other bits come through unchanged from the caller's changed.
    val i2 = changed2 or (if (startRestartGroup.changed(useResponsiveLayout)) 256 else 128) or
            (if (startRestartGroup.changedInstance(onFailureHandled)) 2048 else 1024) or
            (if (startRestartGroup.changedInstance(onDeleteSelectedConversations)) 16384 else 8192) or
            (if (startRestartGroup.changedInstance(onCancelSelection)) 131072 else 65536) or
            (if (startRestartGroup.changedInstance(onSelectAllToggle)) 1048576 else 524288) or
            (if (startRestartGroup.changedInstance(onRefresh)) 8388608 else 4194304) or
            (if (startRestartGroup.changedInstance(onNewAdClick)) 67108864 else 33554432) or
            (if (startRestartGroup.changedInstance(onConversationClick)) 536870912 else 268435456)
    // The last three parameters do not fit in one int, so they start again at slot 0 of a second
    // int: onLoadMore adds 4 or 2, onStartEdit 32 or 16, and onPerformanceTraced 256 or 128.
    val i3 = (if (startRestartGroup.changedInstance(onLoadMore)) 4 else 2) or
            (if (startRestartGroup.changedInstance(onStartEdit)) 32 else 16) or
            (if (startRestartGroup.changedInstance(onPerformanceTraced)) 256 else 128)
    // The mask 0x12492493 keeps bit 0 and the lower bit of each of the ten slots. The result
    // equals 306783378, which is 0x12492492, only when every slot has its lower bit set and bit 0
    // is clear. In the same way, 146 is 2 + 16 + 128 for the three slots of i3. Any slot whose
    // lower bit is missing, or a set bit 0, makes the first argument true and forces the body to
    // run.
    if (startRestartGroup.shouldExecute(
            (i2 and 0x12492493) != 306783378 || (i3 and 0x93) != 146,
            i2 and 1
        )
    ) {
        // Remembered slots are read by position. The three remember reads in this body must stay
        // in the same order and number on every pass, or each one would receive a value stored by
        // another.
        val remembered = startRestartGroup.rememberedValue()
        val empty = ComposerCompanion.Empty
        // The snackbar host state is created only when the slot still holds Empty, which is on
        // first composition, and is reused after that. It has no keys, so no parameter change
        // replaces it.
        val screenTrackerState = (if (remembered === empty) ComposerHelpers.newSnackbarHostState(
            startRestartGroup
        ) else remembered) as SnackbarHostState
        // Reads the current Android Context from LocalContext so that the effect lambda below can
        // capture it.
        val consume = startRestartGroup.consume(LocalContext) as Context
        // The effect lambda must be rebuilt in three cases: onFailureHandled reports changed (bits
        // 0x1c00 equal 2048), conversationsState reports changed (bits 0x70 equal 32), or the
        // Context instance differs from the one seen last time. If the caller marked a slot with
        // both bits, the masked value is not the changed pattern, so that slot alone does not
        // cause a rebuild.
        val invalid = ((i2 and 0x1c00) == 2048) or
                (((i2 and 0x70) == 32) or startRestartGroup.changedInstance(consume))
        var rememberedValue = startRestartGroup.rememberedValue()
        if (invalid || rememberedValue === empty) {
            // The new lambda captures the list state, the remembered snackbar host state, the
            // Context and onFailureHandled. It is stored back into the same slot so that later
            // passes reuse it until one of the keys changes.
            rememberedValue =
                ResumableLambda(conversationsState, screenTrackerState, consume, onFailureHandled, null, 14)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        // The remembered slot is typed Any?, so the lambda is cast before it is passed to
        // Updater.effect together with conversationsState.
        @Suppress("UNCHECKED_CAST")
        Updater.effect(
            startRestartGroup,
            rememberedValue as Function2<Any?, Any?, Any?>,
            conversationsState
        )
        // onRefresh is slot 7 and lives at bits 22 to 24. Shifting right by 18 and masking with
        // 0x70 moves it into slot 1 of the callee's flags. For example, a changed onRefresh adds
        // 8388608, which becomes 32, and an unchanged one adds 4194304, which becomes 16. The
        // final or 6 sets both bits of the callee's slot 0.
        val state =
            EnergyRatingKt.rememberPullRefreshState(i2 shr 18 and 0x70 or 6, startRestartGroup, onRefresh, false)
        // The scaffold's lambdas are created with fixed keys so that the same instances are kept
        // across passes. This one captures the list state and the delete, cancel and select-all
        // callbacks.
        val composableLambda = ComposableLambdas.composableLambda(
            1882833189,
            ContentLambda(conversationsState, onDeleteSelectedConversations, onCancelSelection, onSelectAllToggle, 7),
            startRestartGroup
        )
        // This lambda captures only the remembered snackbar host state.
        val composableLambda2 =
            ComposableLambdas.composableLambda(-1314816218, DispatchLambda(screenTrackerState, 21), startRestartGroup)
        // Zero is used for all four values of the FixedPaddingValues passed to the scaffold.
        val f = 0f
        // Passes the two lambdas above, the zero FixedPaddingValues, and a content lambda. The
        // content lambda carries the pull-refresh state, the list state, the responsive-layout
        // flag, the loading flag and the remaining click, load-more, edit and tracing callbacks.
        AdOptionsScaffold(
            null,
            null,
            composableLambda,
            composableLambda2,
            null,
            0,
            0L,
            0L,
            FixedPaddingValues(f, f, f, f),
            ComposableLambdas.composableLambda(
                -1075498513,
                ScreenContentLambda(
                    state,
                    conversationsState,
                    useResponsiveLayout,
                    onNewAdClick,
                    onConversationClick,
                    onLoadMore,
                    onStartEdit,
                    isLoading,
                    onPerformanceTraced
                ),
                startRestartGroup
            ),
            startRestartGroup,
            805309824,
            243
        )
        // Edit mode from the list state is the enabled flag passed to BackHandlerEffect.
        val z = conversationsState.isInEditMode
        // onCancelSelection is slot 5, at bits 16 to 18 (mask 0x70000). The value 131072 is its
        // changed bit.
        val cancelChanged = (i2 and 0x70000) == 131072
        // This is the third remembered slot. It holds a DelayedActionInvoker wrapping
        // onCancelSelection and is rebuilt only when that callback reports changed, so otherwise
        // the back handler keeps receiving the same lambda.
        var rememberedValue2 = startRestartGroup.rememberedValue()
        if (cancelChanged || rememberedValue2 === empty) {
            rememberedValue2 = DelayedActionInvoker(16, onCancelSelection)
            startRestartGroup.updateRememberedValue(rememberedValue2)
        }
        // Back press cancels the current selection while editing
        @Suppress("UNCHECKED_CAST")
        BackHandlerEffect(0, 0, startRestartGroup, rememberedValue2 as () -> Unit, z)
    } else {
        // On a skip the body does not run again. The composer keeps the nodes and remembered
        // values already stored for this group.
        startRestartGroup.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is no scope to restart. Otherwise the block stored
    // on the scope captures every parameter and the caller's original changed, not the computed
    // flags, so a restart works out the flags again.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ConversationsScreenRestartLambda(
            isLoading,
            conversationsState,
            useResponsiveLayout,
            onFailureHandled,
            onDeleteSelectedConversations,
            onCancelSelection,
            onSelectAllToggle,
            onRefresh,
            onNewAdClick,
            onConversationClick,
            onLoadMore,
            onStartEdit,
            onPerformanceTraced,
            changed
        )
    }
}

/**
 * Lays out an icon, the empty-state caption, a divider and a button in one of two display modes.
 * Ordinal 0 stacks all four in a scrolling column centred horizontally. Ordinal 1 uses a scrolling
 * row in which the icon sits beside a nested column holding the other three. Any other ordinal
 * reaches the else branch and throws.
 */
fun DisplayModeContent(
    displayMode: DisplayMode,
    onIconClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val centerHorizontally = AlignmentCompanion.CenterHorizontally
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(-1336407954)
    // displayMode is compared by its ordinal in slot 0 (4 or 2), and onIconClick is compared by
    // instance in slot 1 (32 or 16).
    val r8 = (if (startRestartGroup.changed(displayMode.ordinal)) 4 else 2) or
            changed or
            (if (startRestartGroup.changedInstance(onIconClick)) 32 else 16)
    // The mask 0x13 keeps bit 0 and the lower bit of both slots. The value 18, which is 2 + 16,
    // means both slots are unchanged and the call is not forced.
    if (startRestartGroup.shouldExecute((r8 and 0x13) != 18, r8 and 1)) {
        // The scroll state is remembered before the mode branch, outside both replace groups, so
        // switching modes keeps the same scroll state object.
        val scrollState = ComposeHost.rememberScrollState(startRestartGroup)
        val ordinal = displayMode.ordinal
        val modifierCompanion = Modifier.Companion.Instance
        when (ordinal) {
            0 -> {
                // Each mode sits in its own replace group with a different key. Switching modes
                // therefore discards the other branch's nodes instead of reusing them.
                startRestartGroup.startReplaceGroup(1417715380)
                val f = 16f
                // Ordinal 0 passes a fixed 8f as the first value to d_2.h, where ordinal 1 passes
                // DeviceSize.horizontalMargin.
                val padding = ComposeHost.verticalScroll(d_2.h(modifierCompanion, 8f, f), scrollState, 14)
                // Children are centred horizontally and separated by spacedBy(16f).
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    LayoutArrangement.spacedBy(f), centerHorizontally, startRestartGroup, 54
                )
                val compoundKeyHash = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, padding)
                val composeNodeConstructor = ComposeNodeSetters.Constructor
                // Emits one layout node. On first composition, when inserting is true, a new node
                // is built from the constructor; otherwise the node already at this position is
                // reused. The setters then write the measure policy, the composition locals and
                // the modifier into it, and the children follow. This order must be kept, with
                // end(true) closing the node.
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
                val function1 = ComposeNodeSetters.SetCompositeKeyHash
                // The compound key hash is written only when inserting or when it differs from the
                // stored value, so a reused node is updated only when the hash has actually moved.
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
                // This modifier is passed to DrawableIcon with flags 54. Then 54 and 0x30 gives
                // 48, which is not zero, so DrawableIcon does not compare the modifier, and 54 and
                // 0x13 gives 18, so the icon can skip.
                val modifier4 = d_2.k(modifierCompanion, 0.0f, 32f, 0.0f, 0.0f, 13)
                DrawableIcon(ImageScales.Inside, modifier4, startRestartGroup, 54)
                EmptyStateCaption(0, startRestartGroup)
                Divider(0, startRestartGroup)
                // onIconClick's slot 1 bits (16 or 32), shifted right by 3 and masked with 0xe,
                // land in ButtonContent's slot 0 (2 or 4). For example, 32 becomes 4 and marks the
                // handler changed.
                ButtonContent(onIconClick, startRestartGroup, r8 shr 3 and 0xe)
                // end(true) closes the column node, and end(false) closes this branch's replace
                // group.
                startRestartGroup.end(true)
                startRestartGroup.end(false)
            }
            1 -> {
                startRestartGroup.startReplaceGroup(1418360924)
                // The horizontal margin depends on the device size and is passed as the first
                // value to d_2.h.
                val j1 = DeviceSize.horizontalMargin(startRestartGroup)
                val f = 16f
                val padding = ComposeHost.verticalScroll(d_2.h(modifierCompanion, j1, f), scrollState, 14)
                val k1 = AlignmentCompanion.CenterVertically
                // The row centres its children along both axes and holds the icon and a nested
                // column.
                val rowMeasurePolicy =
                    RowMeasurePolicy.rowMeasurePolicy(LayoutArrangement.Center, k1, startRestartGroup, 54)
                val compoundKeyHash = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, padding)
                val composeNodeConstructor = ComposeNodeSetters.Constructor
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicy)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
                val function1 = ComposeNodeSetters.SetCompositeKeyHash
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
                // A weight of 1.0 passes the greater-than-zero check and is below Float.MAX_VALUE,
                // so LayoutWeightElement receives 1.0 with fill set to true. The icon and the
                // nested column each get weight 1.0, so they split the row evenly.
                if (!(1.0f > 0.0)) {
                    PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(
                    if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true
                )
                // Flags 6 leave DrawableIcon's modifier slot at zero, so DrawableIcon itself
                // compares this weight modifier with changed().
                DrawableIcon(ImageScales.None, weight, startRestartGroup, 6)
                val f2 = 1.0f
                if (!(1.0f > 0.0)) {
                    PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight2 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f2, true)
                // The nested column reuses the node constructor and the SetCompositeKeyHash setter
                // taken for the row above.
                val column = ColumnMeasurePolicies.columnMeasurePolicy(
                    LayoutArrangement.spacedBy(f), centerHorizontally, startRestartGroup, 54
                )
                val j = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier2 = ModifierUtils.materializeModifier(startRestartGroup, weight2)
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, column)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap2)
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != j) {
                    CompositeKeys.updateCompositeKey(j, startRestartGroup, j, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier2)
                EmptyStateCaption(0, startRestartGroup)
                Divider(0, startRestartGroup)
                ButtonContent(onIconClick, startRestartGroup, r8 shr 3 and 0xe)
                // Three ends in nesting order: the nested column node, the row node, and then the
                // replace group.
                startRestartGroup.end(true)
                startRestartGroup.end(true)
                startRestartGroup.end(false)
            }
            else -> throw ComposerHelpers.invalidGroup(startRestartGroup, -92815262, false)
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives displayMode, onIconClick and the caller's original changed.
        endRestartGroup.block = DisplayModeContentLambda(displayMode, onIconClick, changed)
    }
}

/**
 * Shows a text button whose label is a string resource and whose clicks go to onClick. onClick is
 * the only parameter that takes part in change detection.
 */
fun ButtonContent(onClick: () -> Unit, composer: Composer, changed: Int) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(-564181663)
    // If the caller has already set slot 0 bits, those bits are used and changedInstance is not
    // called. DisplayModeContent always sets them, because the 16 or 32 it shifts down becomes 2
    // or 4.
    val changed2 = if ((changed and 6) == 0) {
        (if (startRestartGroup.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    // (changed2 and 3) equals 2 only when onClick is unchanged and bit 0 is clear, which is the
    // only case in which the button may skip.
    if (startRestartGroup.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
        // changed2 and 0xe passes onClick's slot on unchanged as the button's slot 0.
        Buttons.TextButton(
            onClick,
            StringResources.get(R.string.zalroren_list_mini_zalroren_btn, startRestartGroup),
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            startRestartGroup,
            changed2 and 0xe,
            4092
        )
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block captures the caller's changed and onClick.
        endRestartGroup.block = SpacerLambda(changed, false, onClick, 21)
    }
}

/**
 * Renders the shared dividerLambda. With no inputs of its own, it can skip only when changed is 0,
 * and both callers pass 0.
 */
fun Divider(changed: Int, composer: Composer) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(2135694446)
    if (startRestartGroup.shouldExecute(changed != 0, changed and 1)) {
        ComposableSlots.renderContent(dividerLambda, startRestartGroup, 6)
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = DividerLambda(changed, 26)
    }
}

/**
 * Draws the ab_more_options drawable through PreviewComponents.IconPreview with the given image
 * scale and modifier. Only the modifier is compared; imageScale is never checked for change, so a
 * new scale alone does not make the body run.
 */
fun DrawableIcon(imageScale: ImageScale, modifier: Modifier, composer: Composer, changed: Int) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(569275824)
    // If the caller has set bits in 0x30 they are used; otherwise the modifier is compared for
    // equality and adds 32 or 16.
    val changed2 = if ((changed and 0x30) == 0) {
        (if (startRestartGroup.changed(modifier)) 32 else 16) or changed
    } else {
        changed
    }
    if (startRestartGroup.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
        // (changed2 shl 3) and 0x380 moves the modifier slot from bits 4 to 6 up to bits 7 to 9,
        // which is IconPreview's slot 2; for example, 32 becomes 256. The added 6 sets both bits
        // of slot 0.
        PreviewComponents.IconPreview(
            imageScale,
            R.drawable.ab_more_options,
            modifier,
            startRestartGroup,
            (changed2 shl 3) and 0x380 or 6
        )
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = IconLambda(imageScale, modifier, changed, 6)
    }
}

/**
 * Shows the empty-state description string in the captionM style of the typography read from
 * AppTypography.LocalTypography.
 */
fun EmptyStateCaption(changed: Int, composer: Composer) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(1945924591)
    if (startRestartGroup.shouldExecute(changed != 0, changed and 1)) {
        // The typography is read through a composition local, so a theme change can cause this
        // group to recompose even though its changed is always 0.
        val text = StringResources.get(R.string.zalroren_list_emptystate_description, startRestartGroup)
        val captionM = (startRestartGroup.consume(AppTypography.LocalTypography) as TypographyTokens).captionM
        TextComponent.Text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            captionM,
            startRestartGroup,
            0,
            0,
            65022
        )
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = DividerLambda(changed, 25)
    }
}

/**
 * Uses the same two-mode split as DisplayModeContent, with three differences. The buyer_no_message
 * drawable goes straight to IconPreview, the caption is a string looked up by integer id, and a
 * file-level lambda replaces the divider and button: spacerLambda in mode 0 and buttonLambda in
 * mode 1.
 */
fun EmptyStateContent(displayMode: DisplayMode, composer: Composer, changed: Int) {
    val centerHorizontally = AlignmentCompanion.CenterHorizontally
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(-1245971774)
    // Only the ordinal of displayMode is tracked, in slot 0. The mask 3 keeps bit 0 and that
    // slot's lower bit.
    val r8 = (if (startRestartGroup.changed(displayMode.ordinal)) 4 else 2) or changed
    if (startRestartGroup.shouldExecute((r8 and 3) != 2, r8 and 1)) {
        val scrollState = ComposeHost.rememberScrollState(startRestartGroup)
        val ordinal = displayMode.ordinal
        val modifierCompanion = Modifier.Companion.Instance
        when (ordinal) {
            0 -> {
                startRestartGroup.startReplaceGroup(-1637529208)
                // Unlike DisplayModeContent's first mode, both modes here take their first value
                // for d_2.h from DeviceSize.horizontalMargin.
                val j1 = DeviceSize.horizontalMargin(startRestartGroup)
                val f = 16f
                val padding = ComposeHost.verticalScroll(d_2.h(modifierCompanion, j1, f), scrollState, 14)
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    LayoutArrangement.spacedBy(f), centerHorizontally, startRestartGroup, 54
                )
                val compoundKeyHash = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, padding)
                val composeNodeConstructor = ComposeNodeSetters.Constructor
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
                val function1 = ComposeNodeSetters.SetCompositeKeyHash
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
                val modifier4 = d_2.k(modifierCompanion, 0.0f, 32f, 0.0f, 0.0f, 13)
                // 390 is 6 + 384, which sets both bits in slots 0 and 2 of IconPreview. This is
                // the same slot layout that DrawableIcon reaches by shifting its modifier bits.
                PreviewComponents.IconPreview(
                    ImageScales.Inside,
                    R.drawable.buyer_no_message,
                    modifier4,
                    startRestartGroup,
                    390
                )
                // The text is looked up by a raw integer resource id rather than an R.string name,
                // and is styled with captionM from the current typography.
                TextComponent.Text(
                    StringResources.get(2132086937, startRestartGroup),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (startRestartGroup.consume(AppTypography.LocalTypography) as TypographyTokens).captionM,
                    startRestartGroup,
                    0,
                    0,
                    65022
                )
                // Renders the file-level spacerLambda as the last child of the column.
                ComposableSlots.renderContent(spacerLambda, startRestartGroup, 6)
                startRestartGroup.end(true)
                startRestartGroup.end(false)
            }
            1 -> {
                // Second mode: an icon beside a nested column inside a centred row, under its own
                // replace-group key.
                startRestartGroup.startReplaceGroup(-1636383882)
                val j1 = DeviceSize.horizontalMargin(startRestartGroup)
                val f = 16f
                val padding = ComposeHost.verticalScroll(d_2.h(modifierCompanion, j1, f), scrollState, 14)
                val k1 = AlignmentCompanion.CenterVertically
                val rowMeasurePolicy = RowMeasurePolicy.rowMeasurePolicy(
                    LayoutArrangement.Center,
                    k1,
                    startRestartGroup,
                    54
                )
                val compoundKeyHash = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, padding)
                val composeNodeConstructor = ComposeNodeSetters.Constructor
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicy)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
                val function1 = ComposeNodeSetters.SetCompositeKeyHash
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
                    CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
                // Weight 1.0 passes the check and is kept as is, so the icon and the nested column
                // each take an equal share of the row.
                val f2 = 1.0f
                if (!(1.0f > 0.0)) {
                    PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f2, true)
                // Flags 6 leave the weight modifier's slot at zero, so IconPreview compares that
                // modifier itself.
                PreviewComponents.IconPreview(
                    ImageScales.None,
                    R.drawable.buyer_no_message,
                    weight,
                    startRestartGroup,
                    6
                )
                val f3 = 1.0f
                if (!(1.0f > 0.0)) {
                    PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight2 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f3, true)
                val column = ColumnMeasurePolicies.columnMeasurePolicy(
                    LayoutArrangement.spacedBy(f), centerHorizontally, startRestartGroup, 54
                )
                val j = startRestartGroup.compoundKeyHash
                val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap()
                val materializeModifier2 = ModifierUtils.materializeModifier(startRestartGroup, weight2)
                startRestartGroup.startReusableNode()
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(composeNodeConstructor)
                } else {
                    startRestartGroup.useNode()
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, column)
                Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap2)
                if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != j) {
                    CompositeKeys.updateCompositeKey(j, startRestartGroup, j, function1)
                }
                Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier2)
                TextComponent.Text(
                    StringResources.get(2132086937, startRestartGroup),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (startRestartGroup.consume(AppTypography.LocalTypography) as TypographyTokens).captionM,
                    startRestartGroup,
                    0,
                    0,
                    65022
                )
                // The file-level buttonLambda takes the place the button has in
                // DisplayModeContent.
                ComposableSlots.renderContent(buttonLambda, startRestartGroup, 6)
                // Closes the nested column node, then the row node, then the replace group.
                startRestartGroup.end(true)
                startRestartGroup.end(true)
                startRestartGroup.end(false)
            }
            else -> throw ComposerHelpers.invalidGroup(startRestartGroup, 917007616, false)
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives displayMode and the caller's original changed.
        endRestartGroup.block = DisplayModeHeaderLambda(displayMode, changed)
    }
}

/**
 * Shows the welcome banner image together with the welcome body and its new-ad button, inside a
 * vertically scrolling container. On a wide window outside tablet landscape the two sit side by
 * side in a row with equal weights. Otherwise they are stacked in a column centred horizontally.
 */
fun WelcomeMessageSection(
    changed: Int,
    composer: Composer,
    onNewAdClick: () -> Unit,
    isTabletLandscape: Boolean,
) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(1740035767)
    // isTabletLandscape takes slot 0 (4 or 2) and onNewAdClick slot 1 (32 or 16), even though both
    // come after changed and composer in the parameter list.
    val changed2 = (if (startRestartGroup.changed(isTabletLandscape)) 4 else 2) or
            changed or
            (if (startRestartGroup.changedInstance(onNewAdClick)) 32 else 16)
    if (startRestartGroup.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
        val f = 16f
        val modifierCompanion = Modifier.Companion.Instance
        // Both branches use this container modifier. rememberScrollState is read before the
        // branch, so the scroll state object stays the same when the layout switches between row
        // and column.
        val modifier = S_2.z(
            ComposeHost.verticalScroll(
                d_2.i(f, 0.0f, 2, modifierCompanion),
                ComposeHost.rememberScrollState(startRestartGroup),
                14
            ),
            "WelcomeMessageContainer"
        )
        // Example: a window whose width class passes isAtLeast(600), with isTabletLandscape false,
        // takes the row branch. The same window with isTabletLandscape true falls back to the
        // column.
        val isWide = StringResources.windowSize(startRestartGroup).widthClass.isAtLeast(600)
        val f1 = 1.0f
        // Side by side only on wide screens
        if (isWide && !isTabletLandscape) {
            startRestartGroup.startReplaceGroup(1445885160)
            // The row arranges children from the start edge and aligns them to the top.
            val rowMeasurePolicy = RowMeasurePolicy.rowMeasurePolicy(
                LayoutArrangement.Start, AlignmentCompanion.Top, startRestartGroup, 0
            )
            val compoundKeyHash = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
            val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, modifier)
            val composeNodeConstructor = ComposeNodeSetters.Constructor
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(composeNodeConstructor)
            } else {
                startRestartGroup.useNode()
            }
            Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicy)
            Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
            val function1 = ComposeNodeSetters.SetCompositeKeyHash
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
                CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
            }
            Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
            if (!(1.0f > 0.0)) {
                PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The image gets defaults 0 and an explicit weight-1 modifier, so WelcomeMessageImage
            // compares that modifier itself.
            WelcomeMessageImage(
                0,
                0,
                startRestartGroup,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            )
            if (!(1.0f > 0.0)) {
                PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // changed2 shr 3 and 0xe moves onNewAdClick from slot 1 into the body's slot 0. The
            // body's modifier slot stays zero, so it compares the weight modifier itself.
            WelcomeMessageBody(
                changed2 shr 3 and 0xe,
                startRestartGroup,
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else f1, true),
                onNewAdClick
            )
            startRestartGroup.end(true)
            startRestartGroup.end(false)
        } else {
            startRestartGroup.startReplaceGroup(1445614685)
            // In the column branch the container modifier is passed on through d_2.k with f as the
            // second value.
            val modifier2 = d_2.k(modifier, 0.0f, f, 0.0f, 0.0f, 13)
            val centerHorizontally = AlignmentCompanion.CenterHorizontally
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                LayoutArrangement.Top, centerHorizontally, startRestartGroup, 48
            )
            val compoundKeyHash2 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap()
            val materializeModifier2 = ModifierUtils.materializeModifier(startRestartGroup, modifier2)
            val composeNodeConstructor = ComposeNodeSetters.Constructor
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(composeNodeConstructor)
            } else {
                startRestartGroup.useNode()
            }
            Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
            Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap2)
            val function2 = ComposeNodeSetters.SetCompositeKeyHash
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash2) {
                CompositeKeys.updateCompositeKey(compoundKeyHash2, startRestartGroup, compoundKeyHash2, function2)
            }
            Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier2)
            // defaults 1 tells WelcomeMessageImage to use Modifier.Companion in place of the null.
            WelcomeMessageImage(0, 1, startRestartGroup, null)
            // Adding 0x30 fills the body's modifier slot, so the body does not call changed() on
            // the e_2.d modifier and treats it as unchanged.
            WelcomeMessageBody(
                changed2 shr 3 and 0xe or 0x30,
                startRestartGroup,
                e_2.d(modifierCompanion, 1.0f),
                onNewAdClick
            )
            startRestartGroup.end(true)
            startRestartGroup.end(false)
        }
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives isTabletLandscape, onNewAdClick and the caller's original
        // changed.
        endRestartGroup.block = ScopeActionLambda(isTabletLandscape, onNewAdClick, changed, 25)
    }
}

/**
 * Builds a column spaced 16f apart and centred horizontally, holding the welcome title, the
 * iconLambda content and a text button bound to onNewAdClick. The modifier passed in applies only
 * to the column.
 */
fun WelcomeMessageBody(changed: Int, composer: Composer, modifier: Modifier, onNewAdClick: () -> Unit) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(1279139913)
    // Slot 0 (onNewAdClick) and slot 1 (modifier) are each worked out only when the caller left
    // that slot at zero.
    val changed2 = if ((changed and 6) == 0) {
        changed or (if (startRestartGroup.changedInstance(onNewAdClick)) 4 else 2)
    } else {
        changed
    }
    val changed4 = if ((changed and 0x30) == 0) {
        changed2 or (if (startRestartGroup.changed(modifier)) 32 else 16)
    } else {
        changed2
    }
    // 18 means both slots are unchanged and bit 0 is clear, the only case in which the body may
    // skip.
    if (startRestartGroup.shouldExecute((changed4 and 0x13) != 18, changed4 and 1)) {
        val f = 16f
        val modifier2 = d_2.k(modifier, 0.0f, f, 0.0f, 0.0f, 13)
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            LayoutArrangement.spacedBy(f), AlignmentCompanion.CenterHorizontally, startRestartGroup, 54
        )
        val compoundKeyHash = startRestartGroup.compoundKeyHash
        val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap()
        val materializeModifier = ModifierUtils.materializeModifier(startRestartGroup, modifier2)
        val composeNodeConstructor = ComposeNodeSetters.Constructor
        startRestartGroup.startReusableNode()
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(composeNodeConstructor)
        } else {
            startRestartGroup.useNode()
        }
        Updater.set(startRestartGroup, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
        Updater.set(startRestartGroup, ComposeNodeSetters.SetLocalMap, currentCompositionLocalMap)
        val function1 = ComposeNodeSetters.SetCompositeKeyHash
        if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != compoundKeyHash) {
            CompositeKeys.updateCompositeKey(compoundKeyHash, startRestartGroup, compoundKeyHash, function1)
        }
        Updater.set(startRestartGroup, ComposeNodeSetters.SetModifier, materializeModifier)
        // The title and button modifiers are built from a plain Modifier, not from the incoming
        // one, which shapes only the enclosing column.
        val b: Modifier = Modifier.Companion.Instance
        val modifier3 = S_2.z(b, "WelcomeMessageTitle")
        val text = StringResources.get(R.string.zalroren_list_welcome_title, startRestartGroup)
        val captionM = (startRestartGroup.consume(AppTypography.LocalTypography) as TypographyTokens).captionM
        TextComponent.Text(
            text,
            modifier3,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            captionM,
            startRestartGroup,
            48,
            0,
            65020
        )
        ComposableSlots.renderContent(iconLambda, startRestartGroup, 6)
        val modifier4: Modifier = S_2.z(b, "WelcomeMessageNewAdButton")
        // changed4 and 0xe passes onNewAdClick's slot on to the button. The added 0x180 sets both
        // bits of the button's slot 2, which is where modifier4 goes.
        Buttons.TextButton(
            onNewAdClick,
            StringResources.get(R.string.zalroren_list_welcome_newad_btn, startRestartGroup),
            modifier4,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            startRestartGroup,
            changed4 and 0xe or 0x180,
            4088
        )
        // There is only one end(true) here, because this function opens a single node and no
        // replace group.
        startRestartGroup.end(true)
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ScreenDispatchLambda(onNewAdClick, modifier, changed, 16)
    }
}

/**
 * Draws the congratulations_banner drawable through PreviewComponents2.ImageBanner, with the
 * modifier passed through S_2.z and then d_2.k. Whether the modifier was omitted is signalled by
 * bit 0 of defaults, not by null.
 */
fun WelcomeMessageImage(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    val startRestartGroup = composer as ComposerImpl
    startRestartGroup.startRestartGroup(-2124718753)
    var modifier2 = modifier
    // Bit 0 of defaults: modifier was not supplied
    val useDefaultModifier = defaults and 1
    // A defaulted modifier gets 6 added to slot 0 and is never compared. For example,
    // WelcomeMessageSection's column branch passes changed 0 and defaults 1, giving 6; then 6 and
    // 3 equals 2, so the body may skip.
    val changed2 = if (useDefaultModifier != 0) {
        changed or 6
    } else {
        (if (startRestartGroup.changed(modifier2)) 4 else 2) or changed
    }
    if (startRestartGroup.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
        // The default Modifier is put in only when the body runs, after the flags have been worked
        // out.
        if (useDefaultModifier != 0) {
            modifier2 = Modifier.Companion.Instance
        }
        PreviewComponents2.ImageBanner(
            R.drawable.congratulations_banner,
            null,
            d_2.k(S_2.z(modifier2, "WelcomeMessageImage"), 0.0f, 16f, 0.0f, 0.0f, 13),
            null,
            null,
            0.0f,
            null,
            startRestartGroup,
            48,
            120
        )
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives modifier2, changed and the original defaults. A restart with
        // defaults 1 therefore puts in the default modifier again, even if the body was skipped
        // and modifier2 is still null.
        endRestartGroup.block = ImageRestartLambda(modifier2, changed, defaults, 15)
    }
}
