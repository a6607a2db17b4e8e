/*
 * Restores the data-less Loading cart state: one int is read and discarded so the parcel position
 * stays in step, and the Loading object is returned.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable

class CartLoadingCreator : Parcelable.Creator<AdOptionsCartState.Loading> {
    override fun createFromParcel(source: Parcel): AdOptionsCartState.Loading {
        // The value is only read to advance the parcel.
        source.readInt()
        return AdOptionsCartState.Loading
    }

    override fun newArray(size: Int): Array<AdOptionsCartState.Loading?> {
        return arrayOfNulls(size)
    }
}
