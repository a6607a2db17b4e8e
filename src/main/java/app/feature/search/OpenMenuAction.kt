/*
 * Opens the profile menu by writing a ProfileMenuOpened value into the shared menu state. The
 * value carries the loaded user's id and the view model's current flag for whether the profile is
 * the user's own.
 */
package app.feature.search

import androidx.compose.runtime.MutableState
import fr.ixvator.features.zalrevik.ui.ProfileHeaderViewModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import profilemenu.ProfileMenuOpened

/** Opens the profile menu once the profile info is loaded. */
class OpenMenuAction(
    private val headerViewModel: ProfileHeaderViewModel,
    private val menuState: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        val profileState = headerViewModel.profileInfoState.value
        // While the profile is still loading or failed, nothing is written, so the menu stays as
        // it was.
        if (profileState is ProfileInfoState.Loaded) {
            val isMineProfile = headerViewModel.isMineProfile.value
            menuState.value = ProfileMenuOpened(profileState.info.userId, isMineProfile)
        }
    }
}
