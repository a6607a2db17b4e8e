/*
 * Produces two switch-account states in order: an immediate placeholder with no card and no
 * tooltip, then the state resolved from the loader.
 */
package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty switch-account state first, then the loaded one.
 */
internal class SwitchAccountStateEmitter(private val loader: SwitchAccountCardLoader) {
    suspend fun FlowCollector<CompanyState.SwitchAccountState>.emitStates() {
        emit(
            CompanyState.SwitchAccountState(
                shouldDisplayTooltip = false,
                switchAccountCardState = null,
            )
        )
        // coroutineScope waits for both async loads in resolve; if either load fails, the other is
        // cancelled and the error propagates.
        val state = coroutineScope {
            SwitchAccountStateResolver(loader).run { resolve() }
        }
        emit(state)
    }
}
