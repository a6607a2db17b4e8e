/*
 * Restores the Error state from a parcel by reading and discarding one int, then returning the
 * shared Error instance; newArray yields null-filled arrays.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.cancel

import android.os.Parcel
import android.os.Parcelable

internal object PurchaseCanceledErrorCreator : Parcelable.Creator<PurchaseCanceledStated.Error> {

    override fun createFromParcel(parcel: Parcel): PurchaseCanceledStated.Error {
        parcel.readInt()
        return PurchaseCanceledStated.Error
    }

    override fun newArray(size: Int) = arrayOfNulls<PurchaseCanceledStated.Error>(size)
}
