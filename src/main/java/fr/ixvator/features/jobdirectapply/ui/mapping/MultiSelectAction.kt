/*
 * Multi-select action that sends the state machine handler the question updated with the values
 * the view passes; as a data class it compares by question and handler.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class MultiSelectAction(
    val question: JobFormItem.Select.Multi,
    val handler: IxdeVanStateMachine.Event.Handler,
) : JobIxdeVanViewState.Action<List<String>> {

    /**
     * The received list is passed whole as values, and nothing is merged with the current answer
     * here.
     */
    override fun invoke(value: List<String>) = handle(handler, question.set(values = value))
}
