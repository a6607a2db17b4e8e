/*
 * Restores the Inactive singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class InactiveParcelCreator : Parcelable.Creator<SiretState.Inactive> {

    override fun createFromParcel(parcel: Parcel): SiretState.Inactive {
        // Consumes one int from the parcel, then returns the existing object rather than a copy.
        parcel.readInt()
        return SiretState.Inactive
    }

    override fun newArray(size: Int): Array<SiretState.Inactive?> = arrayOfNulls(size)
}
