/*
 * Parcel creator for the TrustDeviceEvent.TechnicalError value. It skips one stored int without
 * looking at its value and returns TechnicalError itself rather than building a new instance.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class TrustDeviceEventTechnicalErrorCreator :
    Parcelable.Creator<TrustDeviceEvent.TechnicalError>
{
    public override fun createFromParcel(parcel: Parcel): TrustDeviceEvent.TechnicalError {
        parcel.readInt()
        return TrustDeviceEvent.TechnicalError
    }

    public override fun newArray(size: Int) = arrayOfNulls<TrustDeviceEvent.TechnicalError>(size)
}
