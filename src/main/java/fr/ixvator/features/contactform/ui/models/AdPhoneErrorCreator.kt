/*
 * Parcel creator that returns the AdPhoneError singleton instead of building a new object.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class AdPhoneErrorCreator : Parcelable.Creator<AdPhoneState.AdPhoneError> {
    override fun createFromParcel(parcel: Parcel): AdPhoneState.AdPhoneError {
        // The parcel is expected to hold one int here; it is read only to move past it.
        parcel.readInt()
        return AdPhoneState.AdPhoneError
    }

    override fun newArray(size: Int): Array<AdPhoneState.AdPhoneError?> = arrayOfNulls(size)
}
