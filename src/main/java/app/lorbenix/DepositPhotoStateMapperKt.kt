package app.lorbenix

import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhotoState
import app.photoupload.FinishedUploadState
import app.photoupload.IdleUploadState
import app.photoupload.LocalPhoto
import app.photoupload.UploadProgress
import app.photoupload.UploadedState

/**
 * The `else` branch throws, though every LocalPhoto already matches the first branch.
 */
fun LocalPhoto.toDepositPhotoState(): DepositPhotoState {
    return when (this) {
        is LocalPhoto -> {
            // This is the inverse of toPhotoModel. FinishedUploadState maps to Idle and
            // IdleUploadState to Error, so a round trip keeps each upload state.
            DepositPhotoState(
                path = path,
                uploadState =  when (uploadState) {
                    is FinishedUploadState -> DepositPhotoState.UploadState.Idle
                    is UploadProgress -> DepositPhotoState.UploadState.Uploading(uploadState.progress)
                    is UploadedState -> DepositPhotoState.UploadState.Uploaded(
                        remoteName = uploadState.remoteName,
                        remoteUrl = uploadState.remoteUrl,
                    )
                    is IdleUploadState -> DepositPhotoState.UploadState.Error
                },
                rotation = rotation,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The inverse of toDepositPhotoState. Change both mappings together, or a photo's upload state
 * shifts on a round trip.
 */
fun DepositPhotoState.toPhotoModel() : LocalPhoto {
    return LocalPhoto(
        path = path,
        uploadState = when (uploadState) {
            is DepositPhotoState.UploadState.Error -> IdleUploadState
            is DepositPhotoState.UploadState.Idle -> FinishedUploadState
            is DepositPhotoState.UploadState.Uploaded -> UploadedState(
                remoteName = uploadState.remoteName,
                remoteUrl = uploadState.remoteUrl
            )
            is DepositPhotoState.UploadState.Uploading -> UploadProgress(uploadState.progress)
        },
        rotation = rotation,
    )
}
