/*
 * Restores the Conflict singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class ConflictParcelCreator : Parcelable.Creator<SiretState.Conflict> {

    override fun createFromParcel(parcel: Parcel): SiretState.Conflict {
        // Consumes one int from the parcel, then returns the shared object instead of a new one.
        parcel.readInt()
        return SiretState.Conflict
    }

    override fun newArray(size: Int): Array<SiretState.Conflict?> = arrayOfNulls(size)
}
