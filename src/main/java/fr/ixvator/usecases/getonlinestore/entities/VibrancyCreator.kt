/*
 * Rebuilds a Vibrancy from a parcel holding one nullable Int: an int flag, then the value only
 * when the flag is nonzero.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Vibrancy

class VibrancyCreator : Parcelable.Creator<Vibrancy> {
    override fun createFromParcel(source: Parcel): Vibrancy = Vibrancy(
        if (source.readInt() == 0) null else source.readInt(),
    )
    override fun newArray(size: Int): Array<Vibrancy?> = arrayOfNulls(size)
}
