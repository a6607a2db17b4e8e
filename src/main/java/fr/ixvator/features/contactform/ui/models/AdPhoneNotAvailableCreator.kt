/*
 * Parcel creator for AdPhoneNotAvailable; it returns the existing singleton rather than
 * constructing anything.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class AdPhoneNotAvailableCreator : Parcelable.Creator<AdPhoneState.AdPhoneNotAvailable> {
    override fun createFromParcel(parcel: Parcel): AdPhoneState.AdPhoneNotAvailable {
        // Reads and drops one int so the parcel position stays aligned.
        parcel.readInt()
        return AdPhoneState.AdPhoneNotAvailable
    }

    override fun newArray(size: Int): Array<AdPhoneState.AdPhoneNotAvailable?> = arrayOfNulls(size)
}
