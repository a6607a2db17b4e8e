/*
 * Rebuilds a BuyerOfferPageData.Item from a parcel by reading its nested Prices block first, then
 * its quantity.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object BuyerOfferPageItemCreator : Parcelable.Creator<BuyerOfferPageData.Item> {
    public override fun createFromParcel(parcel: Parcel): BuyerOfferPageData.Item =
        BuyerOfferPageData.Item(
            prices = BuyerOfferPageData.Prices.CREATOR.createFromParcel(parcel),
            availableQuantity = parcel.readInt()
        )

    public override fun newArray(size: Int): Array<BuyerOfferPageData.Item?> = arrayOfNulls(size)
}
