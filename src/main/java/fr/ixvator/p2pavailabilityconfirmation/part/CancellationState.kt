/*
 * Models the states of a cancellation flow as Parcelable values, so that they can travel inside a
 * saved UI state. Each variant writes its own payload in writeToParcel and exposes a CREATOR built
 * from a separate creator class, which does the reading. The two objects write a single int, Error
 * writes a UUID, and StartCancelF2FOblaRexNavigation writes a purchase id followed by a UUID.
 */
package fr.ixvator.p2pavailabilityconfirmation.part

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** Cancellation state */
internal sealed interface CancellationState : Parcelable {

    /** Loading state */
    data object Loading : CancellationState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Loading has no data, so this int is its whole payload; whatever reads it back must
            // consume it, or the fields that follow in an enclosing parcel fall out of line.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = CancellationLoadingCreator()
    }

    /** Success State */
    data object Success : CancellationState {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // When written through writeParcelable, Success and Loading are told apart by the
            // recorded class name, not by this int, since both write 1.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Success> = CancellationSuccessCreator()
    }

    /** Error state */
    data class Error(val uuid: UUID) : CancellationState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The UUID goes through Java serialization, so the matching read has to use
            // readSerializable rather than longs or a string.
            dest.writeSerializable(uuid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = CancellationErrorCreator()
        }
    }

    data class StartCancelF2FOblaRexNavigation(
        val purchaseId: String,
        val uuid: UUID
    ) : CancellationState {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * purchaseId is written before uuid;
         * StartCancelF2FOblaRexNavigationCreator must read them in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchaseId)
            dest.writeSerializable(uuid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StartCancelF2FOblaRexNavigation> =
                StartCancelF2FOblaRexNavigationCreator()
        }
    }
}
