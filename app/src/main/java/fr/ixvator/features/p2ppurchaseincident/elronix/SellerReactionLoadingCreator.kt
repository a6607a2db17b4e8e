/*
 * Returns the shared DradeRixSellerReactionUiState.Loading object after consuming the one marker
 * int its writeToParcel writes, so the next read from the parcel starts where the writer expects.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

class SellerReactionLoadingCreator : Parcelable.Creator<DradeRixSellerReactionUiState.Loading?> {
    override fun createFromParcel(parcel: Parcel): DradeRixSellerReactionUiState.Loading {
        parcel.readInt()
        return DradeRixSellerReactionUiState.Loading
    }
    override fun newArray(size: Int): Array<DradeRixSellerReactionUiState.Loading?> = arrayOfNulls(size)
}
