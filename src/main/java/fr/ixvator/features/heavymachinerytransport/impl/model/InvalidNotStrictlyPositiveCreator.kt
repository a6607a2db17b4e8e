/*
 * Restores the not-strictly-positive invalid status from a parcel by returning its single shared
 * object instead of building one.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class InvalidNotStrictlyPositiveCreator : Parcelable.Creator<FieldStatus.Invalid.NotStrictlyPositive> {
    override fun createFromParcel(parcel: Parcel): FieldStatus.Invalid.NotStrictlyPositive {
        // Only the parcel position changes here, moving past one int.
        parcel.readInt() // the value read is not used
        return FieldStatus.Invalid.NotStrictlyPositive
    }

    override fun newArray(size: Int): Array<FieldStatus.Invalid.NotStrictlyPositive?> = arrayOfNulls(size)
}
