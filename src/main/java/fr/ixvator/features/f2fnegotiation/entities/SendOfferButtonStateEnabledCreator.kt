/*
 * Restores the SendOfferButtonState.Enabled singleton from a parcel and creates null-filled arrays
 * of that type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SendOfferButtonStateEnabledCreator : Parcelable.Creator<SendOfferButtonState.Enabled> {
    public override fun createFromParcel(parcel: Parcel): SendOfferButtonState.Enabled = SendOfferButtonState.Enabled.also {
        // The int is consumed only for its position; its value is not used.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<SendOfferButtonState.Enabled?> = arrayOfNulls(size)
}
