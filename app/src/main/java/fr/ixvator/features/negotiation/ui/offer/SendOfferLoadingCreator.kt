/*
 * Maps a parcelled SendOfferState.Loading back onto its single instance.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object SendOfferLoadingCreator : Parcelable.Creator<SendOfferState.Loading> {

    override fun createFromParcel(parcel: Parcel): SendOfferState.Loading =
        SendOfferState.Loading.apply {
            // Consumes one int, so a writer that wrote none would misalign the parcel.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<SendOfferState.Loading?> = arrayOfNulls(size)
}
