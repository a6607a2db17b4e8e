package fr.ixvator.features.zalvavik.viewmodel

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * State of the username field of the profile: shown, being edited, loading, or rejected with the
 * reason the field explains.
 */
sealed interface ProfileUsernameState : Parcelable {

    @Parcelize
    data class Display(val username: String) : ProfileUsernameState

    @Parcelize
    data object Editing : ProfileUsernameState

    @Parcelize
    data object Loading : ProfileUsernameState

    sealed interface Error : ProfileUsernameState {

        @Parcelize
        data object TooShort : Error

        @Parcelize
        data object TooLong : Error

        @Parcelize
        data object ContainsEmailOrPhone : Error

        /** A rejection whose message the server side gives, as a string resource. */
        @Parcelize
        data class SpecificError(@StringRes val errorMessage: Int) : Error
    }
}
