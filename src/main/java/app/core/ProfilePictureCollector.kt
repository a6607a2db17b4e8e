package app.core

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.ProfilePictureAwarenessRequirement
import app.preferences.putValue
import app.preferences.valueFlow
import fr.ixvator.usecases.profilepicture.ProfilePicture
import kotlinx.coroutines.flow.first

class ProfilePictureCollector(
    private val viewModel: ProfilePictureViewModel
) {

    /**
     * Reads the profile picture awareness requirement flag and, when it is set, fetches the profile picture
     * of the current user to determine whether the profile picture suggestive screen should be displayed.
     * If successful, [ProfilePictureSuggestiveEvent] is posted to [ProfilePictureViewModel._events] when needed.
     */
    suspend fun collect() {
        // Only the first value emitted by the data store is read, so a later change to the flag
        // does not restart this check.
        val shouldCheckProfilePictureRequirement = viewModel.dataSource.dataStore
            .valueFlow(ProfilePictureAwarenessRequirement)
            .first()
        if (!shouldCheckProfilePictureRequirement) return

        // Skipped entirely when the flag is false, so no profile picture request is made after the
        // requirement is disabled.
        when (val result = viewModel.dataSource.loadProfilePictureForUser()) {
            is Success -> {
                val profilePicture: ProfilePicture = result.value
                // The flag is nullable, so null counts as disabled; a valid picture suppresses
                // the event.
                if (profilePicture.profilePictureSuggestiveEnabled == true && !profilePicture.hasValidPicture) {
                    viewModel._events.emit(ProfilePictureSuggestiveEvent)
                }
            }

            is Failure -> Unit
        }
    }

    /**
     * Emitting EmptyEvent lets a later ProfilePictureSuggestiveEvent be seen as a new value by the
     * state flow.
     */
    suspend fun resetEvent() {
        viewModel._events.emit(EmptyEvent)
    }

    suspend fun disableProfilePictureRequirement() {
        viewModel.dataSource.dataStore.putValue(ProfilePictureAwarenessRequirement, false)
    }

}
