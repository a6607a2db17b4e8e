/*
 * Creator for SubmitPaymentError.GenericError: it skips one int and returns the shared object for
 * this error.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class SubmitPaymentGenericErrorCreator : Parcelable.Creator<DalbeViaError.SubmitPaymentError.GenericError> {
    override fun createFromParcel(parcel: Parcel): DalbeViaError.SubmitPaymentError.GenericError {
        // The value plays no part in the result; the read only advances the parcel.
        parcel.readInt()
        return DalbeViaError.SubmitPaymentError.GenericError
    }

    override fun newArray(
        size: Int
    ): Array<DalbeViaError.SubmitPaymentError.GenericError?> {
        return arrayOfNulls(size)
    }
}
