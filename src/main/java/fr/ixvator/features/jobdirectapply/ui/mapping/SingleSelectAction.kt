/*
 * Adapts a single-select question into a view-state action that reports the chosen value to the
 * state machine.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class SingleSelectAction(
    val question: JobFormItem.Select.Single,
    val handler: IxdeVanStateMachine.Event.Handler,
) : JobIxdeVanViewState.Action<String> {
    override fun invoke(value: String) {
        // The question builds the event from the value, and the handler only receives it.
        handler.handle(question.set(value))
    }
}
