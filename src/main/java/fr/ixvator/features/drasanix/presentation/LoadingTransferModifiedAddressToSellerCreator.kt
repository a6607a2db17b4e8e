/*
 * Restores the LoadingTransferModifiedAddressToSeller singleton from a parcel, returning the
 * shared object rather than building a new one.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcel
import android.os.Parcelable

public class LoadingTransferModifiedAddressToSellerCreator : Parcelable.Creator<DrasaNixRequestState.LoadingTransferModifiedAddressToSeller> {
    public override fun createFromParcel(parcel: Parcel): DrasaNixRequestState.LoadingTransferModifiedAddressToSeller {
        // The int is read only to move past it, and its value does not affect the result.
        parcel.readInt()
        return DrasaNixRequestState.LoadingTransferModifiedAddressToSeller
    }

    public override fun newArray(size: Int): Array<DrasaNixRequestState.LoadingTransferModifiedAddressToSeller?> {
        return arrayOfNulls(size)
    }
}
