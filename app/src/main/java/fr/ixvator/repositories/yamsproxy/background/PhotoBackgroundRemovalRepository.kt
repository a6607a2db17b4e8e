/*
 * Declares the suspending contract for removing a photo's background by filename.
 */
package fr.ixvator.repositories.yamsproxy.background

interface PhotoBackgroundRemovalRepository {

    suspend fun removePhotoBackground(photoFilename: String): PhotoBackgroundRemovalResponse

}
