/*
 * Draws the host calendar screen with Compose, written directly against the Composer API: each
 * function takes a Composer and a changed bitmask, opens a restart group and may skip its body
 * when no input changed. MeldeVikScreen animates between MeldeVikState values through a labelled
 * transition and hands every callback to the per-state content. MeldeVikContent builds a Box
 * holding a scaffold of remembered content lambdas that share a coroutine scope, a sheet state, an
 * index state, and list and pager states; it adds a dimmed overlay while booking loads. Both
 * functions register themselves as their restart block.
 */
package app.meldevik.ui

import app.ui.actions2.ActionRunner
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.welletra.BookingEvent
import common.AnimatedContentHelper
import composable.ComposableLambdas
import app.ui.content.ComposeContentLambda
import coroutinecontext.EmptyContext
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.features.gardalio.states.MeldeVikState
import graphics.ColorValue
import graphics.Shapes
import helpers.KeyHashUpdater
import input.PointerInputs
import layout.BoxLayout
import layout.ColorScheme
import layout.InsetsHolderCache
import app.ui.layout2.LayoutDefaults
import app.notificationpreferences.ui.TextComponent
import app.chat.BadgeSheetState
import modifiers.ModifierMaterializer
import node.ComposeNodeSetters
import pager.PagerDefaults
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import runtime.SnapshotMutableState
import androidx.compose.runtime.Updater
import scaffold.AdOptionsScaffold
import screen.TransitionContent
import app.snackbar.SnackbarHostState
import app.snackbar2.ScreenContentLambda
import velvelix.ui.ComposeContentFunction
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import transition.TransitionUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun MeldeVikScreen(
    snackbarHostState: SnackbarHostState,
    meldeVikState: MeldeVikState,
    adBookableActionState: BookingEvent,
    onRetryLoadingButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: (Any?) -> Unit,
    onSettingsTooltipPositiveButtonClick: (Any?) -> Unit,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onRequireAvailabilitiesConfirmationUpdateButtonClick: () -> Unit,
    onCalendarDayClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    // The fixed group key lets the runtime match this call's stored slots on each recomposition.
    composerImpl.startRestartGroup(2075333679)
    // Dirty flags: one 3-bit slot per parameter
    var dirty = (if (composerImpl.changed(meldeVikState)) 32 else 16) or changed
    // Each later parameter is compared only when the caller left its slot's two low bits clear;
    // for example, with 0x6000 clear for onBackButtonClick, changedInstance picks 16384 (changed)
    // or 8192 (same).
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(adBookableActionState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onRetryLoadingButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackButtonClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSettingsButtonClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSettingsTooltipPositiveButtonClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onActivateOnlineBookingCtaClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onRequireAvailabilitiesConfirmationUpdateButtonClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCalendarDayClick)) 536870912 else 268435456)
    }
    val nextModifier: Modifier
    // The mask keeps bit 0 and the lowest bit of each slot. The result equals 306783378 only when
    // every slot reads same and bit 0 is clear, so any changed argument or a forced rerun executes
    // the body.
    if (composerImpl.shouldExecute((dirty and 306783379) != 306783378, dirty and 1)) {
        // The shift moves meldeVikState's slot into updateTransition's first-parameter position,
        // and 0x30 fills the slot of its constant label.
        val transition = TransitionUpdater.updateTransition(meldeVikState, "HOST_CALENDAR_SCREEN_TRANSITION", composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0)
        // The content-key function is created once and stored, so animatedContent gets the same
        // instance on every recomposition.
        var contentKey = composerImpl.rememberedValue()
        if (contentKey == Composer.Empty) {
            contentKey = ContentKeyFunction(1)
            composerImpl.updateRememberedValue(contentKey)
        }
        AnimatedContentHelper.animatedContent(
            transition,
            null,
            null,
            contentKey as (Any?) -> Any?,
            ComposableLambdas.rememberLambda(
                1298137004,
                TransitionContent(onRetryLoadingButtonClick, snackbarHostState, adBookableActionState, onBackButtonClick, onSettingsButtonClick, onSettingsTooltipPositiveButtonClick, onActivateOnlineBookingCtaClick, onRequireAvailabilitiesConfirmationUpdateButtonClick, onCalendarDayClick),
                composerImpl
            ),
            composerImpl,
            27648,
            3
        )
        nextModifier = Modifier.Companion.instance
    } else {
        composerImpl.skipToGroupEnd()
        nextModifier = modifier
    }
    // A null scope means nothing in the group can trigger a rerun, so no block is registered.
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // The block reruns this call with the same arguments and with bit 0 set in changed, which
        // forces the body to execute rather than skip.
        recomposeScope.block = { nextComposer: Composer, _: Int ->
            MeldeVikScreen(snackbarHostState, meldeVikState, adBookableActionState, onRetryLoadingButtonClick, onBackButtonClick, onSettingsButtonClick, onSettingsTooltipPositiveButtonClick, onActivateOnlineBookingCtaClick, onRequireAvailabilitiesConfirmationUpdateButtonClick, onCalendarDayClick, nextModifier, nextComposer, changed or 1)
        }
    }
}

