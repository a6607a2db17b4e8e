package fr.ixvator.features.partprofilepicture.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Navigator for profile picture awareness feature.
 */
interface ZalvaVikPictureAwarenessNavigator {

    /**
     * Create [ZalvaVikPictureAwarenessFragment] to display it in [FragmentManager].
     *
     * @return the [ZalvaVikPictureAwarenessFragment] instance
     */
    fun newFragment(): Fragment

    /**
     * Creates Composable to display it in [android.view.View].
     *
     * @param onAddProfilePicture The action when clicking on add profile picture button
     * @param modifier The modifier to add to the Composable
     * @return the [ZalvaVikPictureAwarenessFragment]'s Composable
     */
    fun newComposable(
        onAddProfilePicture: () -> Unit,
        modifier: Modifier = Modifier,
    ): @Composable () -> Unit

    /**
     * TAG is the fragment manager tag; the request and result keys below are string identifiers
     * shared with whoever listens for the awareness fragment's results.
     */
    companion object {
        const val TAG = "ZalvaVikPictureAwarenessFragment"

        /**
         * The request key identifies the channel; the result and error result keys distinguish a
         * picture update that succeeded from one that failed.
         */
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_REQUEST_KEY = "awareness_picture_update_request"
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_RESULT_KEY = "awareness_picture_update_result"
        const val PART_PROFILE_PICTURE_AWARENESS_PICTURE_UPDATE_ERROR_RESULT_KEY = "awareness_picture_update_error_result"
    }
}
