/*
 * Forwards a date string to a date form item and passes what item.set returns to the state
 * machine's event handler.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine

internal data class DateAction(
    val item: JobFormItem.Date,
    val handler: IxdeVanStateMachine.Event.Handler
) : JobIxdeVanViewState.Action<String> {
    override fun invoke(value: String) {
        handler.handle(item.set(value))
    }
}
