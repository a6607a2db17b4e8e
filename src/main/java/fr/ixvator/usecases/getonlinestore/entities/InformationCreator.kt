/*
 * Rebuilds an Information from a parcel by reading four strings in constructor order, and each of
 * them may be null.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Information

class InformationCreator : Parcelable.Creator<Information> {
    /**
     * Swapping any two reads would assign strings to the wrong fields with no error.
     */
    override fun createFromParcel(source: Parcel): Information = Information(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
    )
    override fun newArray(size: Int): Array<Information?> = arrayOfNulls(size)
}
