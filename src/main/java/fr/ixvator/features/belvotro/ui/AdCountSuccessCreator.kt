/*
 * Rebuilds a Success ad-count state from a parcel, taking its count from the single int read, so
 * the parcel must hold exactly that int.
 */
package fr.ixvator.features.belvotro.ui

import android.os.Parcel
import android.os.Parcelable

class AdCountSuccessCreator : Parcelable.Creator<BelvoTroViewModel.AdCountState.Success> {
    override fun createFromParcel(parcel: Parcel) = BelvoTroViewModel.AdCountState.Success(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<BelvoTroViewModel.AdCountState.Success>(size)
}
