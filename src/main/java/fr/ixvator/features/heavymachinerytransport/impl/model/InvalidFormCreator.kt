/*
 * Rebuilds an invalid-form feedback from a parcel, taking one long as its time tag; newArray gives
 * null-filled arrays of the requested size.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class InvalidFormCreator : Parcelable.Creator<QuotationFormFeedback.InvalidForm> {
    override fun createFromParcel(parcel: Parcel): QuotationFormFeedback.InvalidForm {
        return QuotationFormFeedback.InvalidForm(
            timeTag = parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<QuotationFormFeedback.InvalidForm?> = arrayOfNulls(size)
}
