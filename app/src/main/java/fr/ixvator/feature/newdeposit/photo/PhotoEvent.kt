package fr.ixvator.feature.newdeposit.photo

import android.net.Uri

/**
 * This class stores all the Event which can be used in [DepositPhotoFragment] and
 * [DepositPhotoViewModel].
 */
internal class PhotoEvent {

    /**
     * Events used for navigation
     */
    internal sealed class NavigationEvent {
        /**
         * Navigation, message and action events are separate sealed hierarchies, so a when over
         * one of them can be exhaustive.
         */
        object PhotoValidatedEvent : NavigationEvent()
        object SkipDepositPhotoEvent : NavigationEvent()
        object ExitDepositEvent : NavigationEvent()
    }

    /**
     * Events used for showing messages
     */
    internal sealed class MessageEvent {

        /**
         * Sent when a rationale should be shown before asking for the storage permission again.
         */
        object ShowPermissionRationalMessage : MessageEvent()

        object ErrorPhotoFromGallery : MessageEvent()

        object ErrorMultiSelectFromGallery : MessageEvent()

        object ErrorPhotoFromCamera : MessageEvent()

        /**
         * Shown when an insertion would go beyond the allowed photo count.
         */
        object MaxReachedPhotosEvent : MessageEvent()

        /**
         * Shown when a selected photo is already in the deposit.
         */
        object DuplicatedPhotosEvent : MessageEvent()
    }

    /**
     * This sealed class represents the events that can be dispatched from the view model.
     * These events can be used to trigger actions e.g opening a dialog, performing an action which depends on a result of another action etc.
     */
    internal sealed class ActionEvent {

        object ShowErrorPermissionNotGranted : ActionEvent()

        object ShowPhotoInsertionAnimation : ActionEvent()

        /**
         * Photo insertion is refused while an upload is running.
         */
        object ShowInsertionForbiddenWhileUploading : ActionEvent()

        object ShowWarningNoPhoto : ActionEvent()

        /**
         * The camera option is included only when the flag is true.
         */
        class ShowPictureSourcePicker(val shouldShowCameraSource: Boolean) : ActionEvent()

        /**
         * The view must check for a camera app, since the view model has no access to the package
         * manager.
         */
        object CheckCameraAppAvailable : ActionEvent()

        /**
         * Carries the uri the camera app should write the picture to.
         */
        class TakePictureFromCameraEvent(val uri: Uri) : ActionEvent()

        object CheckStoragePermission : ActionEvent()

        object RequestStoragePermission : ActionEvent()

        object TakePictureFromGalleryEvent : ActionEvent()
    }
}
