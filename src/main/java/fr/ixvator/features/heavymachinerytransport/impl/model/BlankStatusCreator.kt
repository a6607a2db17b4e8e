/*
 * Rebuilds the Blank invalid status from a Parcel, handing back the one shared object.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.Invalid.Blank

internal class BlankStatusCreator : Parcelable.Creator<Blank> {
    override fun createFromParcel(parcel: Parcel): Blank {
        parcel.readInt() // Balancing read, the object itself carries no data
        // The int is dropped on purpose. The same singleton comes back for every parcel, so
        // identity checks against Blank still hold.
        return Blank
    }

    override fun newArray(size: Int): Array<Blank?> = arrayOfNulls(size)
}
