/*
 * Restores the SendOfferButtonState.Loading singleton from a parcel and creates null-filled arrays
 * of that type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SendOfferButtonStateLoadingCreator : Parcelable.Creator<SendOfferButtonState.Loading> {
    public override fun createFromParcel(parcel: Parcel): SendOfferButtonState.Loading = SendOfferButtonState.Loading.also {
        // One int is read and ignored, so the parcel position moves past it.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<SendOfferButtonState.Loading?> = arrayOfNulls(size)
}
