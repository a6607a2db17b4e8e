/*
 * Creator for SubmitPaymentEscrowAccountMissing: it consumes one int and returns the single shared
 * object, because the error carries no data.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class SubmitPaymentEscrowAccountMissingCreator : Parcelable.Creator<DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing {
        // The value is discarded after this read, which only moves the position.
        parcel.readInt()
        return DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing?> {
        return arrayOfNulls(size)
    }
}
