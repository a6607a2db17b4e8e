/*
 * Bundles the state of a password selection screen into one parcelable value: loading and
 * correctness flags plus one Error and one Event, each a sealed set of objects, with DEFAULT as
 * the idle start.
 */
package fr.ixvator.features.dallatra.compose.passwordselection

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event
) : Parcelable {

    /**
     * Every Error case is a stateless object, so cases compare by identity and None stands for no
     * error.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        @StabilityInferred(parameters = 0)
        object None : Error

        @Parcelize
        @StabilityInferred(parameters = 0)
        object BadPasswordFormat : Error
    }

    /**
     * Event cases are likewise singletons; None means no event is set.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        @StabilityInferred(parameters = 0)
        object None : Event

        @Parcelize
        @StabilityInferred(parameters = 0)
        object PasswordSuccess : Event

        @Parcelize
        @StabilityInferred(parameters = 0)
        object NetworkError : Event

        @Parcelize
        @StabilityInferred(parameters = 0)
        object TooManyRequestsError : Event

        @Parcelize
        @StabilityInferred(parameters = 0)
        object TechnicalError : Event
    }

    companion object {
        /**
         * Not loading, not correct, no error and no event.
         */
        val DEFAULT = PasswordSelectionState(
            isLoading = false,
            isCorrect = false,
            error = Error.None,
            event = Event.None
        )
    }
}
