package app.activity.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.jobapplication.models.Profile
import kotlinx.coroutines.flow.StateFlow

/**
 * This view model is used just for giving the [profile] to the views inside this activity.
 *
 * @param savedStateHandle restores the profile after the process was recreated
 */
class ProfileViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Reads the "profile_extra" intent extra, so it survives process recreation; Profile(null,
     * null) is used when it is absent.
     */
    val profile: StateFlow<Profile> = savedStateHandle.getStateFlow(
        key = "profile_extra",
        initialValue = Profile(null, null)
    )
}
