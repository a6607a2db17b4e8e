/*
 * Rebuilds a too-large invalid status from a parcel, reading one int as its maximum length;
 * newArray returns arrays filled with nulls.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class InvalidTooLargeCreator : Parcelable.Creator<FieldStatus.Invalid.TooLarge> {
    override fun createFromParcel(parcel: Parcel): FieldStatus.Invalid.TooLarge {
        return FieldStatus.Invalid.TooLarge(
            maxLength = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<FieldStatus.Invalid.TooLarge?> = arrayOfNulls(size)
}
