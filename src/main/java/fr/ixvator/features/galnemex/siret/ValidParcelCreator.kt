/*
 * Restores the Valid singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class ValidParcelCreator : Parcelable.Creator<SiretState.Valid> {

    override fun createFromParcel(parcel: Parcel): SiretState.Valid {
        // Reads and discards one int, then returns the shared object rather than building a new
        // one.
        parcel.readInt()
        return SiretState.Valid
    }

    override fun newArray(size: Int): Array<SiretState.Valid?> = arrayOfNulls(size)
}
