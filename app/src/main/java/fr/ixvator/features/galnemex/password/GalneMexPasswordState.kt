/*
 * Holds the password step's UI state as a Parcelable value: two flags, one Event and one
 * PasswordError, each picked from a closed set of objects, so the whole state can go into a bundle
 * and come back.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexPasswordState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val passwordError: PasswordError
) : Parcelable {

    @Parcelize
    sealed interface Event : Parcelable {
        object None : Event
        object PasswordSubmitted : Event
        object TechnicalError : Event
        object NetworkError : Event
    }

    @Parcelize
    sealed interface PasswordError : Parcelable {
        object None : PasswordError
        object InvalidPassword : PasswordError
        object UnsafePassword : PasswordError
    }

    companion object {
        /**
         * Starting state: not loading, not correct, and the None member of both sealed types.
         */
        val DEFAULT = GalneMexPasswordState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            passwordError = PasswordError.None
        )
    }
}
