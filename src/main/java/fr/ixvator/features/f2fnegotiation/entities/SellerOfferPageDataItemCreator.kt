/*
 * Rebuilds a SellerOfferPageData.Item from a parcel: the uid and title strings, the initial price
 * as a parcelable, then an optional quantity.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object SellerOfferPageDataItemCreator : Parcelable.Creator<SellerOfferPageData.Item> {
    public override fun createFromParcel(parcel: Parcel): SellerOfferPageData.Item =
        SellerOfferPageData.Item(
            uid = parcel.readString(),
            title = parcel.readString(),
            initialPrice = parcel.readParcelable(SellerOfferPageData.Item::class.java.classLoader),
            // A leading 0 marks a missing quantity; otherwise the value follows
            quantity = if (parcel.readInt() == 0) null else parcel.readInt()
        )

    public override fun newArray(size: Int): Array<SellerOfferPageData.Item?> = arrayOfNulls(size)
}
