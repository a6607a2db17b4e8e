/*
 * Restores SendOfferState.Error as its shared object.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object SendOfferErrorCreator : Parcelable.Creator<SendOfferState.Error> {

    override fun createFromParcel(parcel: Parcel): SendOfferState.Error =
        SendOfferState.Error.apply {
            // Reads one int and ignores it, and apply returns the unchanged singleton.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<SendOfferState.Error?> = arrayOfNulls(size)
}
