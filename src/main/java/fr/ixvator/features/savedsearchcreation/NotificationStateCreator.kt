/*
 * Reads a NotificationState back from a parcel, one int per flag.
 */
package fr.ixvator.features.savedsearchcreation

import android.os.Parcel
import android.os.Parcelable

class NotificationStateCreator : Parcelable.Creator<SavedSearchCreationViewModel.NotificationState> {
    public override fun createFromParcel(parcel: Parcel): SavedSearchCreationViewModel.NotificationState {
        // Push is read first, then email, and any nonzero int counts as true, so the writer must
        // emit the two ints in that order.
        return SavedSearchCreationViewModel.NotificationState(
            pushNotificationEnabled = parcel.readInt() != 0,
            emailNotificationEnabled = parcel.readInt() != 0
        )
    }

    public override fun newArray(size: Int): Array<SavedSearchCreationViewModel.NotificationState?> {
        return arrayOfNulls(size)
    }
}
