/*
 * Restores the empty phone number state, None, from a parcel by handing back its single shared
 * object.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class PhoneNumberStateNoneCreator : Parcelable.Creator<QuotationFormState.PhoneNumberState.None> {
    override fun createFromParcel(parcel: Parcel): QuotationFormState.PhoneNumberState.None {
        // The read advances the parcel by one int before the object is returned.
        parcel.readInt() // the value read is not used
        return QuotationFormState.PhoneNumberState.None
    }

    override fun newArray(size: Int): Array<QuotationFormState.PhoneNumberState.None?> = arrayOfNulls(size)
}
