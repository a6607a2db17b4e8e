package fr.ixvator.features.galnemex.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the code screen, kept whole in the SavedStateHandle: the loading flag of the main
 * button and the one-shot event the screen handles then consumes.
 */
@Parcelize
data class GalneMexCodeState(
    val isLoading: Boolean,
    val event: Event
) : Parcelable {

    /**
     * Outcome of a certify call; None means nothing is pending.
     */
    sealed interface Event : Parcelable {

        @Parcelize
        data object None : Event

        @Parcelize
        data object CertifySuccess : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object TooManyRequestError : Event
    }

    companion object {
        /**
         * Initial state with no loading and no event.
         */
        val DEFAULT = GalneMexCodeState(
            isLoading = false,
            event = Event.None
        )
    }
}
