/*
 * Links a switch-account card's transition state to a mode collector, which receives that same
 * transition state and the shared nullable event holder.
 */
package fr.ixvator.features.dorranix.ui

import androidx.compose.runtime.snapshotFlow
import cardstate.ParcelSerializer
import cardstate.TransitionState
import androidx.compose.runtime.MutableState
import fr.ixvator.features.dorranix.ui.model.CompanyState
import kotlinx.coroutines.flow.distinctUntilChanged
import app.account.switcher.ModeCollector

/**
 * Stores whether a switch account card is present, then forwards every change of the running
 * state to the collector.
 */
internal class SwitchAccountRunningObserver(
    private val stateHolder: ParcelSerializer,
    private val switchAccountState: CompanyState.SwitchAccountState,
    private val runningState: TransitionState,
    private val eventHandler: MutableState<String?>
) {

    suspend fun observe() {
        stateHolder.setHasSwitchAccountCard(
            switchAccountState.switchAccountCardState != null
        )

        // snapshotFlow emits the current isRunning value first, then each new value.
        // distinctUntilChanged drops repeats, so true, true, false arrives as true, false. The
        // flow never completes on its own, so observe stays suspended until its coroutine is
        // cancelled.
        snapshotFlow { runningState.isRunning }
            .distinctUntilChanged()
            .collect(
                ModeCollector(
                    transitionState = runningState,
                    eventHandler = eventHandler
                )
            )
    }
}
