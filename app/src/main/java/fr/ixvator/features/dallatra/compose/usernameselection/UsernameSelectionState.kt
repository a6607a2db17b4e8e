/*
 * Describes the username-selection screen as one immutable value that can be written to a Parcel.
 * Updates are made by copying it, and it holds one pending event and one validation error at a
 * time, each taken from a sealed set of singleton objects.
 */
package fr.ixvator.features.dallatra.compose.usernameselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsernameSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error
) : Parcelable {

    /**
     * Every case is an object, so a when over Event can be exhaustive, and None means no event is
     * pending.
     */
    sealed interface Event : Parcelable {
        @Parcelize object None : Event
        @Parcelize object AuthorizerAndStoreTokensSuccess : Event
        @Parcelize object AuthorizerAndStoreTokensFailure : Event
        @Parcelize object PostAuthentSuccess : Event
        @Parcelize object PostAuthentFailure : Event
        @Parcelize object AccountCreationMissingSecureLoginCookie : Event
        @Parcelize object NetworkError : Event
        @Parcelize object TechnicalError : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize object None : Error
        @Parcelize object Invalid : Error
        @Parcelize object TooShort : Error
        @Parcelize object TooLong : Error
        @Parcelize object Empty : Error
        @Parcelize object EmailDetected : Error
        @Parcelize object PhoneNumberDetected : Error
    }

    companion object {
        /**
         * The starting state: not loading, not correct, no event and no error.
         */
        val DEFAULT = UsernameSelectionState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None
        )
    }
}
