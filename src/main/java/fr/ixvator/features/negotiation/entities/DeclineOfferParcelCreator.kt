/*
 * Rebuilds a DeclineOffer navigation event from a parcel from three strings: item ID, buyer name
 * and item name.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcel
import android.os.Parcelable

class DeclineOfferParcelCreator :
    Parcelable.Creator<NegotiationBundleNavigationEvent.DeclineOffer> {
    /**
     * Reads follow parcel order, so the writer must put the three strings in this same order, or
     * values land in the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel): NegotiationBundleNavigationEvent.DeclineOffer =
        NegotiationBundleNavigationEvent.DeclineOffer(
            itemId = parcel.readString(),
            buyerName = parcel.readString(),
            itemName = parcel.readString(),
        )

    override fun newArray(size: Int): Array<NegotiationBundleNavigationEvent.DeclineOffer?> =
        arrayOfNulls(size)
}
