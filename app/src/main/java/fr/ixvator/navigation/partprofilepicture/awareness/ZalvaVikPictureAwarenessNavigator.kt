/*
 * Creates the profile picture awareness fragment by reflection and exposes a fragment tag plus
 * request and result key strings, which carry no behavior here.
 */
package fr.ixvator.navigation.partprofilepicture.awareness

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import javax.inject.Inject

class ZalvaVikPictureAwarenessNavigator @Inject constructor() {

    /**
     * Builds a fresh instance through the no-argument constructor on each call and throws if the
     * class is missing or is not a Fragment.
     */
    fun newFragment(): Fragment {
        return Class
            .forName(PART_PROFILE_PICTURE_AWARENESS_CLASS_NAME)
            .newInstance()
            .let { it as Fragment }
    }

    companion object {
        const val TAG = "ZalvaVikPictureAwarenessFragment"

        @VisibleForTesting
        const val PART_PROFILE_PICTURE_AWARENESS_CLASS_NAME = "fr.ixvator.features.partprofilepicture.ui.awareness.ZalvaVikPictureAwarenessFragment"
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_REQUEST_KEY = "awareness_picture_update_request"
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_RESULT_KEY = "awareness_picture_update_result"
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_ERROR_RESULT_KEY = "awareness_picture_update_error_result"
    }
}
