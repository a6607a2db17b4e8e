/*
 * Rebuilds the Failure ad-count state from a parcel by consuming its one int and returning the
 * shared Failure object, so every read yields the same instance.
 */
package fr.ixvator.features.belvotro.ui

import android.os.Parcel
import android.os.Parcelable

class AdCountFailureCreator : Parcelable.Creator<BelvoTroViewModel.AdCountState.Failure> {
    override fun createFromParcel(parcel: Parcel): BelvoTroViewModel.AdCountState.Failure {
        // The object is written as a single marker int
        parcel.readInt()
        return BelvoTroViewModel.AdCountState.Failure
    }

    override fun newArray(size: Int) = arrayOfNulls<BelvoTroViewModel.AdCountState.Failure>(size)
}
