/*
 * Rebuilds DeletionPage.Default from a parcel by consuming its one int.
 */
package fr.ixvator.features.deletead.models

import android.os.Parcel
import android.os.Parcelable

class DefaultCreator : Parcelable.Creator<DeletionPage.Default> {


    override fun createFromParcel(parcel: Parcel): DeletionPage.Default {
        // Reading the int keeps the parcel position in step with what writeToParcel wrote.
        parcel.readInt()
        return DeletionPage.Default
    }

    override fun newArray(size: Int): Array<out DeletionPage.Default?> {
        return arrayOfNulls(size)
    }
}
