/*
 * Restores the single Empty offer amount state from a parcel and allocates arrays of nulls for it.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object OfferAmountStateEmptyCreator : Parcelable.Creator<OfferAmountState.Empty> {
    public override fun createFromParcel(parcel: Parcel) = OfferAmountState.Empty.also {
        // Reads and discards one int; the returned object does not depend on it.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<OfferAmountState.Empty?> = arrayOfNulls(size)
}
