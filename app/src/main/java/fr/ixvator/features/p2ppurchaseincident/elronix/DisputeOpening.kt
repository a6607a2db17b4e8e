package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Outcome of an open dispute operation.
 */
sealed interface DisputeOpening : Parcelable {

    /**
     * Represents a successful dispute opening.
     *
     * This state indicates that the dispute has been successfully opened.
     */
    object Success : DisputeOpening {
        override fun describeContents(): Int = 0

        /**
         * Writes a single int so the parcel is never empty; the paired creator reads and discards
         * it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Reading always yields the same Success object, so identity checks on Success still hold
         * after a round trip.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Success?> = DisputeOpeningSuccessCreator()
    }

    /**
     * Represents an error occurred during the dispute opening process.
     *
     * @property uuid Unique ID to track the error of the operation.
     */
    data class Error(val uuid: UUID) : DisputeOpening {
        override fun describeContents(): Int = 0

        /**
         * The UUID is stored through Java serialization, and the creator casts it back to UUID.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(uuid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = DisputeOpeningErrorCreator()
        }
    }
}
