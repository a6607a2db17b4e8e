/*
 * Creator for PromotionAppliedError: it returns the shared object after consuming one int, because
 * the error carries no data.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class PromotionAppliedErrorCreator : Parcelable.Creator<DalbeViaError.SubmitPaymentError.PromotionAppliedError> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.SubmitPaymentError.PromotionAppliedError {
        // The read only advances the parcel position; its value is ignored.
        parcel.readInt()
        return DalbeViaError.SubmitPaymentError.PromotionAppliedError
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.SubmitPaymentError.PromotionAppliedError?> {
        return arrayOfNulls(size)
    }
}
