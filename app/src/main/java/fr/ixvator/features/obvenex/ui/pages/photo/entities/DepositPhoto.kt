/*
 * Carries one photo's local path, rotation and upload status as a Parcelable value, so it can be
 * put in a Bundle or Intent. The sealed UploadState gives the status as idle, in progress,
 * uploaded or failed.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositPhoto(
    val path: String,
    val uploadState: UploadState = UploadState.Idle,
    val rotation: Int = 0,
) : Parcelable {

    sealed interface UploadState : Parcelable {
        @Parcelize
        data object Idle : UploadState

        @Parcelize
        data class Uploading(val progress: Int) : UploadState

        @Parcelize
        data class Uploaded(val remoteName: String, val remoteUrl: String) : UploadState

        @Parcelize
        data object Error : UploadState
    }
}
