/*
 * Rebuilds a phone number from a parcel as a string, an int and a string.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class PhoneNumberCreator : Parcelable.Creator<QuotationFormState.PhoneNumberState.PhoneNumber> {
    /**
     * Reads are positional, so this order must match the order in which the values were written.
     */
    override fun createFromParcel(parcel: Parcel): QuotationFormState.PhoneNumberState.PhoneNumber =
        QuotationFormState.PhoneNumberState.PhoneNumber(
            e164 = parcel.readString(),
            countryCode = parcel.readInt(),
            translationKey = parcel.readString(),
        )

    override fun newArray(size: Int): Array<QuotationFormState.PhoneNumberState.PhoneNumber?> = arrayOfNulls(size)
}
