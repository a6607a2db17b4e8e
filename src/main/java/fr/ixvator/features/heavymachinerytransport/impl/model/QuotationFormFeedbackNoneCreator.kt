/*
 * Restores the None form feedback from a parcel as its shared object; newArray yields null-filled
 * arrays of the given size.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationFormFeedbackNoneCreator : Parcelable.Creator<QuotationFormFeedback.None> {
    override fun createFromParcel(parcel: Parcel): QuotationFormFeedback.None {
        // The read advances the parcel past one int.
        parcel.readInt() // the value read is not used
        return QuotationFormFeedback.None
    }

    override fun newArray(size: Int): Array<QuotationFormFeedback.None?> = arrayOfNulls(size)
}
