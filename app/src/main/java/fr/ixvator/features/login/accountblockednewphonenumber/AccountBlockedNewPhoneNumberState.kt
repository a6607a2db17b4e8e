/*
 * Holds the screen state for entering a new phone number: a loading flag, a validity flag, a
 * one-off event, a form error and the chosen area code. The state and its nested subtypes are
 * written to a Parcel by hand and read back by separate Creator classes. Every object subtype
 * writes one marker int that its creator reads and discards before returning the same singleton.
 * The field order in writeToParcel is the contract the state creator follows.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

public data class AccountBlockedNewPhoneNumberState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
    val areaCode: AreaCode,
) : Parcelable {

    /**
     * Each Event subtype carries its own Parcel format and CREATOR, so writeParcelable and
     * readParcelable can round-trip whichever subtype the state holds.
     */
    public sealed interface Event : Parcelable {

        public object None : Event {

            @JvmField
            public val CREATOR: Parcelable.Creator<None> = NoneEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The 1 carries no data; it only keeps the write in step with the readInt in
                // NoneEventCreator.
                dest.writeInt(1)
            }
        }

        /**
         * VerifyPhoneNumber is the only Event that carries data, so it is a data class rather than
         * an object.
         */
        public data class VerifyPhoneNumber(
            val requestId: String
        ) : Event {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // VerifyPhoneNumberEventCreator reads this back with orEmpty, so a null read
                // becomes an empty requestId instead of failing.
                dest.writeString(requestId)
            }

            public companion object {

                @JvmField
                public val CREATOR: Parcelable.Creator<VerifyPhoneNumber> = VerifyPhoneNumberEventCreator()
            }
        }

        public object NetworkError : Event {

            @JvmField
            public val CREATOR: Parcelable.Creator<NetworkError> = NetworkErrorEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public object TooManyAttemptsError : Event {

            @JvmField
            public val CREATOR: Parcelable.Creator<TooManyAttemptsError> = TooManyAttemptsErrorEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public object TechnicalError : Event {

            @JvmField
            public val CREATOR: Parcelable.Creator<TechnicalError> = TechnicalErrorEventCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    /**
     * Error maps to the helper text under the phone field; None means no message is shown.
     */
    public sealed interface Error : Parcelable {

        public object None : Error {

            @JvmField
            public val CREATOR: Parcelable.Creator<None> = NoneErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public object Conflict : Error {

            @JvmField
            public val CREATOR: Parcelable.Creator<Conflict> = ConflictErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public object UnprocessableEntity : Error {

            @JvmField
            public val CREATOR: Parcelable.Creator<UnprocessableEntity> = UnprocessableEntityErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the creator treats any non-zero int as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isCorrect) 1 else 0)
        // writeParcelable records the subtype's class name and then calls its writeToParcel, which
        // lets the reader find the matching CREATOR.
        dest.writeParcelable(event, flags)
        dest.writeParcelable(error, flags)
        // The order isLoading, isCorrect, event, error, areaCode must match
        // AccountBlockedNewPhoneNumberStateCreator exactly, because reordering shifts every later
        // read.
        dest.writeSerializable(areaCode)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccountBlockedNewPhoneNumberState> = AccountBlockedNewPhoneNumberStateCreator()

        /**
         * The starting state is not loading, not valid, with no event and no error, and French
         * area code 33.
         */
        internal val defaultState = AccountBlockedNewPhoneNumberState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None,
            areaCode = AreaCode(
                isoName = "FR",
                countryCode = 33,
                countryFlag = "\uD83C\uDDEB\uD83C\uDDF7",
                countryName = "France",
            ),
        )
    }
}
