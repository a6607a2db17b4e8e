/*
 * Restores ShowSuggestedAddresses from a parcel that holds one string list, read with its length
 * prefix by createStringArrayList, so the writer must have used a matching string-list write.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcel
import android.os.Parcelable

public class ShowSuggestedAddressesCreator : Parcelable.Creator<DrasaNixRequestState.ShowSuggestedAddresses> {
    public override fun createFromParcel(parcel: Parcel): DrasaNixRequestState.ShowSuggestedAddresses {
        return DrasaNixRequestState.ShowSuggestedAddresses(parcel.createStringArrayList())
    }

    public override fun newArray(size: Int): Array<DrasaNixRequestState.ShowSuggestedAddresses?> {
        return arrayOfNulls(size)
    }
}
