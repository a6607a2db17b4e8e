/*
 * Sends a profile update built from the loaded state and turns its result into state changes and
 * one-off events. On success it emits UpdateSuccess, stores the banner preference when the
 * biography was sent, waits 500 ms, then sends ProfileUpdated. A no-op failure edits the loaded
 * profile, and a generic failure sends ProfileUpdateFailed.
 */
package app.feature.search

import editevent.ProfileUpdateFailed
import editevent.ProfileUpdated
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import kotlinx.coroutines.delay
import app.preferences.keys.ShouldDisplayBiographyBanner
import profileupdate.UpdateErrorGeneric
import profileupdate.UpdateErrorNoOp
import app.support.Preconditions

/**
 * Sends the user name when it differs from the initial one and, when requested, the trimmed biography.
 */
internal suspend fun EditProfileInfoViewModel.updateProfileInfo(
    loadedState: EditProfileInfoState.Loaded,
    shouldDisplayBiographyBanner: Boolean,
) {
    // Unchanged fields go out as null: a name equal to the initial one, or any biography when the
    // flag is false. With the flag true, a biography of "hi " is sent as "hi".
    loadedState.profileInfo.run {
        profileApi.updateProfile(
            name = userName.takeIf { userName != loadedState.initialProfileInfo.userName },
            description = if (shouldDisplayBiographyBanner) biography.trim() else null,
        )
    }.fold(
        onSuccess = {
            mutableState.emit(EditProfileInfoState.UpdateSuccess)
            if (shouldDisplayBiographyBanner) {
                // The preference is written only after a successful send that included a
                // biography.
                Preconditions.saveBooleanPreference(
                    managedPreferenceProvider = appConfig.preferenceProvider,
                    propertyName = ShouldDisplayBiographyBanner.KEY,
                    booleanValue = true,
                )
            }
            delay(500L)
            updateEvents.send(ProfileUpdated)
        },
        onFailure = { failure ->
            when (failure) {
                is UpdateErrorNoOp -> {
                    // updateLoadedProfile reads uiState, and mutableState stays Loaded on this
                    // path, so the edit applies to the current profile.
                    updateLoadedProfile { dismissNoOpError() }
                }

                is UpdateErrorGeneric -> {
                    updateEvents.send(ProfileUpdateFailed)
                }
            }
        },
    )
}
