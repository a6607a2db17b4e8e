/*
 * Restores the failure screen state from a parcel by returning its single shared object instead of
 * constructing one.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationScreenStateFailureCreator : Parcelable.Creator<QuotationScreenState.Failure> {
    override fun createFromParcel(parcel: Parcel): QuotationScreenState.Failure {
        // The read moves the parcel past one int.
        parcel.readInt() // the value read is not used
        return QuotationScreenState.Failure
    }

    override fun newArray(size: Int): Array<QuotationScreenState.Failure?> = arrayOfNulls(size)
}
