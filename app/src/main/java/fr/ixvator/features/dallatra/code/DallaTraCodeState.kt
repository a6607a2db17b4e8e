/*
 * Holds the code screen's state, a loading flag and one pending event, and writes it to a Parcel
 * by hand for DallaTraCodeStateCreator to read back in the same order. Each event is a singleton
 * object whose writeToParcel emits one marker int that its own creator consumes.
 */
package fr.ixvator.features.dallatra.code

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen state kept in SavedStateHandle. It is written by hand, so its layout must match
 * DallaTraCodeStateCreator.
 */
public data class DallaTraCodeState(
    val isLoading: Boolean,
    val event: Event,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0, and the creator turns any non-zero int back into true.
        dest.writeInt(if (isLoading) 1 else 0)
        // writeParcelable also records the event's class, so readParcelable can find that
        // subtype's CREATOR. The event must come after the flag to match the read order.
        dest.writeParcelable(event, flags)
    }

    public sealed interface Event : Parcelable {
        public data object None : Event {
            @JvmField
            public val CREATOR: Parcelable.Creator<None> = NoneCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object CertifySuccess : Event {
            @JvmField
            public val CREATOR: Parcelable.Creator<CertifySuccess> = CertifySuccessCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object NetworkError : Event {
            @JvmField
            public val CREATOR: Parcelable.Creator<NetworkError> = NetworkErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object TooManyRequestError : Event {
            @JvmField
            public val CREATOR: Parcelable.Creator<TooManyRequestError> = TooManyRequestErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object TechnicalError : Event {
            @JvmField
            public val CREATOR: Parcelable.Creator<TechnicalError> = TechnicalErrorCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    public companion object {
        /**
         * Not loading and no pending event. The view model uses it when nothing is saved yet under
         * its key.
         */
        public val INITIAL: DallaTraCodeState =
            DallaTraCodeState(
                isLoading = false,
                event = Event.None,
            )

        @JvmField
        public val CREATOR: Parcelable.Creator<DallaTraCodeState> = DallaTraCodeStateCreator()
    }
}
