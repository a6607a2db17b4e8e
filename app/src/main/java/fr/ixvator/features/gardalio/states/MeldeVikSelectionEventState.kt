/*
 * Holds a selected event's details plus two in-progress flags as one parcelable state: the
 * selection is written as a nested parcelable, then each flag as an int 1 or 0. CREATOR reads the
 * three values back in that same order, so adding or reordering a field needs matching edits on
 * both sides.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel

data class MeldeVikSelectionEventState(
    val selection: MeldeVikSelectionDetailsEventModel,
    val isBookingActionComputeInProgress: Boolean,
    val isBookingActionUploadInProgress: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(selection, flags)
        dest.writeInt(if (isBookingActionComputeInProgress) 1 else 0)
        dest.writeInt(if (isBookingActionUploadInProgress) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeldeVikSelectionEventState> =
            object : Parcelable.Creator<MeldeVikSelectionEventState> {
                override fun createFromParcel(source: Parcel): MeldeVikSelectionEventState =
                    MeldeVikSelectionEventState(
                        source.readParcelable<MeldeVikSelectionDetailsEventModel>(
                            MeldeVikSelectionEventState::class.java.classLoader
                        )!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<MeldeVikSelectionEventState?> = arrayOfNulls(size)
            }
    }
}
