/*
 * Restores the processing screen state from a parcel as its single shared object; newArray gives
 * null-filled arrays.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationScreenStateProcessingCreator : Parcelable.Creator<QuotationScreenState.Processing> {
    override fun createFromParcel(parcel: Parcel): QuotationScreenState.Processing {
        // Only the parcel position changes, moving past one int.
        parcel.readInt() // the value read is not used
        return QuotationScreenState.Processing
    }

    override fun newArray(size: Int): Array<QuotationScreenState.Processing?> = arrayOfNulls(size)
}
