/*
 * Checkbox action for a legal notice question. The view passes the checked state as text, which is
 * parsed and sent to the state machine as the updated question.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class LegalNoticeAction(
    val question: JobFormItem.LegalNotice,
    val handler: IxdeVanStateMachine.Event.Handler,
) : JobIxdeVanViewState.Action<String> {
    /**
     * toBooleanStrict accepts exactly "true" or "false" and throws IllegalArgumentException for
     * anything else, including "True".
     */
    override fun invoke(value: String) = handle(handler, question.set(value = value.toBooleanStrict()))
}
