/*
 * Rebuilds SellerOfferPageData by reading the nested item through its own CREATOR, then the
 * initial price and the last offer as parcelables.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SellerOfferPageDataCreator : Parcelable.Creator<SellerOfferPageData> {
    public override fun createFromParcel(parcel: Parcel): SellerOfferPageData =
        SellerOfferPageData(
            item = SellerOfferPageData.Item.CREATOR.createFromParcel(parcel),
            initialPrice = parcel.readParcelable(SellerOfferPageData::class.java.classLoader),
            lastOffer = parcel.readParcelable(SellerOfferPageData::class.java.classLoader)
        )

    public override fun newArray(size: Int): Array<SellerOfferPageData?> = arrayOfNulls(size)
}
