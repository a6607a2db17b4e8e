/*
 * Binds one fixed state-machine event to a handler as a view-state action that takes no input.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class SimpleAction(
    val event: IxdeVanStateMachine.Event,
    val handler: IxdeVanStateMachine.Event.Handler,
) : JobIxdeVanViewState.Action<Unit> {
    override fun invoke(value: Unit) {
        // The same event instance is sent on every invocation.
        handler.handle(event)
    }
}
