/*
 * Restores the AcceptError singleton when it is read back from a parcel, returning the shared
 * object rather than building a new one.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class AcceptErrorParcelCreator :
    Parcelable.Creator<SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError> {
    override fun createFromParcel(
        parcel: Parcel,
    ): SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError {
        // Consumes the marker int 1 that writeToParcel wrote, so the next read in the parcel
        // starts at the right place.
        parcel.readInt()
        return SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError
    }

    override fun newArray(
        size: Int,
    ): Array<SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError?> = arrayOfNulls(size)
}
