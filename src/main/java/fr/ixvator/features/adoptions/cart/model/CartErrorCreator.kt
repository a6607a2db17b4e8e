package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable

class CartErrorCreator : Parcelable.Creator<AdOptionsCartState.Error> {
    /**
     * Error carries no data, yet one int is expected in the parcel; skipping the read would shift
     * whatever follows.
     */
    override fun createFromParcel(source: Parcel): AdOptionsCartState.Error {
        // The value is only read to advance the parcel.
        source.readInt()
        return AdOptionsCartState.Error
    }

    override fun newArray(size: Int): Array<AdOptionsCartState.Error?> {
        return arrayOfNulls(size)
    }
}
