/*
 * Creator for SubmitPaymentDropOffPointFull: it has no fields to rebuild, so it skips one int and
 * returns the shared instance.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class SubmitPaymentDropOffPointFullCreator : Parcelable.Creator<DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull {
        // The value read here is not used; it only advances the parcel position.
        parcel.readInt()
        return DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull?> {
        return arrayOfNulls(size)
    }
}
