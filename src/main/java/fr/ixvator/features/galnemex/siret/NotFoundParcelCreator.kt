/*
 * Restores the NotFound singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class NotFoundParcelCreator : Parcelable.Creator<SiretState.NotFound> {

    override fun createFromParcel(parcel: Parcel): SiretState.NotFound {
        // Consumes one int from the parcel, then returns the shared object instead of a new one.
        parcel.readInt()
        return SiretState.NotFound
    }

    override fun newArray(size: Int): Array<SiretState.NotFound?> = arrayOfNulls(size)
}
