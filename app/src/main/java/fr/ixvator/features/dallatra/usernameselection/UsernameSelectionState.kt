package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

/**
 * The state of the username selection page.
 *
 * @property isLoading If the state is loading.
 * @property isCorrect If the selected username is correct.
 * @property event The [Event] emitted from the username selection page.
 * @property error The [Error] observed during the username selection.
 * @property optIns The [DallaTraOptIn] to display.
 */
@Parcelize
data class UsernameSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
    val optIns: ImmutableList<DallaTraOptIn>,
) : Parcelable {

    /**
     * Events are one-off outcomes of the nickname request, kept inside the state so they survive
     * process restoration.
     */
    sealed interface Event : Parcelable {

        /**
         * The default state.
         */
        @Parcelize
        object None : Event

        /**
         * Emitted when the nickname is created successfully.
         *
         * @property credentialId The credential ID.
         */
        @Parcelize
        data class NicknameSuccess(val credentialId: String) : Event

        /**
         * Emitted when an error occurred during the nickname creation.
         */
        @Parcelize
        object TechnicalError : Event

        /**
         * Emitted when a network error occurred during the nickname creation.
         */
        @Parcelize
        object NetworkError : Event
    }

    /**
     * Error holds a single validation result for the nickname. None means no error is present; it
     * does not confirm the nickname is correct.
     */
    sealed interface Error : Parcelable {

        /**
         * The default state.
         */
        @Parcelize
        object None : Error

        /**
         * Empty nickname
         */
        @Parcelize
        object Empty : Error

        /**
         * The nickname is too short.
         */
        @Parcelize
        object TooShort : Error

        /**
         * The nickname is too long.
         */
        @Parcelize
        object TooLong : Error

        /**
         * The nickname is invalid.
         */
        @Parcelize
        object Invalid : Error

        /**
         * The email was detected.
         */
        @Parcelize
        object EmailDetected : Error

        /**
         * The phone number was detected.
         */
        @Parcelize
        object PhoneNumberDetected : Error

        /**
         * The nickname is unauthorized.
         */
        @Parcelize
        object UnauthorizedNickName : Error
    }

    /**
     * INITIAL is the state used before any input: not loading, not correct, no event, no error and
     * no opt-ins. Code that needs opt-ins has to provide them through copy.
     */
    companion object {
        /**
         * The default state.
         */
        val INITIAL = UsernameSelectionState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None,
            optIns = persistentListOf(),
        )
    }
}
