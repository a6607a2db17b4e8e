/*
 * Forwards possibly null file metadata to a file form item and hands what item.set returns to the
 * state machine's event handler.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine
import app.providers.FileMetadata

internal data class FileAction(
    val item: JobFormItem.File,
    val handler: IxdeVanStateMachine.Event.Handler
) : JobIxdeVanViewState.Action<FileMetadata?> {
    override fun invoke(value: FileMetadata?) {
        handler.handle(item.set(value))
    }
}
