/*
 * Holds an optional error message id and an optional UUID as a Parcelable, using a flag int so
 * that a null message takes no value slot.
 */
package fr.ixvator.features.p2pshippingincident.contactform

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class SubmissionError(
    val errorMessage: Int?,
    val id: UUID?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null message writes only [0], while 5 writes [1, 5]; the reader consumes the
        // second int only after a non-zero flag.
        if (errorMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessage)
        }
        parcel.writeSerializable(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmissionError> {
        override fun createFromParcel(parcel: Parcel): SubmissionError {
            parcel.run {
                // A leading 0 marks a missing error message
                val errorMessage = if (readInt() == 0) null else readInt()
                // Through as?, a stored value that is not a UUID gives null instead of a
                // ClassCastException.
                val id = readSerializable() as? UUID?

                return SubmissionError(
                    errorMessage = errorMessage,
                    id = id
                )
            }
        }

        override fun newArray(size: Int): Array<SubmissionError?> {
            return arrayOfNulls(size)
        }
    }
}
