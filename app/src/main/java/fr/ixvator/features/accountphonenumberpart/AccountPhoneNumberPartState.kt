/*
 * Immutable, parcelable state for the account phone number section: a pending one-shot event, the
 * verification challenge and request id, loading/correct/editable flags, the current input error
 * and any number already on the account. Each closed set of outcomes is a sealed interface, so a
 * `when` over Event, InputError or ExistingPhoneNumber can be exhaustive. DEFAULT is the starting
 * value, and @Parcelize lets the whole state be saved to and restored from a Bundle.
 */
package fr.ixvator.features.accountphonenumberpart

import android.os.Parcelable
import androidx.annotation.StringRes
import areacode2.AreaCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPhoneNumberPartState(

    val event: Event,
    val challenge: String,
    val requestId: String,
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val isEditable: Boolean,
    val inputError: InputError,
    val existingPhoneNumber: ExistingPhoneNumber

) : Parcelable {

    companion object {

        @JvmField
        val DEFAULT: AccountPhoneNumberPartState = AccountPhoneNumberPartState(
            event = Event.None,
            challenge = "",
            requestId = "",
            isLoading = false,
            isCorrect = false,
            isEditable = true,
            inputError = InputError.None,
            existingPhoneNumber = ExistingPhoneNumber.None()
        )
    }

    sealed interface Event : Parcelable {

        @Parcelize
        object None : Event

        @Parcelize
        object PhoneNumberAdditionCertified : Event

        @Parcelize
        object PhoneNumberUpdateCertified : Event

        /**
         * Carries its own request id, which can be read from the event without going back to the
         * state.
         */
        @Parcelize
        data class VerifyNumber(val requestId: String) : Event

        /**
         * The error variants are also Events, so they are delivered through the same single event
         * slot as successes. RateLimiting passes a string resource id for its message.
         */
        sealed interface Error : Event {

            @Parcelize
            object Network : Error

            @Parcelize
            data class RateLimiting(@StringRes val errorTextId: Int) : Error

            @Parcelize
            object Technical : Error
        }
    }

    sealed interface InputError : Parcelable {

        @Parcelize
        object None : InputError

        @Parcelize
        object InvalidFormat : InputError

        @Parcelize
        object Conflict : InputError

        @Parcelize
        object Forbidden : InputError
    }

    sealed interface ExistingPhoneNumber : Parcelable {

        /**
         * Even with no number on the account, an area code is kept so the input can show one
         * before the user types.
         */
        @Parcelize
        data class None(
            // Change default area code here
            val areaCode: AreaCode = AreaCode("FR", 33, "\ud83c\uddeb\ud83c\uddf7", "France")
        ) : ExistingPhoneNumber

        @Parcelize
        data class Entity(
            val phoneNumber: String,
            val isVerified: Boolean,
            val areaCode: AreaCode
        ) : ExistingPhoneNumber
    }
}
