/*
 * Returns the shared DradeRixSellerReactionUiState.Error object after reading the single marker
 * int its writeToParcel writes, so following reads from the same parcel start at the right
 * position.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import android.os.Parcelable

class SellerReactionErrorCreator : Parcelable.Creator<DradeRixSellerReactionUiState.Error?> {
    override fun createFromParcel(parcel: Parcel): DradeRixSellerReactionUiState.Error {
        parcel.readInt()
        return DradeRixSellerReactionUiState.Error
    }
    override fun newArray(size: Int): Array<DradeRixSellerReactionUiState.Error?> = arrayOfNulls(size)
}
