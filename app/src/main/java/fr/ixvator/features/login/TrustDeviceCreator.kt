/*
 * Restores the TrustDevice singleton from a parcel, reading and ignoring the single int its
 * writeToParcel writes, so no new instance is created.
 */
package fr.ixvator.features.login

import android.os.Parcel
import android.os.Parcelable

public class TrustDeviceCreator : Parcelable.Creator<FinishLoginSuccess.TrustDevice> {
    override fun createFromParcel(parcel: Parcel): FinishLoginSuccess.TrustDevice {
        parcel.readInt()
        return FinishLoginSuccess.TrustDevice
    }

    override fun newArray(size: Int): Array<FinishLoginSuccess.TrustDevice?> {
        return arrayOfNulls(size)
    }
}
