package fr.ixvator.features.login.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the phone number assertion.
 *
 * - isLoading: whether the assertion request is in progress.
 * - PhoneNumberCertified (event): holds the requestId and challenge of a successful assertion.
 */
@Parcelize
data class PhoneNumberAssertionState(
    val isLoading: Boolean,
    val event: Event,
) : Parcelable {

    /**
     * The events.
     */
    @Parcelize
    sealed interface Event : Parcelable {
        /**
         * None is the starting event, set by initial, before any assertion result arrives.
         */
        data object None : Event
        data object TechnicalError : Event
        data object NetworkError : Event
        /**
         * Only a successful assertion carries data; the requestId and challenge are kept so they
         * survive state restoration.
         */
        data class PhoneNumberCertified(
            val requestId: String,
            val challenge: String
        ) : Event
    }

    companion object {
        /**
         * Default used when no assertion has started.
         */
        val initial = PhoneNumberAssertionState(isLoading = false, event = Event.None)
    }
}
