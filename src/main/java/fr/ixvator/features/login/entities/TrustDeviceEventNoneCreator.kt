/*
 * Restores the TrustDeviceEvent.None value from a Parcel. One int is read and discarded, then that
 * same object is returned.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class TrustDeviceEventNoneCreator :
    Parcelable.Creator<TrustDeviceEvent.None>
{
    public override fun createFromParcel(parcel: Parcel): TrustDeviceEvent.None {
        parcel.readInt()
        return TrustDeviceEvent.None
    }

    public override fun newArray(size: Int) = arrayOfNulls<TrustDeviceEvent.None>(size)
}
