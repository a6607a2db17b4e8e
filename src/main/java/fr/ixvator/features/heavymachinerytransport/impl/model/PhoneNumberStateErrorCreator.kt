/*
 * Restores the phone number error state from a parcel, returning its single shared object rather
 * than creating a new instance.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class PhoneNumberStateErrorCreator : Parcelable.Creator<QuotationFormState.PhoneNumberState.Error> {
    override fun createFromParcel(parcel: Parcel): QuotationFormState.PhoneNumberState.Error {
        // The read still moves the parcel past one int.
        parcel.readInt() // the value read is not used
        return QuotationFormState.PhoneNumberState.Error
    }

    override fun newArray(size: Int): Array<QuotationFormState.PhoneNumberState.Error?> = arrayOfNulls(size)
}
