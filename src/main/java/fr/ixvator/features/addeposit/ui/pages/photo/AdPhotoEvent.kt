/*
 * Defines the events the photo step of an ad deposit can emit, grouped into three sealed
 * hierarchies: actions to run, navigation out of the step, and messages to show. AdPhotoEvent has
 * no members of its own and only namespaces them.
 */
package fr.ixvator.features.addeposit.ui.pages.photo

import android.net.Uri
import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.features.addeposit.ui.pages.photo.photobackgroundremoval.PhotoBackgroundRemovalUiModel

class AdPhotoEvent {

    /**
     * Sealed, so a when over ActionEvent can be exhaustive. Singleton objects carry no data, while
     * the classes carry what the handler needs, such as a Uri, an AdPhoto or a flag.
     */
    sealed class ActionEvent {
        class Initialize(val shouldShowBookCoverImageTooltip: Boolean) : ActionEvent()

        object ShowLoadingPage : ActionEvent()
        object ShowExitWithoutUploadWarning : ActionEvent()
        object ShowInsertionForbiddenWhileUploading : ActionEvent()

        class ShowPictureSourcePicker(val shouldShowCameraSource: Boolean) : ActionEvent()
        class TakePictureFromCameraEvent(val uri: Uri, val isAutoDisplayed: Boolean) : ActionEvent()
        object TakePictureFromGalleryEvent : ActionEvent()
        object ShowPackPhotoExplanation : ActionEvent()
        class ShowPhotoModificationFragment(val photo: AdPhoto) : ActionEvent()

        /**
         * Unlike its sibling classes, this is a data class, so two previews built from equal
         * models compare equal.
         */
        data class ShowBackgroundlessPhotoPreview(
            val photoBackgroundRemovalUiModel: PhotoBackgroundRemovalUiModel
        ) : ActionEvent()

        object ShowWarningNoPhoto : ActionEvent()
    }

    sealed class NavigationEvent {
        object InvalidCategoryId : NavigationEvent()
        object PhotoPageValidatedEvent : NavigationEvent()
        object ExitDepositEvent : NavigationEvent()
    }

    /**
     * Every case is a payload-free singleton, so one shared instance stands for each message kind.
     */
    sealed class MessageEvent {
        object ErrorPhotoFromCamera : MessageEvent()
        object ErrorMultiSelectFromGallery : MessageEvent()
        object ErrorPhotoFromGallery : MessageEvent()
        object DuplicatedPhotosEvent : MessageEvent()
        object MaxReachedPhotosEvent : MessageEvent()
    }
}
