/*
 * Rebuilds a RelaisColisDropOff from a Parcel in a fixed order. The order is prices, carrier
 * label, delivery mode by enum name, two nullable strings, and then a logo id and pricesV5, each
 * behind a presence flag.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

class RelaisColisDropOffCreator : Parcelable.Creator<RelaisColisDropOff> {

    override fun createFromParcel(parcel: Parcel): RelaisColisDropOff =
        RelaisColisDropOff(
            PurchaseFormInfoUI.DeliveryModes.Prices.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            DeliveryMode.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RelaisColisDropOff?> =
        arrayOfNulls(size)
}
