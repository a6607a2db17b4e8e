package fr.ixvator.features.partprofilepicture.viewmodel.edit

/**
 * Groups the events states while the picture is updated.
 */
sealed class PictureUpdateEvent {

    /**
     * Indicates that there is no update in progress.
     */
    object None : PictureUpdateEvent()

    /**
     * Indicates that an update is in progress.
     */
    object Loading : PictureUpdateEvent()

    /**
     * Groups error states while the picture is updated.
     */
    sealed class Error : PictureUpdateEvent() {
        /**
         * Indicates a generic error.
         */
        object Generic : Error()

        /**
         * Indicates that the camera permission is denied by the user.
         */
        object CameraPermissionDenied : Error()

        /**
         * Indicates that the gallery permission is denied by the user.
         */
        object GalleryPermissionDenied : Error()
    }
}
