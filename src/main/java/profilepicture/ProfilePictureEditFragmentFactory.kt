/*
 * Creates the picture edit dialog fragment and puts the picture, which may be null, and the banner
 * source into its arguments bundle.
 */
package profilepicture

import androidx.core.os.bundleOf
import errors.AwarenessBannerType
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.usecases.profilepicture.ProfilePicture

class ProfilePictureEditFragmentFactory {

    fun createFragment(profilePicture: ProfilePicture?, source: AwarenessBannerType): ZalvaVikPictureEditDialogFragment {
        return ZalvaVikPictureEditDialogFragment()
            .apply {
                // These string keys must match the ones the dialog uses when it reads its
                // arguments.
                this.arguments = bundleOf(
                    "profile_picture" to profilePicture,
                    "profile_picture_source" to source
                )
            }
    }

}
