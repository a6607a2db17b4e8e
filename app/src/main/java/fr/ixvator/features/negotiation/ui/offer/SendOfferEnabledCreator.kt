/*
 * Parcel creator that yields the SendOfferState.Enabled object itself.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object SendOfferEnabledCreator : Parcelable.Creator<SendOfferState.Enabled> {

    override fun createFromParcel(parcel: Parcel): SendOfferState.Enabled =
        SendOfferState.Enabled.apply {
            // Discards one int so that reads after this state stay aligned.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<SendOfferState.Enabled?> = arrayOfNulls(size)
}
