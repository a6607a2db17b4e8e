/*
 * Rebuilds the Loading notification center state from a parcel by reading past one int and always
 * returning the single Loading object.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Loading

public class LoadingStateParcelCreator : Parcelable.Creator<Loading> {

    override fun createFromParcel(parcel: Parcel): Loading {
        // The value read is not used.
        parcel.readInt()
        return Loading
    }

    override fun newArray(size: Int): Array<Loading?> {
        return arrayOfNulls(size)
    }

}
