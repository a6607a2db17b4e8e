/*
 * Restores the loading phone number state from a parcel by returning its one shared object, never
 * a fresh copy.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class PhoneNumberStateLoadingCreator : Parcelable.Creator<QuotationFormState.PhoneNumberState.Loading> {
    override fun createFromParcel(parcel: Parcel): QuotationFormState.PhoneNumberState.Loading {
        // Only the parcel position changes, advancing past one int.
        parcel.readInt() // the value read is not used
        return QuotationFormState.PhoneNumberState.Loading
    }

    override fun newArray(size: Int): Array<QuotationFormState.PhoneNumberState.Loading?> = arrayOfNulls(size)
}
