/*
 * Dismisses the biography banner by storing the banner preference as false. If the profile is
 * Loaded, it rewrites the biography with the display flag cleared, keeping its value and status.
 * The screen updates through the saved handle key without a reload.
 */
package fr.ixvator.features.zalrevik.ui

import app.support.Preconditions
import fr.ixvator.features.zalrevik.model.BiographyUI
import app.preferences.keys.ShouldDisplayBiographyBanner

internal suspend fun updateBiography(viewModel: ProfileInfoViewModel) {
    // Written before the state check, so the banner stays hidden on the next load even when the
    // current state is Loading or Error.
    Preconditions.write(viewModel.dataStore.getDataStore(), ShouldDisplayBiographyBanner.KEY, false)
    val currentState = viewModel.profileInfoState.value
    if (currentState !is ProfileInfoState.Loaded) return
    val profileInfo = currentState.info ?: return
    val bio = profileInfo.biography
    val updated = BiographyUI(bio.value, bio.status, false)
    // copy keeps every other ProfileInfo field unchanged.
    viewModel.handle[ProfileInfoViewModel.SAVED_STATE_KEY_PROFILE_INFO] =
        ProfileInfoState.Loaded(profileInfo.copy(biography = updated))
}
