/*
 * Parcelable snapshot of the password screen: loading and validity flags, a lasting input error, a
 * one-shot event and the opt-ins. Being parcelable lets it be written to a Bundle and restored
 * with the screen.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

/**
 *  This state is used to store UI state and events.
 *
 **/
@Parcelize
data class PasswordSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event,
    val optIns: ImmutableList<DallaTraOptIn>,
) : Parcelable {

    /**
     * An error describes the current input and stays until it is replaced, unlike an event, which
     * is handled once.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object BadPasswordFormat : Error

        @Parcelize
        object UnsafePassword : Error
    }

    /**
     * Each event is a singleton object, so two events of the same kind compare equal when used as
     * an effect key.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event

        @Parcelize
        object PasswordSuccess : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object TooManyRequestsError : Event
    }

    companion object {
        /**
         * Starting state: nothing is loading, the input is not yet correct, there is no error or
         * event, and the opt-in list is empty.
         */
        val INITIAL = PasswordSelectionState(
            isLoading = false,
            isCorrect = false,
            error = Error.None,
            event = Event.None,
            optIns = persistentListOf(),
        )
    }
}
