package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * This represent if the application has the permission to use the camera.
 */
internal sealed interface CameraPermissionState {

    /**
     * The application should request the permission to use the camera.
     */
    data object PermissionNeedToBeAsked : CameraPermissionState

    /**
     * The application has the permission to use the camera.
     */
    data object Granted : CameraPermissionState
}
