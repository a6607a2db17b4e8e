/*
 * Represents a deposit photo either as an online one identified by a name or as a local file with
 * upload state and rotation.
 */
package fr.ixvator.domains.obvenex.models.photo

sealed interface DepositPhoto {

    data class OnlinePhoto(
        override val path: String,
        val name: String
    ) : DepositPhoto

    data class LocalPhoto(
        override val path: String,
        val uploadState: UploadState = UploadState.Idle,
        val rotation: Int = 0
    ) : DepositPhoto {
        /**
         * New local photos default to Idle with zero rotation.
         */
        sealed interface UploadState {
            data class Uploaded(val remoteName: String, val remoteUrl: String) : UploadState
            data class Uploading(val progress: Int) : UploadState
            object Error : UploadState
            object Idle : UploadState
        }
    }

    val path: String
}
