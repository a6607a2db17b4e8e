package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the different states of the private profile.
 */
sealed class PrivateProfileState : Parcelable {
    /**
     * State indicating that private profile data is loading.
     */
    @Parcelize
    data object Loading : PrivateProfileState()

    /**
     * State indicating that private profile data has failed to load.
     */
    @Parcelize
    data object Error : PrivateProfileState()

    /**
     * State indicating that private profile data is loaded.
     *
     * @property profileInfo containing private profile data.
     */
    @Parcelize
    data class Loaded(
        val profileInfo: PrivateProfileInfo
    ) : PrivateProfileState()
}
