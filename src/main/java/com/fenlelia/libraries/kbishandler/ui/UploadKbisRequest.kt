/*
 * Uploads the file at the given path and maps the outcome to the next picker state. On success the
 * cached file is deleted and a FileUploaded event is emitted. On failure, invalid-file and
 * invalid-format errors keep the user in Consult mode with an Error event, while the other errors
 * return to Pick with the message. Leaving Consult for Pick also deletes the file cached for
 * consultation.
 */
package com.fenlelia.libraries.kbishandler.ui

import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import kbis.FileTooLarge
import kbis.InvalidFile
import kbis.InvalidFormat
import kbis.NetworkFailure
import kbis.UnknownFailure
import outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.common.android.NullTextResource as EmptyText
import textresource.toTextResource
import java.io.File

internal suspend fun KbisPickerViewModel.UploadKbisRequest(path: String, context: KbisHandlerArgs.KbisContext) {
    updateState(stateFlow.value.copy(isLoading = true))

    when (val result = uploadService.UploadKbis(path, context)) {
        is Success -> {
            // After a successful upload, the local copy at that path is no longer needed.
            deleteCacheFile(File(path))
            updateState(
                KbisPickerState(
                    KbisPickerState.Mode.Pick(EmptyText),
                    false,
                    KbisPickerState.Event.FileUploaded,
                ),
            )
        }
        is Failure -> {
            // Only these two error kinds keep the user on the file they are consulting.
            val isInvalidError = result.error is InvalidFile || result.error is InvalidFormat
            // With no else branch, this when must name every error type, so each new one needs its
            // own string here.
            val errorMessage = when (result.error) {
                is InvalidFormat -> R.string.libraries_onboarding_kbis_handler_kbis_upload_error_invalid_format
                is FileTooLarge -> R.string.libraries_onboarding_kbis_handler_kbis_upload_error_file_too_large
                is InvalidFile -> R.string.libraries_onboarding_kbis_handler_kbis_upload_error
                is NetworkFailure -> R.string.libraries_onboarding_kbis_handler_kbis_upload_error_network
                is UnknownFailure -> R.string.libraries_onboarding_kbis_handler_kbis_upload_error_unknown
            }.toTextResource()
            val frag = errorMessage

            val nextEvent: KbisPickerState.Event =
                if (isInvalidError) KbisPickerState.Event.Error(frag) else KbisPickerState.Event.None

            // Invalid errors assume the current mode is Consult; in any other mode this cast
            // throws.
            val nextMode: KbisPickerState.Mode =
                if (isInvalidError) stateFlow.value.mode as KbisPickerState.Mode.Consult
                else KbisPickerState.Mode.Pick(frag)

            val nextState = KbisPickerState(nextMode, false, nextEvent)

            // Going back to picking drops the file cached for consultation.
            val cachePath = (stateFlow.value.mode as? KbisPickerState.Mode.Consult)?.cacheFilePath
            // For example, a NetworkFailure while consulting goes to Pick with the network
            // message, so the cached file is deleted, whereas InvalidFormat keeps it for display.
            if (cachePath != null && nextMode is KbisPickerState.Mode.Pick) {
                deleteCacheFile(File(cachePath))
            }

            // The state is published only after any deletion has finished.
            updateState(nextState)
        }
    }
}
