/*
 * Converts photos between LocalPhoto and DepositPhoto, copying path and rotation unchanged and
 * translating the upload state. The two mappings are exact inverses, so a round trip keeps the
 * state. FinishedUploadState maps to Idle and back, and IdleUploadState maps to Error and back.
 * Progress values and the uploaded remote name and URL carry over as they are.
 */
package app.lorbenix

import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import app.photoupload.FinishedUploadState
import app.photoupload.IdleUploadState
import app.photoupload.LocalPhoto
import app.photoupload.UploadProgress
import app.photoupload.UploadedState

fun LocalPhoto.toDepositPhotoState(): DepositPhoto {
    return when (this) {
        is LocalPhoto -> {
            DepositPhoto(
                path = path,
                uploadState =  when (uploadState) {
                    is FinishedUploadState -> DepositPhoto.UploadState.Idle
                    is UploadProgress -> DepositPhoto.UploadState.Uploading(uploadState.progress)
                    is UploadedState -> DepositPhoto.UploadState.Uploaded(
                        remoteName = uploadState.remoteName,
                        remoteUrl = uploadState.remoteUrl,
                    )
                    is IdleUploadState -> DepositPhoto.UploadState.Error
                },
                rotation = rotation,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

fun DepositPhoto.toPhotoModel() : LocalPhoto {
    return LocalPhoto(
        path = path,
        uploadState = when (uploadState) {
            is DepositPhoto.UploadState.Error -> IdleUploadState
            is DepositPhoto.UploadState.Idle -> FinishedUploadState
            is DepositPhoto.UploadState.Uploaded -> UploadedState(
                remoteName = uploadState.remoteName,
                remoteUrl = uploadState.remoteUrl
            )
            is DepositPhoto.UploadState.Uploading -> UploadProgress(uploadState.progress)
        },
        rotation = rotation,
    )
}
