/*
 * Rebuilds the Bell object from a parcel by reading past one int and always returning the same
 * Bell.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterCaller.Bell

public class BellParcelCreator : Parcelable.Creator<Bell> {

    override fun createFromParcel(parcel: Parcel): Bell {
        // The int read here is dropped unused.
        parcel.readInt()
        return Bell
    }

    override fun newArray(size: Int): Array<Bell?> {
        return arrayOfNulls(size)
    }

}
