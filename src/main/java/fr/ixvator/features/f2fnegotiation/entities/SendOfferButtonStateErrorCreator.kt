/*
 * Restores the SendOfferButtonState.Error singleton from a parcel and creates null-filled arrays
 * of that type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SendOfferButtonStateErrorCreator : Parcelable.Creator<SendOfferButtonState.Error> {
    public override fun createFromParcel(parcel: Parcel): SendOfferButtonState.Error = SendOfferButtonState.Error.also {
        // The int is consumed only to advance the read position; its value is not used.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<SendOfferButtonState.Error?> = arrayOfNulls(size)
}
