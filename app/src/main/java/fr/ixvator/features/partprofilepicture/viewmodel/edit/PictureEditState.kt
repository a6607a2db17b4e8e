package fr.ixvator.features.partprofilepicture.viewmodel.edit

import fr.ixvator.usecases.profilepicture.ModerationErrorReason

/**
 * Picture edit view states.
 */
sealed class PictureEditState {

    /**
     * UI State when no Profile Picture URL is set.
     * @param defaultPicture default picture to display.
     */
    data class OnBoarding(val defaultPicture: String?) : PictureEditState()

    /**
     * UI State when Profile Picture URL exists.
     * @param actualPictureUrl the URL of the actual user profile picture
     */
    data class Edition(val actualPictureUrl: String) : PictureEditState()

    /**
     * UI State to define selected picture url.
     * @param selectedPictureUrl the Url of the selected Profile Picture
     */
    data class Selection(val selectedPictureUrl: String?) : PictureEditState()

    /**
     * UI State to show preview of the just selected picture.
     * @param selectedPictureUri the preview of the selected Profile Picture
     */
    data class Preview(val selectedPictureUri: String) : PictureEditState()

    /**
     * UI State to show errors.
     */
    sealed class Error : PictureEditState() {
        /**
         * Represents an error when the format file is wrong.
         */
        data object Format : Error()

        /**
         * Represents an error when the picture is refused by the moderation
         * @param reasons a list of reasons.
         */
        data class Moderation(val reasons: List<ModerationErrorReason>) : Error()

        /**
         * Represents a technical error.
         */
        data object Technical : Error()
    }
}
