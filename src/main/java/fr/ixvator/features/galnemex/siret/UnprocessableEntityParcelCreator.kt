/*
 * Restores the UnprocessableEntity singleton of SiretState from a parcel.
 */
package fr.ixvator.features.galnemex.siret

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.galnemex.siret.GalneMexSiretState.SiretState

class UnprocessableEntityParcelCreator : Parcelable.Creator<SiretState.UnprocessableEntity> {

    override fun createFromParcel(parcel: Parcel): SiretState.UnprocessableEntity {
        // Consumes one int so the parcel position moves past it, then returns the existing shared
        // object.
        parcel.readInt()
        return SiretState.UnprocessableEntity
    }

    override fun newArray(size: Int): Array<SiretState.UnprocessableEntity?> = arrayOfNulls(size)
}
