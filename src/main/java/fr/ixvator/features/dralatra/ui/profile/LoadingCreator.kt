/*
 * Restores the Loading singleton by reading one int and discarding it to advance the parcel; the
 * same object is returned whatever that int holds.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable

class LoadingCreator : Parcelable.Creator<TenantProfileDisplayState.Loading> {
    override fun createFromParcel(parcel: Parcel): TenantProfileDisplayState.Loading {
        parcel.readInt()
        return TenantProfileDisplayState.Loading
    }

    override fun newArray(size: Int): Array<TenantProfileDisplayState.Loading?> {
        return arrayOfNulls(size)
    }
}
