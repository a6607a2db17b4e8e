/*
 * Restores the form screen state from a parcel, always yielding its one shared object.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationScreenStateFormCreator : Parcelable.Creator<QuotationScreenState.Form> {
    override fun createFromParcel(parcel: Parcel): QuotationScreenState.Form {
        // The read still advances the parcel by one int.
        parcel.readInt() // the value read is not used
        return QuotationScreenState.Form
    }

    override fun newArray(size: Int): Array<QuotationScreenState.Form?> = arrayOfNulls(size)
}
