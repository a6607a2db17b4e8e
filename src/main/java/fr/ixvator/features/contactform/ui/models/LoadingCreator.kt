/*
 * Parcel creator returning the Loading singleton of AdPhoneState.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class LoadingCreator: Parcelable.Creator<AdPhoneState.Loading> {
    override fun createFromParcel(parcel: Parcel): AdPhoneState.Loading {
        // Discards one int so reading stays in step with the parcel.
        parcel.readInt()
        return AdPhoneState.Loading
    }

    override fun newArray(size: Int): Array<AdPhoneState.Loading?> = arrayOfNulls(size)
}
