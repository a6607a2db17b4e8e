/*
 * Describes one photo in a deposit: its local source, thumbnail and upload progress, plus the
 * remote name and URL required by AdPhoto. Most fields are mutable vars so progress can be updated
 * in place, and Parcelize lets the object cross Android component boundaries.
 */
package fr.ixvator.repositories.newdeposit.entities

import android.os.Parcelable
import fr.ixvator.repositories.dalrotix.common.entities.AdPhoto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DepositPhoto(
    // name and size are used to generate a (hopefully) unique key for the photo.
    val name: String,
    val size: Long,
    val uri: String,
    var path: String? = null,
    var thumbnailUri: String? = null,
    var thumbnailState: ThumbnailState =ThumbnailState.LOADING,
    var uploadState: UploadState = UploadState.IDLE,
    var uploadRate: Int = 0,
    var compressedPathName: String? = null,
    override var remoteName: String? = null,
    override var remoteUrl: String? = null,
    var isDisabled: Boolean = false
) : AdPhoto, Parcelable {

    /**
     * Photos sharing name and size collide, e.g. "img.jpg" of 2048 bytes gives "img.jpg_2048".
     */
    val key: String
        get() = name + "_" + size
    enum class ThumbnailState {
        LOADING, DOWNLOADED, ERROR
    }
    enum class UploadState {
        IDLE, UPLOADING, UPLOADED, ERROR
    }

    /**
     * Only UPLOADED returns true; IDLE, UPLOADING and ERROR all return false.
     */
    fun isUploaded(): Boolean = uploadState == DepositPhoto.UploadState.UPLOADED
}
