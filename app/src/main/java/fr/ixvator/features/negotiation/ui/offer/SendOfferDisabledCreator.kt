/*
 * Rebuilds SendOfferState.Disabled from a parcel by reusing its singleton.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object SendOfferDisabledCreator : Parcelable.Creator<SendOfferState.Disabled> {

    override fun createFromParcel(parcel: Parcel): SendOfferState.Disabled =
        SendOfferState.Disabled.apply {
            // The int read here only moves the parcel cursor.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<SendOfferState.Disabled?> = arrayOfNulls(size)
}
