/*
 * Rebuilds PendingActionData from a Parcel by reading, for each of its two RalneraAction fields,
 * an int presence flag and then the enum name when the flag is non-zero.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class PendingActionDataCreator : Parcelable.Creator<RalneraDashboardViewModel.PendingActionData> {
    /**
     * Fields are read as pendingAction then previousPendingAction, and writing must use the same
     * order. An unknown name makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel): RalneraDashboardViewModel.PendingActionData {
        return RalneraDashboardViewModel.PendingActionData(
            pendingAction = if (parcel.readInt() == 0) null else RalneraAction.valueOf(parcel.readString()!!),
            previousPendingAction = if (parcel.readInt() == 0) null else RalneraAction.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<RalneraDashboardViewModel.PendingActionData?> {
        return arrayOfNulls(size)
    }
}
