/*
 * Models the profile screen as loaded, loading or failed, and is Parcelable so the state can be
 * stored in a saved-state bundle.
 */
package fr.ixvator.features.zalrevik.ui

import android.os.Parcelable
import fr.ixvator.features.zalrevik.model.ProfileInfo
import kotlinx.parcelize.Parcelize

sealed interface ProfileInfoState : Parcelable {
    @Parcelize
    data class Loaded(
        val info: ProfileInfo,
    ) : ProfileInfoState

    @Parcelize
    data object Loading : ProfileInfoState

    @Parcelize
    data object Error : ProfileInfoState
}