fun MeldeVikContent(
    snackbarHostState: SnackbarHostState,
    success: MeldeVikState.Success,
    adBookableActionState: BookingEvent,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onCtaClick: () -> Unit,
    onRequireConfirmationClick: () -> Unit,
    onCalendarDayClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1011475171)
    // Every slot is compared here regardless of the caller's bits, and the last slot checks
    // Modifier.Companion.instance. For example, if only onCtaClick is a new instance, its slot
    // gets 1048576 instead of 524288 and the body runs.
    val dirty = changed or (if (composerImpl.changed(snackbarHostState)) 4 else 2) or (if (composerImpl.changedInstance(success)) 32 else 16) or (if (composerImpl.changed(adBookableActionState)) 256 else 128) or (if (composerImpl.changedInstance(onRetryClick)) 2048 else 1024) or (if (composerImpl.changedInstance(onBackClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onSettingsClick)) 131072 else 65536) or (if (composerImpl.changedInstance(onCtaClick)) 1048576 else 524288) or (if (composerImpl.changedInstance(onRequireConfirmationClick)) 8388608 else 4194304) or (if (composerImpl.changedInstance(onCalendarDayClick)) 67108864 else 33554432) or (if (composerImpl.changed(Modifier.Companion.instance)) 536870912 else 268435456)
    if (composerImpl.shouldExecute((dirty and 306783379) != 306783378, dirty and 1)) {
        // The coroutine scope is created once and kept in the slot table, so the lambdas given it
        // share one scope while this call stays composed.
        var scopeUpdateScope = composerImpl.rememberedValue()
        val nothing2 = Composer.Empty
        if (scopeUpdateScope == nothing2) {
            scopeUpdateScope = Updater.createCoroutineScope(EmptyContext.instance, composerImpl)
            composerImpl.updateRememberedValue(scopeUpdateScope)
        }
        val composable2 = scopeUpdateScope as CoroutineScope
        // Passes the negation of isSettingsTooltipAlreadyViewed, so a tooltip not yet viewed gives
        // true.
        val composable4 = BadgeSheetState.rememberState(!success.isSettingsTooltipAlreadyViewed, composerImpl, 48, 4)
        val modifierCompanion = androidx.compose.foundation.layout.e_2.c
        // Box layout node
        val boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
        val composables = composerImpl.compoundKeyHash
        val composeLocalMap = composerImpl.currentCompositionLocalMap()
        val composeLambdaCandidate = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
        val composeFactory = ComposeNodeSetters.factory
        // A node is created only while inserting; on recomposition the existing Box node is
        // reused, and its measure policy, locals and modifier are passed again through
        // Updater.set.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(composeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxMeasurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.setLocalMap, composeLocalMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        // The key hash is written only on insertion or when it differs from the stored value.
        if (composerImpl.inserting || composerImpl.rememberedValue() != composables) {
            KeyHashUpdater.update(composables, composerImpl, composables, keyHashSetter)
        }
        Updater.set(composerImpl, ComposeNodeSetters.setModifier, composeLambdaCandidate)
        // The index state is created once and shared by the ActionRunner state and two of the
        // scaffold's content lambdas.
        var indexStateValue = composerImpl.rememberedValue()
        if (indexStateValue == nothing2) {
            indexStateValue = androidx.compose.runtime.f_2.g(1)
            composerImpl.updateRememberedValue(indexStateValue)
        }
        val indexState = indexStateValue as MutableIntState
        val listState = LayoutDefaults.rememberListState(0, 3, composerImpl)
        val pagerState = PagerDefaults.rememberPagerState(0, 3, composerImpl)
        // The ActionRunner state is rebuilt on first composition and whenever the index differs
        // from the value stored by changedInt, using the current list, pager and index states.
        val mutableSharedFlow = composerImpl.changedInt(indexState.intValue())
        var scopeUpdateRecordI = composerImpl.rememberedValue()
        if (mutableSharedFlow || scopeUpdateRecordI == nothing2) {
            scopeUpdateRecordI = androidx.compose.runtime.f_2.e(ActionRunner(listState, pagerState, indexState, 7))
            composerImpl.updateRememberedValue(scopeUpdateRecordI)
        }
        val composablePreviewKeyMapping = scopeUpdateRecordI as State<*>
        val weakHashMap = InsetsHolderCache.cache
        val modifier2 = ColorScheme.current(composerImpl).insets
        val composableLambda = ComposableLambdas.rememberLambda(1916244115, ComposeContentLambda(composable4, onRetryClick, onBackClick, composable2, onSettingsClick), composerImpl)
        val paddingComposed = ComposableLambdas.rememberLambda(-952327343, ScreenContentLambda(snackbarHostState, 2, 0.toByte()), composerImpl)
        val composable7 = ComposableLambdas.rememberLambda(-239129424, ComposeContentFunction(success, onRequireConfirmationClick, composablePreviewKeyMapping, indexState, 10), composerImpl)
        val composableLambda3 = ComposableLambdas.rememberLambda(1381530344, ConfirmShippingContinuation(success, adBookableActionState, onCtaClick, onCalendarDayClick, indexState, composablePreviewKeyMapping, 0), composerImpl)
        // The scaffold takes the content lambdas built above and the insets from
        // ColorScheme.current.
        AdOptionsScaffold.scaffold(null as Modifier?, composableLambda, MeltaRexContent.content, paddingComposed, composable7, 2, 0L, 0L, modifier2, composableLambda3, composerImpl, 805334448, 193)
        if (success.isBookingLoading) {
            // Each branch opens a replace group with its own key, which keeps the overlay's slots
            // apart from the empty branch; both branches close with end(false).
            composerImpl.startReplaceGroup(-1545505460)
            // Dimmed full-size overlay shown while booking is loading
            val boxModifier = androidx.compose.foundation.a_2.b(
                modifierCompanion,
                ColorValue.copyWithAlpha(0.3f, (((composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).overlayColor as SnapshotMutableState<*>).value as ColorValue).packed),
                Shapes.rectangle
            )
            // The pointer handler is remembered once, so the same instance is passed, with success
            // as key, on each recomposition.
            var event = composerImpl.rememberedValue()
            if (event == nothing2) {
                event = NoneEventCreator.handler
                composerImpl.updateRememberedValue(event)
            }
            BoxLayout.box(PointerInputs.pointerInput(boxModifier, success, event as PointerInputEventHandler), composerImpl, 0)
            TextComponent.display(54, 0, composerImpl, modifierCompanion, true)
        } else {
            composerImpl.startReplaceGroup(-1555700213)
        }
        composerImpl.end(false)
        // end(true) closes the Box node opened by startReusableNode.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val composablePreviewKeyMapping2 = composerImpl.endRestartGroup()
    if (composablePreviewKeyMapping2 != null) {
        // The restart block reruns with the captured arguments and bit 0 set, which forces
        // execution.
        composablePreviewKeyMapping2.block = { nextComposer: Composer, _: Int ->
            MeldeVikContent(snackbarHostState, success, adBookableActionState, onRetryClick, onBackClick, onSettingsClick, onCtaClick, onRequireConfirmationClick, onCalendarDayClick, nextComposer, changed or 1)
        }
    }
}
