/*
 * Holds the phone-number selection screen as one Parcelable value, so the whole state can be
 * written to a bundle and restored. Two sealed fields sit beside the flags, area code and opt-ins.
 * event is a pending one-off action that PhoneNumberEventEffect turns into callbacks, and error
 * holds its own set of error kinds.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcelable
import areacode2.AreaCode
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PhoneNumberSelectionState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
    val areaCode: AreaCode,
    val optIns: ImmutableList<DallaTraOptIn>,
) : Parcelable {
    /**
     * Each subtype is itself Parcelable so that the enclosing state stays parcelable. Only
     * VerifyPhoneNumber carries data: the request id.
     */
    public sealed interface Event : Parcelable {
        @Parcelize
        public object None : Event

        @Parcelize
        public data class VerifyPhoneNumber(val requestId: String) : Event

        @Parcelize
        public object NetworkError : Event

        @Parcelize
        public object TooManyAttemptsError : Event

        @Parcelize
        public object TechnicalError : Event
    }

    public sealed interface Error : Parcelable {
        @Parcelize
        public object None : Error

        @Parcelize
        public object PhoneNumberAlreadyInUse : Error

        @Parcelize
        public object Forbidden : Error

        @Parcelize
        public object InvalidPhoneNumber : Error
    }

    internal companion object {
        /**
         * Starts idle and not correct, with no event, no error, no opt-ins and the French area
         * code 33.
         */
        val initialState = PhoneNumberSelectionState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None,
            areaCode = AreaCode("FR", 33, "\ud83c\uddeb\ud83c\uddf7", "France"),
            optIns = persistentListOf(),
        )
    }
}
