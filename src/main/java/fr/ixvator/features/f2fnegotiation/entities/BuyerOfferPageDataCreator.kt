/*
 * Rebuilds BuyerOfferPageData by reading its fields from a parcel in a fixed sequence, and hands
 * the nested item and price blocks to their own CREATORs.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object BuyerOfferPageDataCreator : Parcelable.Creator<BuyerOfferPageData> {
    /**
     * Reads must follow the written order exactly: a string, an Item, two Prices blocks, a
     * parcelable, then two ints; any shift misaligns every later field.
     */
    public override fun createFromParcel(parcel: Parcel): BuyerOfferPageData =
        BuyerOfferPageData(
            sellerName = parcel.readString(),
            item = BuyerOfferPageData.Item.CREATOR.createFromParcel(parcel),
            prices = BuyerOfferPageData.Prices.CREATOR.createFromParcel(parcel),
            defaultPrices = BuyerOfferPageData.Prices.CREATOR.createFromParcel(parcel),
            defaultOfferPrice = parcel.readParcelable(BuyerOfferPageData::class.java.classLoader),
            shouldHideOfferPriceDescription = parcel.readInt() != 0,
            shouldHideButtonDescription = parcel.readInt() != 0,
        )

    public override fun newArray(size: Int): Array<BuyerOfferPageData?> = arrayOfNulls(size)
}
