/*
 * Reads the LoadError singleton back from a parcel and returns the shared object, so equality
 * holds after a round trip.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class LoadErrorParcelCreator :
    Parcelable.Creator<SellerAcceptsBundleUiState.BundleNegotiationError.LoadError> {
    override fun createFromParcel(
        parcel: Parcel,
    ): SellerAcceptsBundleUiState.BundleNegotiationError.LoadError {
        // Discards the one int LoadError writes, keeping the parcel position aligned for whatever
        // follows.
        parcel.readInt()
        return SellerAcceptsBundleUiState.BundleNegotiationError.LoadError
    }

    override fun newArray(
        size: Int,
    ): Array<SellerAcceptsBundleUiState.BundleNegotiationError.LoadError?> = arrayOfNulls(size)
}
