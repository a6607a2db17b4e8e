/*
 * Rebuilds a RelaisColisDrive from a Parcel. It reads prices, carrier label, delivery mode by enum
 * name, two nullable strings, and then a logo id and pricesV5, each behind its own presence flag.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable
import app.checkout.delivery.DeliveryMode

class RelaisColisDriveCreator : Parcelable.Creator<RelaisColisDrive> {

    override fun createFromParcel(parcel: Parcel): RelaisColisDrive =
        RelaisColisDrive(
            PurchaseFormInfoUI.DeliveryModes.Prices.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            DeliveryMode.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PricesV5.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RelaisColisDrive?> =
        arrayOfNulls(size)
}
