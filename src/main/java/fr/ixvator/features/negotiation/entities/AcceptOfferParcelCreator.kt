/*
 * Rebuilds an AcceptOffer navigation event from a parcel by reading its single item ID string.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class AcceptOfferParcelCreator :
    Parcelable.Creator<NegotiationBundleNavigationEvent.AcceptOffer> {
    override fun createFromParcel(parcel: Parcel): NegotiationBundleNavigationEvent.AcceptOffer =
        NegotiationBundleNavigationEvent.AcceptOffer(itemId = parcel.readString())

    /**
     * Gives Parcel a typed array of the requested length with every slot null.
     */
    override fun newArray(size: Int): Array<NegotiationBundleNavigationEvent.AcceptOffer?> =
        arrayOfNulls(size)
}
