/*
 * Restores the Loading state from a parcel by reading and discarding one int, then returning the
 * shared Loading instance; newArray yields null-filled arrays.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.cancel

import android.os.Parcel
import android.os.Parcelable

internal object PurchaseCanceledLoadingCreator : Parcelable.Creator<PurchaseCanceledStated.Loading> {

    override fun createFromParcel(parcel: Parcel): PurchaseCanceledStated.Loading {
        parcel.readInt()
        return PurchaseCanceledStated.Loading
    }

    override fun newArray(size: Int) = arrayOfNulls<PurchaseCanceledStated.Loading>(size)
}
