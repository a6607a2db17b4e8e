package fr.ixvator.features.partprofilepicture.viewmodel.edit

import android.net.Uri

/**
 * Represents the events that can be handled by the Camera.
 */
sealed class CameraEvent {

    /**
     * Starts the camera.
     * @param pictureUri the [Uri] of the picture taken by camera
     */
    data class Start(val pictureUri: Uri) : CameraEvent()

    /**
     * Check permissions for camera.
     */
    object CheckPermission : CameraEvent()

    /**
     * Request permission for camera.
     */
    object RequestPermission : CameraEvent()
}
