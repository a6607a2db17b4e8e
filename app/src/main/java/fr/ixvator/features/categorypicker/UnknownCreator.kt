/*
 * Restores the Unknown result from a parcel.
 */
package fr.ixvator.features.categorypicker

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.categorypicker.OwnerCategoryPickerContract.Result.Unknown

class UnknownCreator : Parcelable.Creator<Unknown> {
    override fun createFromParcel(parcel: Parcel): Unknown {
        // Consumes the int that Unknown.writeToParcel wrote, so any later read starts after it.
        parcel.readInt()
        return Unknown
    }

    override fun newArray(size: Int): Array<Unknown?> {
        return arrayOfNulls(size)
    }
}
