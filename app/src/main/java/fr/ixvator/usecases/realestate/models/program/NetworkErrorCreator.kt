/*
 * Rebuilds the Network error by consuming the one int its writeToParcel writes and returning the
 * shared singleton instead of a new object.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError.Network

class NetworkErrorCreator : Parcelable.Creator<Network> {

    override fun createFromParcel(parcel: Parcel): Network =
        parcel.readInt().run {
            Network.instance
        }

    override fun newArray(size: Int): Array<Network?> =
        arrayOfNulls(size)
}
