/*
 * Composable functions for the selection screen, written out in the form the Compose runtime calls
 * directly. Each one starts a restart group and builds a dirty mask from whether each argument
 * instance changed. When the mask says nothing relevant changed and no restart was forced, it
 * skips its body. It then registers an update scope that calls the function again with bit 1 set
 * in changed. Child lambdas go through rememberComposableLambda with fixed keys, so the same
 * lambda object is kept across recompositions. The start, remember and end calls must stay paired
 * and in the same order.
 */
package app.melvoria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import tortenia.ComposeLambdaDispatcher
import app.ui.screens3.ContentLambda
import app.ui.compose15.EditButton
import app.ui.compose15.showBackHeader
import app.ui.headers.HeaderStyles
import app.ui.transitions.AnimatedScreenContent
import fr.ixvator.features.dashboardproads.ui.details.BeldeVikAdsDetailsContentLambda
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

object MeldeVikSelectionComposables {
    fun showSelectionHeader(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        onSelectionUpdate: (Any?) -> Unit
    ) {
        var currentModifier = modifier
        composer.startRestartGroup(-557714223)
        // The 0x6 bits record whether onSelectionUpdate changed: 4 means changed, 2 means the
        // same. 0x30 is always set, so the second slot never counts as changed.
        val dirty = (if (composer.changedInstance(onSelectionUpdate)) 4 else 2) or changed or 0x30
        // Worked values: with changed = 0 and the same callback, dirty & 0x13 = 0x12 = 18, so the
        // body is skipped. A new callback gives 0x10, which runs the body. A forced restart,
        // changed = 1, gives 0x13, which also runs the body.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Checks the masked bits rather than calling changedInstance a second time.
            val callbackChanged = (dirty and 0xe) == 4
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick == Composer.Empty) {
                onClick = SelectionActionAdapter(onSelectionUpdate, 0)
                composer.updateRememberedValue(onClick)
            }
            EditButton(onClick as () -> Unit, composer, 48)
            // After a run, the restart lambda captures Modifier. After a skip, it keeps the
            // modifier that was passed in.
            currentModifier = Modifier
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            showSelectionHeader(changed or 1, nextComposer, currentModifier, onSelectionUpdate)
        }
    }

    fun showSelectionScreen(
        state: MeldeVikSelectionFreeState,
        onSelectionUpdate: (Any?) -> Unit,
        onNavigateBack: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-2038748354)
        // The state, onSelectionUpdate and onNavigateBack each take one slot: 4/2, 32/16 and
        // 256/128, where the higher value means changed. 0xc00 is always set for the modifier
        // slot.
        val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(onSelectionUpdate)) 32 else 16) or
            (if (composer.changedInstance(onNavigateBack)) 256 else 128) or 0xc00
        val currentModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The transition is keyed on state.currentPage, so a change of page animates to the
            // new content that ContentLambda builds.
            AnimatedScreenContent(
                state.currentPage,
                null,
                null,
                "HOST_CALENDAR_SELECTION_SCREEN_TRANSITION",
                rememberComposableLambda(
                    1979753794,
                    true,
                    ContentLambda(state, onSelectionUpdate, onNavigateBack),
                    composer
                ),
                composer,
                27648,
                6
            )
            currentModifier = Modifier
        } else {
            composer.skipToGroupEnd()
            // On a skip, the modifier passed in is kept for the next restart.
            currentModifier = modifier
        }
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            showSelectionScreen(state, onSelectionUpdate, onNavigateBack, currentModifier, nextComposer, changed or 1)
        }
    }

    fun showSelectionContent(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        state: MeldeVikSelectionFreeState,
        onNavigateBack: () -> Unit,
        onSaveButtonClick: () -> Unit,
        onSelectionUpdate: (Any?) -> Unit
    ) {
        composer.startRestartGroup(1852396044)
        val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
            (if (composer.changedInstance(onNavigateBack)) 32 else 16) or
            (if (composer.changedInstance(onSelectionUpdate)) 256 else 128) or
            (if (composer.changedInstance(onSaveButtonClick)) 2048 else 1024)
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The header can be closed only while no upload of changes is in progress.
            val canBeClosed = !state.isChangesUploadInProgress
            // The PriceEdit page gets the priceEdit header style. Every other page uses the
            // standard style.
            val headerStyle =
                if (state.currentPage is MeldeVikSelectionFreeState.Page.PriceEdit) HeaderStyles.priceEdit() else HeaderStyles.standard()
            // Shifting dirty right by 3 moves onNavigateBack's 32/16 bits to 4/2, which become the
            // changed flags for showBackHeader's first argument.
            showBackHeader(
                onNavigateBack,
                canBeClosed,
                rememberComposableLambda(
                    -1655191044,
                    true,
                    BeldeVikAdsDetailsContentLambda(22, state),
                    composer
                ),
                rememberComposableLambda(
                    -557873155,
                    true,
                    ComposeLambdaDispatcher(state, onSelectionUpdate, onSaveButtonClick, 13),
                    composer
                ),
                modifier,
                headerStyle,
                composer,
                (dirty shr 3) and 0xe or 0x6d80,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // On restart, the function is called with the same arguments and changed or 1, which
        // forces its body to run again.
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            showSelectionContent(
                changed or 1,
                nextComposer,
                modifier,
                state,
                onNavigateBack,
                onSaveButtonClick,
                onSelectionUpdate
            )
        }
    }
}
