/*
 * Reads SendOfferState.Success from a parcel by handing back the singleton.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object SendOfferSuccessCreator : Parcelable.Creator<SendOfferState.Success> {

    override fun createFromParcel(parcel: Parcel): SendOfferState.Success =
        SendOfferState.Success.apply {
            // One int is skipped, and no state is read into the object.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<SendOfferState.Success?> = arrayOfNulls(size)
}
