/*
 * Restores a BundleEdition from a parcel by reading its one string argument, which comes back null
 * if null was written.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable

class BundleEditionCreator : Parcelable.Creator<BundleActionType.BundleEdition> {
    override fun createFromParcel(parcel: Parcel): BundleActionType.BundleEdition =
        BundleActionType.BundleEdition(parcel.readString())

    override fun newArray(size: Int): Array<BundleActionType.BundleEdition?> = arrayOfNulls(size)
}
