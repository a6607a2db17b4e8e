package fr.ixvator.features.lanmetra.conformityvalidation

import android.net.Uri
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.CancellationException

/**
 * Import attachments from the given [uris] and add them to the current UI state.
 * The attachments are copied to a file and stored in the UI state.
 * If the import fails for any reason, an error is displayed.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun ConformityContactFormViewModel.importAttachments(uris: List<Uri>) {
    // Get the list of files from the uris while catching any error.
    val filesResult = runCatching {
        // One failing copy aborts the whole batch, so none of the uris are added and only the
        // error action is set.
        uris.map {
            // A null file from the copy is not a failure of the batch; it is kept and marked as an
            // errored attachment below.
            val file = tracker.copyUriToFile(it)
            it to file
        }
    }

    // Rethrow any cancellation exception to allow the coroutine to be cancelled properly
    val filesResultException = filesResult.exceptionOrNull()
    // runCatching also catches CancellationException, so it is rethrown here; swallowing it would
    // turn a cancelled import into a visible error.
    if (filesResultException is CancellationException) {
        throw filesResultException
    }

    // On success, new attachments are appended after existing ones, so importing two uris onto
    // three attachments gives five.
    if (filesResult.isSuccess) {
        val files = filesResult.getOrThrow()
        // Retrieve the current state and add the new files to the list
        val currentUiState = uiState.value
        val currentAttachments = currentUiState.attachments
        val newAttachments = files.map { (uri, file) ->
            Attachment(
                uri = uri,
                isVisible = true,
                file = file,
                hasError = file == null // If the file is null, the import failed
            )
        }
        // Refresh the UI state with the new list of attachments
        savedStateHandle["handle:conformity_incident_ui_state"] = currentUiState.copy(
            attachments = (currentAttachments + newAttachments).toImmutableList()
        )
    } else {
        // Display an error if the import fails for any reason.
        val currentUiState = uiState.value
        // Only the import action changes on failure; existing attachments are left untouched.
        savedStateHandle["handle:conformity_incident_ui_state"] = currentUiState.copy(
            importPhotoAction = ImportPhotoAction.ShowPhotoImportError
        )
    }
}
