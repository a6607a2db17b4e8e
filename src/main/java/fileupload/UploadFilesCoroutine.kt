/*
 * Holds two coroutine helpers. UploadFilesCoroutine resolves each photo to a file and a URI
 * string, sends a zero-progress state for each, and then launches one upload per map entry inside
 * the producer scope. ToggleStateCoroutine flips a toggle through the repository delegate based on
 * the current state. It writes the outcome back into the shared state flow and may emit an event.
 */
package fileupload

import fileprovider.FileUris
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.photoupload.UploadProgress
import app.photoupload.UploadState
import app.remote.RemoteApiDelegate
import toggle.ToggleEvent
import app.dispatch10.ToggleState
import toggle.ToggleViewModel
import app.dispatch10.ToggleStateGroup

class UploadFilesCoroutine(
    private val photos: List<String>,
    private val apiClient: RemoteApiDelegate,
) {
    /**
     * The LinkedHashMap keeps photo order. Because every unresolved file maps to the key "null",
     * two missing photos leave only one entry, so fewer uploads launch than photos given.
     * Duplicate photos collapse the same way.
     */
    suspend fun uploadAll(scope: ProducerScope<UploadState>): Map<String, File?> {
        // Keyed by the file's URI string ("null" when no file was resolved)
        val result = LinkedHashMap<String, File?>()
        for (photo in photos) {
            val file = apiClient.fileStore.getFile(photo)
            val uri = file?.let { FileUris.getUri(apiClient.context, it) }
            val uriString = uri.toString()
            // The initial zero-progress state is sent before any upload starts, and send suspends
            // while the channel is full.
            scope.send(UploadState(uriString, UploadProgress(0), 0))
            result[uriString] = file
        }
        return result
    }

    suspend fun run(scope: ProducerScope<UploadState>) {
        val uploaded = uploadAll(scope)
        for ((uri, file) in uploaded.entries) {
            // launch returns at once, so the uploads run concurrently as children of the producer
            // scope, and that scope completes only after they finish.
            launchUpload(scope, uri, file)
        }
    }

    private fun launchUpload(scope: ProducerScope<UploadState>, uri: String, file: File?) {
        scope.launch {
            apiClient.upload(scope, uri, file)
        }
    }
}

class ToggleStateCoroutine(
    private val stateGroup: ToggleStateGroup,
    private val viewModel: ToggleViewModel,
    private val id: String,
) {
    suspend fun run() {
        val state = stateGroup.state
        val repository = viewModel.repository
        // Disables when currently enabled, enables otherwise
        val result =
            when (state.value.isEnabled) {
                true -> repository.delegate.disable(id)
                false -> repository.delegate.enable(id)
            }
        when (result) {
            is Success -> {
                val data = result.value
                // The new state takes isEnabled from the server result, and the second field is
                // always reset to false. ENABLED is emitted only when the result is enabled.
                state.update {
                    if (data.isEnabled) {
                        viewModel.events.emit(ToggleEvent.ENABLED)
                    }
                    ToggleState(data.isEnabled, false)
                }
            }

            is Failure -> {
                // On failure, isEnabled is kept as it was. DISABLE_FAILED fires only when the
                // toggle is still enabled, so a failed enable emits nothing.
                state.update {
                    if (it.isEnabled) {
                        viewModel.events.emit(ToggleEvent.DISABLE_FAILED)
                    }
                    ToggleState(it.isEnabled, false)
                }
            }
        }
    }
}
