/*
 * Turns parcel data back into the DeclineError singleton, handing out the same instance each time
 * and creating arrays of the requested size.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class DeclineErrorParcelCreator :
    Parcelable.Creator<SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError> {
    override fun createFromParcel(
        parcel: Parcel,
    ): SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError {
        // Reads past the single marker int that DeclineError writes; leaving it unread would shift
        // every later value.
        parcel.readInt()
        return SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError
    }

    override fun newArray(
        size: Int,
    ): Array<SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError?> = arrayOfNulls(size)
}
