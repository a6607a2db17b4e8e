/*
 * Restores the Success state from a parcel by reading and discarding one int, then returning the
 * shared Success instance; newArray yields null-filled arrays.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.cancel

import android.os.Parcel
import android.os.Parcelable

internal object PurchaseCanceledSuccessCreator : Parcelable.Creator<PurchaseCanceledStated.Success> {

    override fun createFromParcel(parcel: Parcel): PurchaseCanceledStated.Success {
        parcel.readInt()
        return PurchaseCanceledStated.Success
    }

    override fun newArray(size: Int) = arrayOfNulls<PurchaseCanceledStated.Success>(size)
}
