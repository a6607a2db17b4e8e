/*
 * Rebuilds the NotANumber invalid status from a Parcel, always handing back the single shared
 * object.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.Invalid.NotANumber

internal class NotANumberStatusCreator : Parcelable.Creator<NotANumber> {
    override fun createFromParcel(parcel: Parcel): NotANumber {
        parcel.readInt() // Balancing read, the object itself carries no data
        // The int read above is discarded, so every parcel yields this same instance.
        return NotANumber
    }

    override fun newArray(size: Int): Array<NotANumber?> = arrayOfNulls(size)
}
