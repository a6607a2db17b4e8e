/*
 * Restores the Forbidden singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class ForbiddenParcelCreator : Parcelable.Creator<SiretState.Forbidden> {

    override fun createFromParcel(parcel: Parcel): SiretState.Forbidden {
        // Reads and drops one int so the parcel position moves on, then returns the shared object.
        parcel.readInt()
        return SiretState.Forbidden
    }

    override fun newArray(size: Int): Array<SiretState.Forbidden?> = arrayOfNulls(size)
}
