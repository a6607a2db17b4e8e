/*
 * Restores the TechnicalError event by consuming one ignored int and returning the single object,
 * so the ViewModel's reload check for TechnicalError still matches afterwards.
 */
package fr.ixvator.features.accountconnecteddevices

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorCreator : Parcelable.Creator<ConnectedDevicesState.Event.TechnicalError> {

    override fun createFromParcel(parcel: Parcel): ConnectedDevicesState.Event.TechnicalError {
        parcel.readInt()

        return ConnectedDevicesState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<ConnectedDevicesState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
