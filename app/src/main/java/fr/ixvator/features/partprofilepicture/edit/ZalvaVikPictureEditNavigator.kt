package fr.ixvator.features.partprofilepicture.edit

import androidx.fragment.app.DialogFragment
import fr.ixvator.navigation.partprofilepicture.edit.EditPictureSource
import fr.ixvator.usecases.profilepicture.ProfilePicture

/**
 * Navigator for profile picture edition feature.
 */
interface ZalvaVikPictureEditNavigator {

    /**
     * Create [ZalvaVikPictureEditDialogFragment] to display it in [FragmentManager].
     *
     * @param profilePicture the current profile picture
     * @param source source of the edition action to send tracking data accordingly
     * @return the [ZalvaVikPictureEditDialogFragment] instance
     */
    fun newFragmentDialog(
        profilePicture: ProfilePicture? = null,
        source: EditPictureSource,
    ): DialogFragment

    companion object {
        const val TAG = "ZalvaVikPictureEditDialogFragment"

        /**
         * Update and delete use separate request keys so a listener can tell which action
         * finished; both carry their payload under the result bundle key.
         */
        const val FRAGMENT_PART_PROFILE_PICTURE_UPDATE_REQUEST_KEY = "part_profile_picture_update_request"
        const val FRAGMENT_PART_PROFILE_PICTURE_DELETE_REQUEST_KEY = "part_profile_picture_delete_request"
        const val FRAGMENT_PROFILE_PICTURE_RESULT_BUNDLE_KEY = "profile_picture"

        /**
         * Shares the same string as the result bundle key, so the argument bundle and the result
         * bundle name the picture identically.
         */
        const val BUNDLE_KEY_PROFILE_PICTURE = "profile_picture"
        const val BUNDLE_KEY_PROFILE_PICTURE_SOURCE = "profile_picture_source"
    }
}
