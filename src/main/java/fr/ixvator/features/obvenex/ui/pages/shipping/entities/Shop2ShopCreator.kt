/*
 * Decodes a DeliveryOptionUi.Carrier.Shop2Shop from a Parcel. Every read moves the parcel cursor
 * forward, so these calls only work in this exact order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class Shop2ShopCreator : Parcelable.Creator<DeliveryOptionUi.Carrier.Shop2Shop> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.Carrier.Shop2Shop {
        // The first weight model is read before the second, then the price. A flag of 2 or -1
        // still counts as true, since only 0 means false.
        return DeliveryOptionUi.Carrier.Shop2Shop(parcel.readString()!!,
                parcel.readInt() != 0,
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                ShippingWeightUIModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Price>(DeliveryOptionUi.Carrier.Shop2Shop::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.Carrier.Shop2Shop?> {
        return arrayOfNulls(size)
    }
}
