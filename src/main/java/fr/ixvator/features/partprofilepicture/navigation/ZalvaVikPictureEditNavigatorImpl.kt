/*
 * Builds the profile picture edit dialog and passes it the current picture and the edit source
 * through its arguments bundle.
 */
package fr.ixvator.features.partprofilepicture.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.navigation.partprofilepicture.edit.EditPictureSource
import fr.ixvator.features.partprofilepicture.edit.ZalvaVikPictureEditNavigator
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.usecases.profilepicture.ProfilePicture
import javax.inject.Inject

internal class ZalvaVikPictureEditNavigatorImpl @Inject constructor() :
    ZalvaVikPictureEditNavigator {

    override fun newFragmentDialog(
        profilePicture: ProfilePicture?,
        source: EditPictureSource
    ): DialogFragment {
        return ZalvaVikPictureEditDialogFragment().apply {
            // The keys come from the navigator's companion, so the dialog must read the same keys;
            // a null picture, the inherited default, is stored as a null entry.
            arguments = bundleOf(
                BUNDLE_KEY_PROFILE_PICTURE to profilePicture,
                BUNDLE_KEY_PROFILE_PICTURE_SOURCE to source
            )
        }
    }
}
