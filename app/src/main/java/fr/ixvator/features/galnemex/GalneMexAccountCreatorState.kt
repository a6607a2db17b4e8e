/*
 * Holds an immutable, parcelable screen state made of a loading flag and an event. @Parcelize
 * generates the Parcel code for the state and for each event. Event is sealed, so a when over its
 * fixed set of outcomes can be exhaustive. BiometricsEnrollment is the only event that carries
 * data.
 */
package fr.ixvator.features.galnemex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexAccountCreatorState(
    val isLoading: Boolean,
    val event: Event
) : Parcelable {

    sealed interface Event : Parcelable {

        @Parcelize
        data object None : Event

        @Parcelize
        data object LoginSuccessful : Event

        @Parcelize
        data object AccountSwitchingError : Event

        @Parcelize
        data object TechnicalError : Event

        @Parcelize
        data object NetworkError : Event

        @Parcelize
        data class BiometricsEnrollment(
            val purpose: String,
            val requestId: String,
            val challenge: String
        ) : Event

        @Parcelize
        data object NoSecureLoginCookie : Event
    }

    companion object {
        /**
         * This is the starting value: not loading, with the None event.
         */
        val Empty = GalneMexAccountCreatorState(
            isLoading = false,
            event = Event.None
        )
    }
}
