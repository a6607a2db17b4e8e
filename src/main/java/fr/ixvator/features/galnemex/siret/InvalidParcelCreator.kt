/*
 * Restores the Invalid singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class InvalidParcelCreator : Parcelable.Creator<SiretState.Invalid> {

    override fun createFromParcel(parcel: Parcel): SiretState.Invalid {
        // Reads and discards one int, then hands back the shared object so identity checks hold.
        parcel.readInt()
        return SiretState.Invalid
    }

    override fun newArray(size: Int): Array<SiretState.Invalid?> = arrayOfNulls(size)
}
