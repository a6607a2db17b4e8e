/*
 * Restores the SendOfferButtonState.Disabled singleton from a parcel and creates null-filled
 * arrays of that type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SendOfferButtonStateDisabledCreator : Parcelable.Creator<SendOfferButtonState.Disabled> {
    public override fun createFromParcel(parcel: Parcel): SendOfferButtonState.Disabled = SendOfferButtonState.Disabled.also {
        // One int is read and discarded so that the parcel position moves past it.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<SendOfferButtonState.Disabled?> = arrayOfNulls(size)
}
