package fr.ixvator.features.accountphonenumber

import android.os.Parcelable
import androidx.annotation.StringRes
import areacode2.AreaCode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType

/**
 * A data class representing the state of the phone number used to send a code to a user to
 * authenticate him.
 *
 * @property event Information related to a state change
 * @property challenge The code challenge to use to authenticate the phone number change
 * @property requestId The request id to send to the code sender
 * @property isLoading Whether data is loading for this view
 * @property isCorrect Whether the data entered by the user for the phone number is correct
 * @property isEditable Whether the phone number input is editable by the user
 * @property inputError Information related to the phone number entered by the user if it's not correct
 * @property existingPhoneNumber The current phone number data
 * @property supportedPhoneNumberTypes List of supported types of phone number to be added or updated
 */
@Parcelize
data class AccountPhoneNumberState(
    val event: Event,
    val challenge: String,
    val requestId: String,
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val isEditable: Boolean,
    val inputError: InputError,
    val existingPhoneNumber: ExistingPhoneNumber,
    val supportedPhoneNumberTypes: ImmutableList<PhoneNumberType>
) : Parcelable {

    /**
     * Class representing an event in the phone number update process.
     */
    sealed interface Event : Parcelable {

        /**
         * Represents no event or action in the phone number update process
         */
        @Parcelize
        object None : Event

        /**
         * An event indicating that a new phone number has been certified
         */
        @Parcelize
        object PhoneNumberAdditionCertified : Event

        /**
         * An event indicating that the updated phone number has been certified
         */
        @Parcelize
        object PhoneNumberUpdateCertified : Event

        /**
         * Event to verify a phone number with an associated request ID
         *
         * @property requestId The request id to send to the code sender
         */
        @Parcelize
        data class VerifyNumber(val requestId: String) : Event

        /**
         * Error events occurring during phone number processing.
         */
        sealed interface Error : Event {

            /**
             * Represents a network error event in the account phone number state.
             */
            @Parcelize
            object Network : Error

            /**
             * Represents a rate limiting error event in the account phone number state.
             *
             * @property errorTextId The resource ID for the error text of the event.
             */
            @Parcelize
            data class RateLimiting(
                @StringRes val errorTextId: Int
            ) : Error

            /**
             * Represents a technical error event in the account phone number state.
             */
            @Parcelize
            object Technical : Error
        }
    }

    /**
     * Class representing potential errors when input the phone number in the update process.
     */
    sealed interface InputError : Parcelable {


        /**
         * Error indicating an invalid format when entering a phone number
         */
        @Parcelize
        object InvalidFormat : InputError

        /**
         * Error indicating a conflict when entering a phone number.
         */
        @Parcelize
        object Conflict : InputError

        /**
         * Error indicating access is forbidden for phone number update process.
         */
        @Parcelize
        object Forbidden : InputError

        /**
         * Represents the absence of an input error or when there's no error to report
         * in the capture of a phone number.
         */
        @Parcelize
        object None : InputError
    }

    /**
     * Class representing the state of an existing phone number in the account
     */
    sealed interface ExistingPhoneNumber : Parcelable {

        /**
         * Represents a valid existing phone number
         *
         * @property phoneNumber: The existing phone number
         * @property isVerified: Whether the existing phone number is certified
         * @property areaCode: Information related to the area code used for the existing phone number
         */
        @Parcelize
        data class Entity(
            val phoneNumber: String,
            val isVerified: Boolean,
            val areaCode: AreaCode
        ) : ExistingPhoneNumber

        /**
         * Represents the default or initial state of an existing phone number.
         * This represents a state where no specific phone number information is provided.
         */
        @Parcelize
        data class None(
            val areaCode: AreaCode = AreaCode("FR", 33, "\uD83C\uDDEB\uD83C\uDDF7", "France"),
        ) : ExistingPhoneNumber
    }

    /**
     * Holds the starting state of the screen, so a fresh flow starts here with no pending event,
     * no challenge, no request id and no input error.
     */
    companion object {

        /**
         * A new flow opens with an editable input that is not yet marked correct, and with no
         * existing number, so the area code defaults to the one set on ExistingPhoneNumber.None.
         * Only MOBILE numbers are accepted at first. The empty challenge and request id mean
         * nothing has been requested yet. The list is persistent and immutable, so copies of this
         * state can share it without being changed from elsewhere.
         */
        val initialState: AccountPhoneNumberState = AccountPhoneNumberState(
            event = Event.None,
            challenge = "",
            requestId = "",
            isLoading = false,
            isCorrect = false,
            isEditable = true,
            inputError = InputError.None,
            existingPhoneNumber = ExistingPhoneNumber.None(),
            supportedPhoneNumberTypes = persistentListOf(PhoneNumberType.MOBILE)
        )
    }
}
