/*
 * Restores the success screen state from a parcel by returning its one shared object, not a new
 * instance.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationScreenStateSuccessCreator : Parcelable.Creator<QuotationScreenState.Success> {
    override fun createFromParcel(parcel: Parcel): QuotationScreenState.Success {
        // The read advances the parcel by one int.
        parcel.readInt() // the value read is not used
        return QuotationScreenState.Success
    }

    override fun newArray(size: Int): Array<QuotationScreenState.Success?> = arrayOfNulls(size)
}
