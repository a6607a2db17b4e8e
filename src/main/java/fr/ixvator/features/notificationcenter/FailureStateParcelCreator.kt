/*
 * Restores the Failure notification center state from a parcel by consuming one int and always
 * returning the single Failure object.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Failure

public class FailureStateParcelCreator : Parcelable.Creator<Failure> {

    override fun createFromParcel(parcel: Parcel): Failure {
        // The int value is ignored.
        parcel.readInt()
        return Failure
    }

    override fun newArray(size: Int): Array<Failure?> {
        return arrayOfNulls(size)
    }

}
