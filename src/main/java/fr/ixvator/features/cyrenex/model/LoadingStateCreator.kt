/*
 * Returns the PageState.Loading object after reading one int and discarding it, which moves the
 * parcel position past that int.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class LoadingStateCreator : Parcelable.Creator<PageState.Loading> {
    override fun createFromParcel(parcel: Parcel): PageState.Loading {
        parcel.readInt()
        return PageState.Loading
    }

    override fun newArray(size: Int): Array<PageState.Loading?> {
        return arrayOfNulls(size)
    }
}
