/*
 * Returns the PageState.Failure object after reading one int and discarding it, which moves the
 * parcel position past that int.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class FailureStateCreator : Parcelable.Creator<PageState.Failure> {
    override fun createFromParcel(parcel: Parcel): PageState.Failure {
        parcel.readInt()
        return PageState.Failure
    }

    override fun newArray(size: Int): Array<PageState.Failure?> {
        return arrayOfNulls(size)
    }
}
