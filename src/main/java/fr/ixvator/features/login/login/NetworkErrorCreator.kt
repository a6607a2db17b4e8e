/*
 * Restores the network login error singleton from a parcel.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class NetworkErrorCreator : Parcelable.Creator<LoginState.Event.Error.Network> {
    override fun createFromParcel(parcel: Parcel): LoginState.Event.Error.Network {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // The shared object is returned, so callers can match it by identity or in a when branch
        // after reading.
        return LoginState.Event.Error.Network
    }

    override fun newArray(size: Int): Array<LoginState.Event.Error.Network?> = arrayOfNulls(size)
}
