/*
 * Reacts to each LocalPhoto emitted for a photo page and keeps PelraTiaViewModel in step with it.
 * With mode 0 it keeps per-path upload sessions in the tracker's map: a session holding the start
 * time and byte size is stored while uploading, the tracker is called with the user journey once
 * uploaded, and the entry is removed when idle. The photo is then mirrored into view model state.
 * With any other mode it updates state, waits 200 ms and then asks for a camera URI, which becomes
 * a camera request or an unsupported-camera error.
 */
package app.deposit.photo2

import android.net.Uri
import app.lorbenix.toDepositPhotoState
import app.deposit.state.CameraRequest
import app.deposit.state.ContentState
import app.listing10.PhotoErrorMessage
import app.logging.LogLevel
import app.logging.Logger
import app.logtags.LogTags
import app.photoupload.IdleUploadState
import app.photoupload.LocalPhoto
import app.photoupload.UploadProgress
import app.photoupload.UploadedState
import app.tracking3.UploadSession
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects [LocalPhoto] updates for [PelraTiaViewModel]. With [mode] 0 it tracks upload
 * sessions; otherwise it opens the camera once the photo state has been updated.
 */
class PhotoEventCollector(
    private val viewModel: PelraTiaViewModel,
    private val mode: Int
) : FlowCollector<LocalPhoto> {

    /**
     * Every value goes to handle, which does all branching on mode.
     */
    override suspend fun emit(value: LocalPhoto) {
        when (mode) {
            0 -> handle(value)
            else -> handle(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handle(localPhoto: LocalPhoto) {
        when (mode) {
            0 -> {
                when (localPhoto.state) {
                    is UploadProgress -> {
                        val tracker = viewModel.photoUploadTracker
                        val photoPath = localPhoto.path
                        // size stays 0 when the file is absent or the lookup throws. The session
                        // is still stored under the path, replacing any earlier one for it.
                        var size = 0
                        try {
                            if (photoPath.startsWith("content://")) {
                                size = tracker.l(photoPath)
                            } else if (photoPath.startsWith("file://")) {
                                val file = File(Uri.parse(photoPath).path ?: photoPath)
                                if (file.exists()) {
                                    // Converting Long to Int wraps for files over Int.MAX_VALUE; a
                                    // 3,000,000,000-byte file yields a negative size.
                                    size = file.length().toInt()
                                }
                            } else {
                                val file = File(photoPath)
                                if (file.exists()) {
                                    size = file.length().toInt()
                                }
                            }
                        } catch (e: Exception) {
                            val caller = LogTags.caller()
                            val priority = LogLevel.ERROR
                            val logger = Logger.current
                            // The message is built only when ERROR logging is enabled.
                            if (logger.isLoggable(priority)) {
                                logger.log(
                                    priority,
                                    LogTags.tagOf(caller),
                                    "Error calculating file size for $photoPath: ${e.message}"
                                )
                            }
                        }
                        (tracker.d as LinkedHashMap<String, UploadSession>)
                            .put(photoPath, UploadSession(System.currentTimeMillis(), size))
                    }
                    is UploadedState -> {
                        // This suspends until the navigation context resolves. A null context or a
                        // null journey skips the tracker call.
                        val context = viewModel.navigationContext().await()
                        if (context != null) {
                            val userJourney = context.userJourney
                            if (userJourney != null) {
                                viewModel.photoUploadTracker.j(userJourney, localPhoto.path)
                            }
                        }
                    }
                    is IdleUploadState -> {
                        (viewModel.photoUploadTracker.d as LinkedHashMap<String, UploadSession>)
                            .remove(localPhoto.path)
                    }
                    else -> {}
                }
                // The state update runs after the tracking step for every upload state, including
                // unmatched ones.
                viewModel.updateState(localPhoto.toDepositPhotoState())
            }
            else -> {
                viewModel.updateState(localPhoto.toDepositPhotoState())
                // State is updated before the 200 ms pause, and the camera URI is requested only
                // afterwards.
                delay(200L)
                val uri = viewModel.cameraUriProvider.createUri()
                if (uri != null) {
                    // Only a ContentState receives the camera request; any other state is returned
                    // unchanged, so the request is dropped.
                    viewModel.uiState.update {
                        (it as? ContentState)?.copy(cameraRequest = CameraRequest(true, uri)) ?: it
                    }
                } else {
                    // A null URI means no camera target could be created, so an error is shown
                    // instead.
                    viewModel.showError(PhotoErrorMessage.CAMERA_UNSUPPORTED)
                }
            }
        }
    }
}
