package fr.ixvator.features.zalrevik.ui

import android.os.Parcelable
import fr.ixvator.features.zalrevik.model.ProfileInfo
import kotlinx.parcelize.Parcelize

/**
 * Sealed class hierarchy for Profile screen states.
 */
sealed class ProfileInfoState : Parcelable {

    /**
     * State while the profile is being loaded.
     */
    @Parcelize
    object Loading : ProfileInfoState()

    /**
     * State when the data has been loaded and is ready to be displayed.
     *
     * @param info The obtained data.
     */
    @Parcelize
    data class Loaded(val info: ProfileInfo) : ProfileInfoState()

    /**
     * State when an error occurred.
     */
    @Parcelize
    object Error : ProfileInfoState()
}
