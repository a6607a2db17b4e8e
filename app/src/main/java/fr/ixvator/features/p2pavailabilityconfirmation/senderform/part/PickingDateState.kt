/*
 * Models the picking-date lookup as four parcelable states: not started, loading, loaded with a
 * formatted date, or failed with a UUID. Each state writes its own payload and has a CREATOR that
 * reads the same payload back in the same order. The two objects write a single int marker, and
 * their creators read and drop it before returning the existing singleton, so identity checks on
 * Undefined and Loading still hold after restoring.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pavailabilityconfirmation.models.FormattedPickingDate
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

sealed class PickingDateState : Parcelable {
    object Undefined : PickingDateState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Undefined> = object : Parcelable.Creator<Undefined> {
            override fun createFromParcel(parcel: Parcel): Undefined {
                parcel.readInt()
                return Undefined
            }
            override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
        }
    }

    object Loading : PickingDateState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Success(
        val formattedPickingDate: FormattedPickingDate
    ) : PickingDateState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates to FormattedPickingDate's own writer with no class tag, so the creator
            // below must read it with FormattedPickingDate's creator at this exact position.
            formattedPickingDate.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    // parcelableCreator looks up FormattedPickingDate's Parcelize CREATOR, which
                    // reads back exactly what writeToParcel above wrote.
                    val data = parcelableCreator<FormattedPickingDate>().createFromParcel(parcel)
                    return Success(data)
                }
                override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The UUID gives each failure its own identity, so two Error values compare unequal as data
     * classes unless they share the same UUID.
     */
    data class Error(val uuid: UUID) : PickingDateState() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The UUID goes in as a Serializable, so the creator must read it with
            // readSerializable at the same position.
            dest.writeSerializable(uuid)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    // The cast relies on the writer having stored a UUID here; any other object
                    // would throw ClassCastException.
                    val data = parcel.readSerializable() as UUID
                    return Error(data)
                }
                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
