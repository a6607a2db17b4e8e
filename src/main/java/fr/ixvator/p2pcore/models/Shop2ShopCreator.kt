/*
 * Rebuilds a Shop2Shop from a Parcel. It reads prices, carrier label and delivery mode by enum
 * name, then two strings, then a logo id and pricesV5, each behind its own presence flag.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

class Shop2ShopCreator : Parcelable.Creator<Shop2Shop> {

    override fun createFromParcel(parcel: Parcel): Shop2Shop =
        Shop2Shop(
            PurchaseFormInfoUI.DeliveryModes.Prices.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            DeliveryMode.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<Shop2Shop?> =
        arrayOfNulls(size)
}
