/*
 * Rebuilds a BuyerOfferPageData.Prices from two parcelables read in sequence, unit price first and
 * total second, using the Prices class loader to resolve their types.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object BuyerOfferPricesCreator : Parcelable.Creator<BuyerOfferPageData.Prices> {
    public override fun createFromParcel(parcel: Parcel): BuyerOfferPageData.Prices =
        BuyerOfferPageData.Prices(
            unity = parcel.readParcelable(BuyerOfferPageData.Prices::class.java.classLoader),
            total = parcel.readParcelable(BuyerOfferPageData.Prices::class.java.classLoader)
        )

    public override fun newArray(size: Int): Array<BuyerOfferPageData.Prices?> = arrayOfNulls(size)
}
