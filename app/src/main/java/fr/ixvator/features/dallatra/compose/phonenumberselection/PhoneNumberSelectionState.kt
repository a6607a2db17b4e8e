/*
 * Immutable UI state for choosing a phone number, holding loading and correctness flags, an area
 * code, an Event and an Error, with DEFAULT as the starting value; being Parcelable, it can be
 * saved and restored through a Bundle.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection

import android.os.Parcelable
import androidx.compose.runtime.Stable
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.internationalphonenumberinput.defaultAreaCode
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class PhoneNumberSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
    val areaCode: AreaCode,
) : Parcelable {

    /**
     * None means no event; only VerifyPhoneNumber carries data (requestId, clientId), so it alone
     * is a data class while the others are singleton objects.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event

        @Parcelize
        object PhoneNumberCertified : Event

        @Parcelize
        data class VerifyPhoneNumber(
            val requestId: String,
            val clientId: String,
        ) : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object TooManyAttemptsError : Event
    }

    /**
     * Error is a separate field from Event, so a state can hold an input error and any event at
     * once.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object InvalidPhoneNumber : Error

        @Parcelize
        object PhoneNumberAlreadyInUse : Error
    }

    companion object {
        /**
         * Starts idle and not correct, with no event and no error, using the library's default
         * area code.
         */
        val DEFAULT = PhoneNumberSelectionState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None,
            areaCode = defaultAreaCode
        )
    }
}
