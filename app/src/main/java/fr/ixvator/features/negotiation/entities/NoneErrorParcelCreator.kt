/*
 * Restores the None error variant from a parcel, giving back the single shared instance.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class NoneErrorParcelCreator :
    Parcelable.Creator<SellerAcceptsBundleUiState.BundleNegotiationError.None> {
    override fun createFromParcel(
        parcel: Parcel,
    ): SellerAcceptsBundleUiState.BundleNegotiationError.None {
        // Skips the marker int written by None.writeToParcel so later fields read from their
        // correct offsets.
        parcel.readInt()
        return SellerAcceptsBundleUiState.BundleNegotiationError.None
    }

    override fun newArray(
        size: Int,
    ): Array<SellerAcceptsBundleUiState.BundleNegotiationError.None?> = arrayOfNulls(size)
}
