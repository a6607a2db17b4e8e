/*
 * Parcelable screen state for email selection: loading and correctness flags, one current error
 * and one pending event; DEFAULT gives the idle start with both flags false.
 */
package fr.ixvator.features.dallatra.compose.emailselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EmailSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event
) : Parcelable {

    companion object {
        val DEFAULT = EmailSelectionState(
            isLoading = false,
            isCorrect = false,
            error = Error.None,
            event = Event.None
        )
    }

    /**
     * None stands for the absence of an error, so the field needs no null.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object BadEmailFormat : Error

        @Parcelize
        object EmailAlreadyExists : Error

        @Parcelize
        object None : Error
    }

    /**
     * Only InitSuccess carries data, three identifiers; every other event is a data-less
     * singleton.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        data class InitSuccess(
            val clientId: String,
            val requestId: String,
            val credentialId: String
        ) : Event

        @Parcelize
        object EmailCertified : Event

        @Parcelize
        object TooManyRequestsError : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object None : Event
    }
}
