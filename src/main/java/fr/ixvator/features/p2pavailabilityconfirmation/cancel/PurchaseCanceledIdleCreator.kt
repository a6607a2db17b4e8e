/*
 * Restores the Idle state from a parcel by reading and discarding one int, then returning the
 * shared Idle instance; newArray yields null-filled arrays.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.cancel

import android.os.Parcel
import android.os.Parcelable

internal object PurchaseCanceledIdleCreator : Parcelable.Creator<PurchaseCanceledStated.Idle> {

    override fun createFromParcel(parcel: Parcel): PurchaseCanceledStated.Idle {
        parcel.readInt()
        return PurchaseCanceledStated.Idle
    }

    override fun newArray(size: Int) = arrayOfNulls<PurchaseCanceledStated.Idle>(size)
}
