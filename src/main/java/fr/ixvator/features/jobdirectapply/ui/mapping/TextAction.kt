/*
 * Adapts a text question into a view-state action that forwards each entered string to the state
 * machine.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class TextAction(
    val question: JobFormItem.Text,
    val handler: IxdeVanStateMachine.Event.Handler,
) : JobIxdeVanViewState.Action<String> {
    override fun invoke(value: String) {
        // Each invocation builds one event through question.set and makes one handle call.
        handler.handle(question.set(value))
    }
}
