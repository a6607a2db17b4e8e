/*
 * Writes an updated profile into the ViewModel's saved-state handle, rebuilding the loaded profile
 * with a new follower count, banner value and seller flag. Calls made while the profile is still
 * loading or has failed leave the stored state untouched.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.model.FollowerCount

class ProfileInfoSaveLambda(
    private val viewModel: ProfileInfoViewModel
) {

    suspend operator fun invoke(
        state: ProfileInfoState,
        closeBanner: Boolean,
        followerCount: FollowerCount,
    ) {
        // Only a loaded profile has data to copy, so the other states return early.
        if (state !is ProfileInfoState.Loaded) return
        val profileInfo = state.info
        // Writing under KEY replaces the stored state wholesale, and copy keeps every other
        // ProfileInfo field as it was.
        viewModel.savedStateHandle[KEY] =
            ProfileInfoState.Loaded(
                profileInfo.copy(
                    followerCount = followerCount,
                    showBanner = closeBanner,
                    // Only for another user's profile, when the flag is on and the current user is a private one
                    isVpDedicatedSellerPlus = viewModel.userIdArg != viewModel.getUserUseCase().id &&
                        viewModel.awarenessStore.get() &&
                        viewModel.getUserUseCase().isPart(),
                ),
            )
    }

    private companion object {
        const val KEY = "saved_state:profile_info"
    }
}
