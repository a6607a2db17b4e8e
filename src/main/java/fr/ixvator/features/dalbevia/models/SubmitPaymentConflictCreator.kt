/*
 * Creator for SubmitPaymentConflict: it skips one int from the parcel and returns the one shared
 * object for this error.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class SubmitPaymentConflictCreator : Parcelable.Creator<DalbeViaError.SubmitPaymentError.SubmitPaymentConflict> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.SubmitPaymentError.SubmitPaymentConflict {
        // The int's value is discarded; only the position change matters.
        parcel.readInt()
        return DalbeViaError.SubmitPaymentError.SubmitPaymentConflict
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.SubmitPaymentError.SubmitPaymentConflict?> {
        return arrayOfNulls(size)
    }
}
