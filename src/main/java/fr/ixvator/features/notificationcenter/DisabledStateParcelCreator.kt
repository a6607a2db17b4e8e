/*
 * Rebuilds the Disabled notification center state from a parcel; one int is read and ignored, and
 * the single Disabled object is always returned.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Disabled

public class DisabledStateParcelCreator : Parcelable.Creator<Disabled> {

    override fun createFromParcel(parcel: Parcel): Disabled {
        parcel.readInt()
        return Disabled
    }

    /**
     * Array slots start null, as the Creator contract expects.
     */
    override fun newArray(size: Int): Array<Disabled?> {
        return arrayOfNulls(size)
    }

}
