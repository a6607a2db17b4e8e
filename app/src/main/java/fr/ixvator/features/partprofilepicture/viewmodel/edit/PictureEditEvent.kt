package fr.ixvator.features.partprofilepicture.viewmodel.edit

import android.net.Uri
import fr.ixvator.usecases.profilepicture.ProfilePicture

/**
 * Represents the picture edit events.
 */
sealed class PictureEditEvent {

    /**
     * Indicates that the selected picture has been updated.
     * @param profilePicture the new [ProfilePicture]
     */
    data class UpdateSuccess(val profilePicture: ProfilePicture) : PictureEditEvent()

    /**
     * Indicates that the picture has been deleted.
     */
    object DeleteSuccess : PictureEditEvent()

    /**
     * Indicates that the selected picture will be cropped.
     * @param selectedPictureUri the [Uri] of the new selected picture
     */
    data class CropImage(val selectedPictureUri: Uri) : PictureEditEvent()
}
